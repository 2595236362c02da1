package com.jaldezo.qris.sdk.internal.enums;

import com.seldara.secretconfig.EnumEntries;
import com.seldara.secretconfig.EnumEntriesSupport;

/**
 * Declaration order fixes ordinal() and getEntries() order, so append new sizes at the end.
 */
public enum ButtonSize {
    SMALL,
    MEDIUM,
    LARGE;

    /**
     * Built once from values(), so getEntries() returns this same object.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesSupport.createEntries(values());

    public static EnumEntries<ButtonSize> getEntries() {
        return $ENTRIES;
    }
}
