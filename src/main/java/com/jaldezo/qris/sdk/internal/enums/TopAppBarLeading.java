package com.jaldezo.qris.sdk.internal.enums;

import com.seldara.secretconfig.kj2;
import com.seldara.secretconfig.rt0;

public enum TopAppBarLeading {
    NONE,
    BACK,
    CLOSE;

    /**
     * Built once from values(), in declaration order: NONE, BACK, CLOSE.
     */
    private static final rt0 $ENTRIES = kj2.h(values());

    public static rt0<TopAppBarLeading> getEntries() {
        return $ENTRIES;
    }
}
