/*
 * Three options, NONE, ICON and BUTTON, listed in declaration order by getEntries from one
 * EnumEntries built from values().
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum TopAppBarTrailing {
    NONE,
    ICON,
    BUTTON;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TopAppBarTrailing> getEntries() {
        return $ENTRIES;
    }
}
