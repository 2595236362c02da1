/*
 * Seven form field kinds from TEXT to TEXT_AREA, with entries caching values() in declaration
 * order at class load.
 */
package com.jaldezo.qris.sdk.internal.shared.component.camera;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum FormFieldType {
    TEXT,
    PASSWORD,
    NUMBER,
    TELEPHONE,
    GROUP,
    CURRENCY,
    TEXT_AREA;

    private static final EnumEntries entries;

    static {
        FormFieldType[] allValues = values();
        entries = EnumEntriesKt.enumEntries(allValues);
    }

    public static EnumEntries<FormFieldType> getEntries() {
        return entries;
    }
}
