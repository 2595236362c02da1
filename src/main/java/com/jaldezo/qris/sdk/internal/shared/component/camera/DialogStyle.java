/*
 * Two dialog layouts, SINGLE and VERTICAL, with entries caching values() in declaration order at
 * class load.
 */
package com.jaldezo.qris.sdk.internal.shared.component.camera;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum DialogStyle {
    SINGLE,
    VERTICAL;

    private static final EnumEntries entries;

    static {
        DialogStyle[] allValues = values();
        entries = EnumEntriesKt.enumEntries(allValues);
    }

    public static EnumEntries<DialogStyle> getEntries() {
        return entries;
    }
}
