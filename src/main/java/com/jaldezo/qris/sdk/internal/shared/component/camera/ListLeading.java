/*
 * Defines four constants and exposes them through a Kotlin EnumEntries list built once from
 * values(), keeping declaration order.
 */
package com.jaldezo.qris.sdk.internal.shared.component.camera;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ListLeading {
    NONE,
    BRAND_ICON,
    FLAT_ICON,
    CHECKBOX;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ListLeading> getEntries() {
        return $ENTRIES;
    }
}
