/*
 * Three checkbox state constants, UNSELECTED_ENABLE, SELECTED_ENABLE and INDETERMINATE, in that
 * order, with an entries list built from values() when the class initializes.
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum CheckBoxState {
    UNSELECTED_ENABLE,
    SELECTED_ENABLE,
    INDETERMINATE;

    private static final EnumEntries<CheckBoxState> entries;

    public static EnumEntries<CheckBoxState> getEntries() {
        return entries;
    }

    static {
        CheckBoxState[] constants = values();
        entries = EnumEntriesKt.enumEntries(constants);
    }
}
