/*
 * Three options, NONE, BACK and CLOSE, listed in declaration order by getEntries from one
 * EnumEntries built from values().
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum TopAppBarLeading {
    NONE,
    BACK,
    CLOSE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TopAppBarLeading> getEntries() {
        return $ENTRIES;
    }
}
