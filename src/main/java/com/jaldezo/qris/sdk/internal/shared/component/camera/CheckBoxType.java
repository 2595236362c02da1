/*
 * Two check box shapes, ROUND and SQUARE, with entries caching values() as a list in declaration
 * order.
 */
package com.jaldezo.qris.sdk.internal.shared.component.camera;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum CheckBoxType {
    ROUND,
    SQUARE;

    private static final EnumEntries entries;

    static {
        CheckBoxType[] allValues = values();
        entries = EnumEntriesKt.enumEntries(allValues);
    }

    public static EnumEntries<CheckBoxType> getEntries() {
        return entries;
    }
}
