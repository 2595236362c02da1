package com.seldara.secretconfig;

public final class KeyMatchers {
    /**
     * Type used in CacheAccess signatures; it has no members of its own.
     */
    public interface Matcher {
    }
}
