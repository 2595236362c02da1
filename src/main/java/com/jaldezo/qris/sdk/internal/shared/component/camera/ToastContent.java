/*
 * Defines three constants, PLAIN, ICON and BUTTON, and a cached EnumEntries list of them in
 * declaration order.
 */
package com.jaldezo.qris.sdk.internal.shared.component.camera;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ToastContent {
    PLAIN,
    ICON,
    BUTTON;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ToastContent> getEntries() {
        return $ENTRIES;
    }
}
