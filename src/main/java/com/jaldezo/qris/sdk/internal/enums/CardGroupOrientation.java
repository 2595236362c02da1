/*
 * Two card group orientation constants, VERTICAL then HORIZONTAL, with a read-only entries list
 * built once from values() when the class initializes.
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum CardGroupOrientation {
    VERTICAL,
    HORIZONTAL;

    private static final EnumEntries<CardGroupOrientation> entries;

    public static EnumEntries<CardGroupOrientation> getEntries() {
        return entries;
    }

    static {
        CardGroupOrientation[] constants = values();
        entries = EnumEntriesKt.enumEntries(constants);
    }
}
