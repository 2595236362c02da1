package com.jaldezo.qris.sdk.internal.enums;

import com.seldara.secretconfig.kj2;
import com.seldara.secretconfig.rt0;

public enum TopAppBarType {
    WHITE,
    BLUE,
    TRANSPARENT_WHITE,
    TRANSPARENT_BLACK;

    /**
     * Built once from values(), in declaration order, starting with WHITE.
     */
    private static final rt0 $ENTRIES = kj2.h(values());

    public static rt0<TopAppBarType> getEntries() {
        return $ENTRIES;
    }
}
