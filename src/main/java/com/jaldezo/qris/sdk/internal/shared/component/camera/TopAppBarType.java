package com.jaldezo.qris.sdk.internal.shared.component.camera;

import com.seldara.secretconfig.EnumEntries;
import com.seldara.secretconfig.kj2;

public enum TopAppBarType {
    WHITE,
    BLUE,
    TRANSPARENT_WHITE,
    TRANSPARENT_BLACK;

    /**
     * Built once at class load, so getEntries returns this same object on every call.
     */
    private static final EnumEntries $ENTRIES = kj2.h(values());

    public static EnumEntries<TopAppBarType> getEntries() {
        return $ENTRIES;
    }
}
