package com.seldara.secretconfig;

/**
 * The value held by a TimestampedValue; it has no members of its own.
 */
public interface RecordValue {
}
