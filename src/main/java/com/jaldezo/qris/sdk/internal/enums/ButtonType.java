/*
 * Names seven button types, with PRIMARY first and LIGHT last. getEntries returns them as one
 * shared list in declaration order.
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ButtonType {
    PRIMARY,
    PRIMARY_WHITE,
    SUCCESS,
    WARNING,
    DANGER,
    INFO,
    LIGHT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ButtonType> getEntries() {
        return $ENTRIES;
    }
}
