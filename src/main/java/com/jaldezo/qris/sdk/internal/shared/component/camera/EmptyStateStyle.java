package com.jaldezo.qris.sdk.internal.shared.component.camera;

import com.seldara.secretconfig.kj2;
import com.seldara.secretconfig.rt0;

public enum EmptyStateStyle {
    SINGLE_BUTTON,
    HORIZONTAL_BUTTON,
    VERTICAL_BUTTON,
    HORIZONTAL_ILLUSTRATION,
    VERTICAL_ILLUSTRATION;

    private static final rt0 entries;

    static {
        EmptyStateStyle[] allValues = values();
        // entries is built once from values(), so its order and each ordinal() follow the
        // declaration order above.
        entries = kj2.h(allValues);
    }

    public static rt0<EmptyStateStyle> getEntries() {
        return entries;
    }
}
