package com.jaldezo.qris.sdk.internal.enums;

import com.seldara.secretconfig.kj2;
import com.seldara.secretconfig.rt0;

/**
 * Has no per-constant state. Reordering the constants changes their ordinals and the order
 * values() returns.
 */
public enum CardStyle {
    NON_CUSTOM,
    CUSTOM;

    private static final rt0<CardStyle> entries;

    public static rt0<CardStyle> getEntries() {
        return entries;
    }

    static {
        CardStyle[] constants = values();
        entries = kj2.h(constants);
    }
}
