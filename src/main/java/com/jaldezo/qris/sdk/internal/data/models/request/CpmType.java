/*
 * Enum read into QrisCpmResponse.type; getEntries returns one list of its constants, built once,
 * in declaration order.
 */
package com.jaldezo.qris.sdk.internal.data.models.request;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CpmType {
    GENERATE,
    RENEW;

    private static final EnumEntries<CpmType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CpmType> getEntries() {
        return $ENTRIES;
    }
}
