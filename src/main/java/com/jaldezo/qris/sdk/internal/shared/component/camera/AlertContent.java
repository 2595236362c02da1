package com.jaldezo.qris.sdk.internal.shared.component.camera;

import com.seldara.secretconfig.EnumEntries;
import com.seldara.secretconfig.EnumEntriesSupport;

public enum AlertContent {
    PLAIN,
    ICON,
    BUTTON;

    /**
     * Built once from values() at class load, keeping declaration order.
     */
    private static final EnumEntries<AlertContent> $ENTRIES = EnumEntriesSupport.enumEntries(values());

    public static EnumEntries<AlertContent> getEntries() {
        return $ENTRIES;
    }
}
