/*
 * Four feature constants, separate from the request-package QrFeature; getEntries returns one list
 * built once.
 */
package com.jaldezo.qris.sdk.internal.data.models.response;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum QrFeature {
    MPM, CPM, TTM, TTS;

    private static final EnumEntries<QrFeature> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<QrFeature> getEntries() {
        return $ENTRIES;
    }
}
