/*
 * Two card group orientations, VERTICAL and HORIZONTAL, carrying no data; getEntries returns one
 * shared list built once from values().
 */
package com.jaldezo.qris.sdk.internal.shared.component.camera;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CardGroupOrientation {
    VERTICAL,
    HORIZONTAL;

    private static final EnumEntries<CardGroupOrientation> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CardGroupOrientation> getEntries() {
        return $ENTRIES;
    }
}
