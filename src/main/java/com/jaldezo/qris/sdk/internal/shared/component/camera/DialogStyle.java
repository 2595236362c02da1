package com.jaldezo.qris.sdk.internal.shared.component.camera;

import com.seldara.secretconfig.kj2;
import com.seldara.secretconfig.rt0;

public enum DialogStyle {
    SINGLE,
    VERTICAL;

    private static final rt0 entries;

    static {
        DialogStyle[] allValues = values();
        // entries is built once from values(); reordering the constants changes its order.
        entries = kj2.h(allValues);
    }

    public static rt0<DialogStyle> getEntries() {
        return entries;
    }
}
