package com.jaldezo.qris.sdk.internal.shared.component.camera;

import com.seldara.secretconfig.kj2;
import com.seldara.secretconfig.rt0;

public enum CheckBoxType {
    ROUND,
    SQUARE;

    private static final rt0 entries;

    static {
        // entries is built once from values(); reordering the constants changes its order.
        CheckBoxType[] allValues = values();
        entries = kj2.h(allValues);
    }

    public static rt0<CheckBoxType> getEntries() {
        return entries;
    }
}
