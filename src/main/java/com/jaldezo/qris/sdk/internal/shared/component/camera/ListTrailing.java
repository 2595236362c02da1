/*
 * Defines seven constants from NONE to DOUBLE_DETAIL; getEntries returns one EnumEntries list,
 * created at class load from values(), in declaration order.
 */
package com.jaldezo.qris.sdk.internal.shared.component.camera;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ListTrailing {
    NONE,
    ICON,
    BUTTON,
    RADIO_BUTTON,
    CHECKBOX,
    SINGLE_DETAIL,
    DOUBLE_DETAIL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ListTrailing> getEntries() {
        return $ENTRIES;
    }
}
