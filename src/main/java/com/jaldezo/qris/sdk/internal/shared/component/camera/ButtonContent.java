/*
 * Five button content layouts named TEXT, LEADING, TRAILING_AND_LEADING, TRAILING and ICON,
 * exposed with a read-only entries list built once.
 */
package com.jaldezo.qris.sdk.internal.shared.component.camera;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ButtonContent {
    TEXT,
    LEADING,
    TRAILING_AND_LEADING,
    TRAILING,
    ICON;

    private static final EnumEntries<ButtonContent> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ButtonContent> getEntries() {
        return $ENTRIES;
    }
}
