/*
 * Five empty-state layouts, three button arrangements and two illustration arrangements, with
 * entries caching values() in declaration order at class load.
 */
package com.jaldezo.qris.sdk.internal.shared.component.camera;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum EmptyStateStyle {
    SINGLE_BUTTON,
    HORIZONTAL_BUTTON,
    VERTICAL_BUTTON,
    HORIZONTAL_ILLUSTRATION,
    VERTICAL_ILLUSTRATION;

    private static final EnumEntries entries;

    static {
        EmptyStateStyle[] allValues = values();
        entries = EnumEntriesKt.enumEntries(allValues);
    }

    public static EnumEntries<EmptyStateStyle> getEntries() {
        return entries;
    }
}
