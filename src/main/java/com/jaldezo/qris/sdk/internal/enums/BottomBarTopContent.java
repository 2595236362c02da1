/*
 * Names three kinds of bottom-bar top content: NONE, TEXT and CHECKBOX_TEXT. getEntries returns
 * them as one shared list in declaration order.
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BottomBarTopContent {
    NONE,
    TEXT,
    CHECKBOX_TEXT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BottomBarTopContent> getEntries() {
        return $ENTRIES;
    }
}
