package com.jaldezo.qris.sdk.internal.shared.component.camera;

import com.seldara.secretconfig.EnumEntries;
import com.seldara.secretconfig.EnumEntriesSupport;

public enum ButtonContent {
    TEXT,
    LEADING,
    TRAILING_AND_LEADING,
    TRAILING,
    ICON;

    /**
     * Built once from values() at class load, so entries keep declaration order.
     */
    private static final EnumEntries<ButtonContent> $ENTRIES = EnumEntriesSupport.enumEntries(values());

    public static EnumEntries<ButtonContent> getEntries() {
        return $ENTRIES;
    }
}
