package com.seldara.secretconfig;

/**
 * A time handed to DurationInterpolator; it has no members of its own.
 */
public interface TimeValue {
}
