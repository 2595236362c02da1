package com.jaldezo.qris.sdk.internal.shared.component.camera;

import com.seldara.secretconfig.kj2;
import com.seldara.secretconfig.rt0;

public enum CardStyle {
    NON_CUSTOM,
    CUSTOM;

    private static final rt0 entries;

    static {
        // entries is built once from values(), which lists the constants in declaration order.
        CardStyle[] allValues = values();
        entries = kj2.h(allValues);
    }

    public static rt0<CardStyle> getEntries() {
        return entries;
    }
}
