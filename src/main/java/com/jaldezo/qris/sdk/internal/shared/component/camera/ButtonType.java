package com.jaldezo.qris.sdk.internal.shared.component.camera;

import com.seldara.secretconfig.EnumEntries;
import com.seldara.secretconfig.EnumEntriesSupport;

public enum ButtonType {
    PRIMARY,
    PRIMARY_WHITE,
    SUCCESS,
    WARNING,
    DANGER,
    INFO,
    LIGHT;

    /**
     * Built once from values() at class load, so entries keep declaration order.
     */
    private static final EnumEntries<ButtonType> $ENTRIES = EnumEntriesSupport.enumEntries(values());

    public static EnumEntries<ButtonType> getEntries() {
        return $ENTRIES;
    }
}
