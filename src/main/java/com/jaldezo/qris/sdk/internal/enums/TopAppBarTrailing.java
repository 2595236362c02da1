package com.jaldezo.qris.sdk.internal.enums;

import com.seldara.secretconfig.kj2;
import com.seldara.secretconfig.rt0;

public enum TopAppBarTrailing {
    NONE,
    ICON,
    BUTTON;

    /**
     * Built once from values(), in declaration order: NONE, ICON, BUTTON.
     */
    private static final rt0 $ENTRIES = kj2.h(values());

    public static rt0<TopAppBarTrailing> getEntries() {
        return $ENTRIES;
    }
}
