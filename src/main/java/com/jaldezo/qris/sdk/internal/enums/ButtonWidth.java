/*
 * Names two button width modes, WRAP_CONTENT and MATCH_PARENT. getEntries returns them as one
 * shared list in that order.
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ButtonWidth {
    WRAP_CONTENT,
    MATCH_PARENT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ButtonWidth> getEntries() {
        return $ENTRIES;
    }
}
