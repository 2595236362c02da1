/*
 * Two list group selection modes, RADIO_BUTTON and CHECKBOX, with entries caching values() in
 * declaration order at class load.
 */
package com.jaldezo.qris.sdk.internal.shared.component.camera;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ListGroupMode {
    RADIO_BUTTON,
    CHECKBOX;

    private static final EnumEntries entries;

    static {
        ListGroupMode[] allValues = values();
        entries = EnumEntriesKt.enumEntries(allValues);
    }

    public static EnumEntries<ListGroupMode> getEntries() {
        return entries;
    }
}
