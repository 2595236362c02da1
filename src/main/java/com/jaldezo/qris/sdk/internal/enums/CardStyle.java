/*
 * Two card style constants, NON_CUSTOM then CUSTOM, with a read-only entries list in that order,
 * built once at class initialization.
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum CardStyle {
    NON_CUSTOM,
    CUSTOM;

    private static final EnumEntries<CardStyle> entries;

    public static EnumEntries<CardStyle> getEntries() {
        return entries;
    }

    static {
        CardStyle[] constants = values();
        entries = EnumEntriesKt.enumEntries(constants);
    }
}
