/*
 * Cache lookup contract: find and store resource references, test cacheability, count and match
 * keys.
 */
package com.seldara.secretconfig;

public interface CacheAccess<K, V> {
    ResourceRef find(EntryKey key);

    ResourceRef put(EntryKey key, ResourceRef value);

    boolean isCacheable(LookupKey key);

    int size(KeyFilter filter);

    boolean contains(KeyMatchers.Matcher matcher);
}
