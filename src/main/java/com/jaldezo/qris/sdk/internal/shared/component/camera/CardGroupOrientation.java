package com.jaldezo.qris.sdk.internal.shared.component.camera;

import com.seldara.secretconfig.EnumEntries;
import com.seldara.secretconfig.EnumEntriesSupport;

public enum CardGroupOrientation {
    VERTICAL,
    HORIZONTAL;

    /**
     * Built once from values() at class load, keeping declaration order.
     */
    private static final EnumEntries<CardGroupOrientation> $ENTRIES = EnumEntriesSupport.enumEntries(values());

    public static EnumEntries<CardGroupOrientation> getEntries() {
        return $ENTRIES;
    }
}
