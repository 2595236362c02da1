package com.jaldezo.qris.sdk.internal.shared.component.camera;

import com.seldara.secretconfig.EnumEntries;
import com.seldara.secretconfig.kj2;

/**
 * Declaration order fixes ordinal() and the order of getEntries.
 */
public enum ListLeading {
    NONE,
    BRAND_ICON,
    FLAT_ICON,
    CHECKBOX;

    /**
     * Built once at class load; getEntries returns this same object each call.
     */
    private static final EnumEntries $ENTRIES = kj2.h(values());

    public static EnumEntries<ListLeading> getEntries() {
        return $ENTRIES;
    }
}
