package com.jaldezo.qris.sdk.internal.enums;

import com.seldara.secretconfig.kj2;
import com.seldara.secretconfig.rt0;

/**
 * Kinds of alert content. getEntries lists them in declaration order.
 */
public enum AlertContent {
    PLAIN,
    ICON,
    BUTTON;

    private static final rt0 $ENTRIES = kj2.h(values());

    AlertContent() {
    }

    public static rt0<AlertContent> getEntries() {
        return $ENTRIES;
    }
}
