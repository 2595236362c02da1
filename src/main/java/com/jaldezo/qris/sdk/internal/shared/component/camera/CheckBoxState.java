package com.jaldezo.qris.sdk.internal.shared.component.camera;

import com.seldara.secretconfig.kj2;
import com.seldara.secretconfig.rt0;

public enum CheckBoxState {
    UNSELECTED_ENABLE,
    SELECTED_ENABLE,
    INDETERMINATE;

    private static final rt0 entries;

    static {
        // entries is built once from values(), so its order follows the declaration order above.
        CheckBoxState[] allValues = values();
        entries = kj2.h(allValues);
    }

    public static rt0<CheckBoxState> getEntries() {
        return entries;
    }
}
