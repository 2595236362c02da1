package com.jaldezo.qris.sdk.internal.shared.component.camera;

import com.seldara.secretconfig.EnumEntries;
import com.seldara.secretconfig.EnumEntriesSupport;

public enum ButtonWidth {
    WRAP_CONTENT,
    MATCH_PARENT;

    /**
     * Built once from values() at class load, in declaration order.
     */
    private static final EnumEntries<ButtonWidth> $ENTRIES = EnumEntriesSupport.enumEntries(values());

    public static EnumEntries<ButtonWidth> getEntries() {
        return $ENTRIES;
    }
}
