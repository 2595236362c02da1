package com.seldara.secretconfig;

/**
 * Type used in CacheAccess signatures; it has no members of its own.
 */
public interface KeyFilter {
}
