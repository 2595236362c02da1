/*
 * Names five button styles, from FILLED through TERTIARY. getEntries returns them as one shared
 * list in declaration order.
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ButtonStyle {
    FILLED,
    OUTLINE,
    NUDE,
    LINK,
    TERTIARY;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ButtonStyle> getEntries() {
        return $ENTRIES;
    }
}
