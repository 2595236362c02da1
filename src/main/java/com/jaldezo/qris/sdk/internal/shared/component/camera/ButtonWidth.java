/*
 * Two width modes, WRAP_CONTENT and MATCH_PARENT, carrying no data; getEntries returns one list
 * built once from values().
 */
package com.jaldezo.qris.sdk.internal.shared.component.camera;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ButtonWidth {
    WRAP_CONTENT,
    MATCH_PARENT;

    private static final EnumEntries<ButtonWidth> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ButtonWidth> getEntries() {
        return $ENTRIES;
    }
}
