/*
 * Names three button sizes, SMALL through LARGE, with ordinals 0 to 2. getEntries returns them in
 * that order.
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ButtonSize {
    SMALL,
    MEDIUM,
    LARGE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ButtonSize> getEntries() {
        return $ENTRIES;
    }
}
