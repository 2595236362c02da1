package com.jaldezo.qris.sdk.internal.shared.component.camera;

import com.seldara.secretconfig.EnumEntries;
import com.seldara.secretconfig.EnumEntriesSupport;

public enum ButtonStyle {
    FILLED,
    OUTLINE,
    NUDE,
    LINK;

    /**
     * Built once from values() at class load, keeping declaration order.
     */
    private static final EnumEntries<ButtonStyle> $ENTRIES = EnumEntriesSupport.enumEntries(values());

    public static EnumEntries<ButtonStyle> getEntries() {
        return $ENTRIES;
    }
}
