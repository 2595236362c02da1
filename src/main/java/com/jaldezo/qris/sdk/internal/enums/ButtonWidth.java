package com.jaldezo.qris.sdk.internal.enums;

import com.seldara.secretconfig.EnumEntries;
import com.seldara.secretconfig.EnumEntriesSupport;

/**
 * Declaration order fixes ordinal() and getEntries() order, so append new constants at the end.
 */
public enum ButtonWidth {
    WRAP_CONTENT,
    MATCH_PARENT;

    /**
     * Built once at class load, so getEntries() returns this same object.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesSupport.createEntries(values());

    public static EnumEntries<ButtonWidth> getEntries() {
        return $ENTRIES;
    }
}
