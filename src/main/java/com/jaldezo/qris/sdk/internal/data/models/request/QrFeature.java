/*
 * Six feature constants; a separate type from the response-package QrFeature, whose constants
 * differ, and getEntries returns one list built once.
 */
package com.jaldezo.qris.sdk.internal.data.models.request;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum QrFeature {
    CPM,
    CPM_NFC,
    MPM,
    MPM_TRANSFER,
    MPM_CASH_IN,
    MPM_CASH_OUT;

    private static final EnumEntries<QrFeature> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<QrFeature> getEntries() {
        return $ENTRIES;
    }
}
