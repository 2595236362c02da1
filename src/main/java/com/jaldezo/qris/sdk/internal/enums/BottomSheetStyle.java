/*
 * Names five bottom-sheet styles, PLAIN followed by four whose names match BottomBarStyle but in a
 * different order. getEntries lists them in declaration order.
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BottomSheetStyle {
    PLAIN,
    SINGLE,
    HORIZONTAL,
    VERTICAL,
    SINGLE_AND_DETAIL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BottomSheetStyle> getEntries() {
        return $ENTRIES;
    }
}
