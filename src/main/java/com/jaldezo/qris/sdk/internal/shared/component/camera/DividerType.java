/*
 * Three divider kinds, SOLID, DOTTED and SECTION, with entries caching values() in declaration
 * order at class load.
 */
package com.jaldezo.qris.sdk.internal.shared.component.camera;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum DividerType {
    SOLID,
    DOTTED,
    SECTION;

    private static final EnumEntries entries;

    static {
        DividerType[] allValues = values();
        entries = EnumEntriesKt.enumEntries(allValues);
    }

    public static EnumEntries<DividerType> getEntries() {
        return entries;
    }
}
