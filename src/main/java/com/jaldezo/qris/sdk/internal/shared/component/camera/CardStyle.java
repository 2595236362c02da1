/*
 * Two-value style choice, NON_CUSTOM and CUSTOM, with an entries list built once from values() at
 * class load.
 */
package com.jaldezo.qris.sdk.internal.shared.component.camera;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum CardStyle {
    NON_CUSTOM,
    CUSTOM;

    private static final EnumEntries entries;

    static {
        CardStyle[] allValues = values();
        entries = EnumEntriesKt.enumEntries(allValues);
    }

    public static EnumEntries<CardStyle> getEntries() {
        return entries;
    }
}
