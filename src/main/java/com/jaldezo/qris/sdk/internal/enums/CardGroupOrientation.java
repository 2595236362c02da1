package com.jaldezo.qris.sdk.internal.enums;

import com.seldara.secretconfig.kj2;
import com.seldara.secretconfig.rt0;

/**
 * Has no per-constant state. Reordering VERTICAL and HORIZONTAL changes their ordinals and the
 * order values() returns.
 */
public enum CardGroupOrientation {
    VERTICAL,
    HORIZONTAL;

    private static final rt0<CardGroupOrientation> entries;

    public static rt0<CardGroupOrientation> getEntries() {
        return entries;
    }

    static {
        CardGroupOrientation[] constants = values();
        entries = kj2.h(constants);
    }
}
