package com.jaldezo.qris.sdk.internal.shared.component.camera;

import com.seldara.secretconfig.EnumEntries;
import com.seldara.secretconfig.EnumEntriesSupport;

public enum ButtonSize {
    SMALL,
    MEDIUM,
    LARGE;

    /**
     * Built once from values() at class load, in declaration order.
     */
    private static final EnumEntries<ButtonSize> $ENTRIES = EnumEntriesSupport.enumEntries(values());

    public static EnumEntries<ButtonSize> getEntries() {
        return $ENTRIES;
    }
}
