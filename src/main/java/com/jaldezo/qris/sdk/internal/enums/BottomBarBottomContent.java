package com.jaldezo.qris.sdk.internal.enums;

import com.seldara.secretconfig.kj2;
import com.seldara.secretconfig.rt0;

/**
 * Options for the bottom content of a bottom bar. NONE means no content is shown.
 */
public enum BottomBarBottomContent {
    NONE,
    TEXT,
    ICON_TEXT;

    private static final rt0 $ENTRIES = kj2.h(values());

    BottomBarBottomContent() {
    }

    public static rt0<BottomBarBottomContent> getEntries() {
        return $ENTRIES;
    }
}
