/*
 * Four bottom sheet layout names, PLAIN, SINGLE, HORIZONTAL and VERTICAL, carrying no data, plus a
 * read-only entries list built once.
 */
package com.jaldezo.qris.sdk.internal.shared.component.camera;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BottomSheetStyle {
    PLAIN,
    SINGLE,
    HORIZONTAL,
    VERTICAL;

    private static final EnumEntries<BottomSheetStyle> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BottomSheetStyle> getEntries() {
        return $ENTRIES;
    }
}
