/*
 * Four button looks, FILLED, OUTLINE, NUDE and LINK, with no attached data and a read-only entries
 * list built once from values().
 */
package com.jaldezo.qris.sdk.internal.shared.component.camera;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ButtonStyle {
    FILLED,
    OUTLINE,
    NUDE,
    LINK;

    private static final EnumEntries<ButtonStyle> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ButtonStyle> getEntries() {
        return $ENTRIES;
    }
}
