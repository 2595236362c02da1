package com.jaldezo.qris.sdk.internal.shared.component.camera;

import com.seldara.secretconfig.EnumEntries;
import com.seldara.secretconfig.EnumEntriesSupport;

public enum CardGroupMode {
    RADIO_BUTTON,
    CHECKBOX;

    /**
     * Built once from values() at class load, in declaration order.
     */
    private static final EnumEntries<CardGroupMode> $ENTRIES = EnumEntriesSupport.enumEntries(values());

    public static EnumEntries<CardGroupMode> getEntries() {
        return $ENTRIES;
    }
}
