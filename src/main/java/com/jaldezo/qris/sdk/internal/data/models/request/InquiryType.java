/*
 * Two-constant enum; getEntries returns a single list of both constants, created once at class
 * initialisation, in declaration order.
 */
package com.jaldezo.qris.sdk.internal.data.models.request;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum InquiryType {
    ELIGIBLE,
    NOT_ELIGIBLE;

    private static final EnumEntries<InquiryType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<InquiryType> getEntries() {
        return $ENTRIES;
    }
}
