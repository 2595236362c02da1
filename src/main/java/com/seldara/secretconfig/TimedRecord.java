package com.seldara.secretconfig;

/**
 * A record that has a time; TimestampedValue implements it.
 */
public interface TimedRecord {
}
