package com.jaldezo.qris.sdk.internal.shared.component.camera;

import com.seldara.secretconfig.EnumEntries;
import com.seldara.secretconfig.EnumEntriesSupport;

public enum BottomSheetStyle {
    PLAIN,
    SINGLE,
    HORIZONTAL,
    VERTICAL;

    /**
     * Built once from values() at class load, keeping declaration order.
     */
    private static final EnumEntries<BottomSheetStyle> $ENTRIES = EnumEntriesSupport.enumEntries(values());

    public static EnumEntries<BottomSheetStyle> getEntries() {
        return $ENTRIES;
    }
}
