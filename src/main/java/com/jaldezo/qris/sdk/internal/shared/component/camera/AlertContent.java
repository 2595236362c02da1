/*
 * Three alert content kinds, PLAIN, ICON and BUTTON, exposed through a read-only entries list
 * built once from values().
 */
package com.jaldezo.qris.sdk.internal.shared.component.camera;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AlertContent {
    PLAIN,
    ICON,
    BUTTON;

    private static final EnumEntries<AlertContent> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AlertContent> getEntries() {
        return $ENTRIES;
    }
}
