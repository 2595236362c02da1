/*
 * Three check states, UNSELECTED_ENABLE, SELECTED_ENABLE and INDETERMINATE, listed in that order
 * by an entries list built once from values().
 */
package com.jaldezo.qris.sdk.internal.shared.component.camera;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum CheckBoxState {
    UNSELECTED_ENABLE,
    SELECTED_ENABLE,
    INDETERMINATE;

    private static final EnumEntries entries;

    static {
        CheckBoxState[] allValues = values();
        entries = EnumEntriesKt.enumEntries(allValues);
    }

    public static EnumEntries<CheckBoxState> getEntries() {
        return entries;
    }
}
