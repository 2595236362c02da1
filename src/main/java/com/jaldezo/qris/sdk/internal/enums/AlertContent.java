/*
 * Lists three content kinds for an alert, PLAIN, ICON and BUTTON, with getEntries returning a list
 * built once in that order.
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum AlertContent {
    PLAIN,
    ICON,
    BUTTON;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    AlertContent() {
    }

    public static EnumEntries<AlertContent> getEntries() {
        return $ENTRIES;
    }
}
