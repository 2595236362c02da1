/*
 * Contract for deriving a long time from two pairs of float value and time.
 */
package com.seldara.secretconfig;

public interface DurationInterpolator {
    long interpolateTime(float value1, TimeValue time1, float value2, TimeValue time2);
}
