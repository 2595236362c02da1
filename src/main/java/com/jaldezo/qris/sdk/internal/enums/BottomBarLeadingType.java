/*
 * Names three bottom-bar leading layouts, from single to triple line. getEntries returns them as
 * one shared list in declaration order.
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BottomBarLeadingType {
    SINGLE_LINE,
    DOUBLE_LINE,
    TRIPLE_LINE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BottomBarLeadingType> getEntries() {
        return $ENTRIES;
    }
}
