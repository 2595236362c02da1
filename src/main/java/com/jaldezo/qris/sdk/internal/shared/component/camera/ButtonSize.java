/*
 * Three button sizes, SMALL, MEDIUM and LARGE, carrying no data; getEntries returns one list built
 * once from values().
 */
package com.jaldezo.qris.sdk.internal.shared.component.camera;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ButtonSize {
    SMALL,
    MEDIUM,
    LARGE;

    private static final EnumEntries<ButtonSize> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ButtonSize> getEntries() {
        return $ENTRIES;
    }
}
