package com.jaldezo.qris.sdk.internal.enums;

import com.seldara.secretconfig.kj2;
import com.seldara.secretconfig.rt0;

/**
 * Has three states, not two, so code that switches on this enum must handle INDETERMINATE as well.
 * Reordering the constants changes their ordinals.
 */
public enum CheckBoxState {
    UNSELECTED_ENABLE,
    SELECTED_ENABLE,
    INDETERMINATE;

    private static final rt0<CheckBoxState> entries;

    public static rt0<CheckBoxState> getEntries() {
        return entries;
    }

    static {
        CheckBoxState[] constants = values();
        entries = kj2.h(constants);
    }
}
