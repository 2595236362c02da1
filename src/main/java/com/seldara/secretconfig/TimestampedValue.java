/*
 * Holds a RecordValue together with a long timestamp and an int index as a TimedRecord; all three
 * fields are public and final, set once by the constructor.
 */
package com.seldara.secretconfig;

public final class TimestampedValue implements TimedRecord {
    public final long timestamp;
    public final int index;
    public final RecordValue value;

    public TimestampedValue(final long timestamp, final int index, final RecordValue value) {
        this.timestamp = timestamp;
        this.index = index;
        this.value = value;
    }
}
