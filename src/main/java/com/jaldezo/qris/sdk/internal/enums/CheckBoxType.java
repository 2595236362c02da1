package com.jaldezo.qris.sdk.internal.enums;

import com.seldara.secretconfig.kj2;
import com.seldara.secretconfig.rt0;

/**
 * Has no per-constant state. Reordering ROUND and SQUARE changes their ordinals and the order
 * values() returns.
 */
public enum CheckBoxType {
    ROUND,
    SQUARE;

    private static final rt0<CheckBoxType> entries;

    public static rt0<CheckBoxType> getEntries() {
        return entries;
    }

    static {
        CheckBoxType[] constants = values();
        entries = kj2.h(constants);
    }
}
