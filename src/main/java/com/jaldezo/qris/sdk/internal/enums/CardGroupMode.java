package com.jaldezo.qris.sdk.internal.enums;

import com.seldara.secretconfig.kj2;
import com.seldara.secretconfig.rt0;

/**
 * Has no per-constant state. Reordering the constants changes their ordinals and the order
 * values() returns.
 */
public enum CardGroupMode {
    RADIO_BUTTON,
    CHECKBOX;

    private static final rt0<CardGroupMode> entries;

    public static rt0<CardGroupMode> getEntries() {
        return entries;
    }

    static {
        CardGroupMode[] constants = values();
        entries = kj2.h(constants);
    }
}
