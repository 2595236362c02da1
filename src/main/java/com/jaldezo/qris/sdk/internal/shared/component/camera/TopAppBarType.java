/*
 * Defines four constants, WHITE, BLUE, TRANSPARENT_WHITE and TRANSPARENT_BLACK, with getEntries
 * returning one cached EnumEntries list of them.
 */
package com.jaldezo.qris.sdk.internal.shared.component.camera;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TopAppBarType {
    WHITE,
    BLUE,
    TRANSPARENT_WHITE,
    TRANSPARENT_BLACK;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TopAppBarType> getEntries() {
        return $ENTRIES;
    }
}
