package com.jaldezo.qris.sdk.internal.shared.component.camera;

import com.seldara.secretconfig.EnumEntries;
import com.seldara.secretconfig.kj2;

public enum ToastContent {
    PLAIN,
    ICON,
    BUTTON;

    /**
     * Built once at class load; getEntries returns this same object each call.
     */
    private static final EnumEntries $ENTRIES = kj2.h(values());

    public static EnumEntries<ToastContent> getEntries() {
        return $ENTRIES;
    }
}
