/*
 * Two checkbox type constants, ROUND then SQUARE, exposed through a read-only entries list in
 * declaration order, built once at class initialization.
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum CheckBoxType {
    ROUND,
    SQUARE;

    private static final EnumEntries<CheckBoxType> entries;

    public static EnumEntries<CheckBoxType> getEntries() {
        return entries;
    }

    static {
        CheckBoxType[] constants = values();
        entries = EnumEntriesKt.enumEntries(constants);
    }
}
