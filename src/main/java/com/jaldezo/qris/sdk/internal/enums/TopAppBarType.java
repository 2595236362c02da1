/*
 * Four appearance options, WHITE, BLUE and two transparent variants, listed in declaration order
 * by getEntries from one cached EnumEntries.
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum TopAppBarType {
    WHITE,
    BLUE,
    TRANSPARENT_WHITE,
    TRANSPARENT_BLACK;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TopAppBarType> getEntries() {
        return $ENTRIES;
    }
}
