/*
 * Two card group modes named RADIO_BUTTON and CHECKBOX, carrying no data; getEntries returns one
 * list built once from values().
 */
package com.jaldezo.qris.sdk.internal.shared.component.camera;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CardGroupMode {
    RADIO_BUTTON,
    CHECKBOX;

    private static final EnumEntries<CardGroupMode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CardGroupMode> getEntries() {
        return $ENTRIES;
    }
}
