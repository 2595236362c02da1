/*
 * Names three positions for a bottom-bar leading description: NONE, BELOW_TITLE and ABOVE_TITLE.
 * getEntries returns them as one shared list in declaration order.
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BottomBarLeadingDescriptionPosition {
    NONE,
    BELOW_TITLE,
    ABOVE_TITLE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BottomBarLeadingDescriptionPosition> getEntries() {
        return $ENTRIES;
    }
}
