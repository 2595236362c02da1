package com.jaldezo.qris.sdk.internal.enums;

import com.seldara.secretconfig.EnumEntries;
import com.seldara.secretconfig.EnumEntriesSupport;

/**
 * Declaration order fixes ordinal() and getEntries() order. Appending keeps existing ordinals
 * stable.
 */
public enum BottomBarTopContent {
    NONE,
    TEXT,
    CHECKBOX_TEXT;

    /**
     * Built once from values() at class load, so getEntries() returns this same object.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesSupport.createEntries(values());

    public static EnumEntries<BottomBarTopContent> getEntries() {
        return $ENTRIES;
    }
}
