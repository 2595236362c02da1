/*
 * Two card group mode constants, RADIO_BUTTON then CHECKBOX, with an entries list built once from
 * values() in that declaration order.
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum CardGroupMode {
    RADIO_BUTTON,
    CHECKBOX;

    private static final EnumEntries<CardGroupMode> entries;

    public static EnumEntries<CardGroupMode> getEntries() {
        return entries;
    }

    static {
        CardGroupMode[] constants = values();
        entries = EnumEntriesKt.enumEntries(constants);
    }
}
