/*
 * Lists three bottom-content choices for a bottom bar, NONE, TEXT and ICON_TEXT, with getEntries
 * returning a list built once in that order.
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum BottomBarBottomContent {
    NONE,
    TEXT,
    ICON_TEXT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    BottomBarBottomContent() {
    }

    public static EnumEntries<BottomBarBottomContent> getEntries() {
        return $ENTRIES;
    }
}
