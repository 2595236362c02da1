package com.jaldezo.qris.sdk.internal.data.models.request;

import com.seldara.secretconfig.EnumEntries;
import com.seldara.secretconfig.EnumEntriesKt;

/**
 * QrisCpmResponse parcels this by name(), so after a rename valueOf throws on an already written
 * parcel.
 */
public enum CpmType {
    GENERATE,
    RENEW;

    private static final EnumEntries<CpmType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CpmType> getEntries() {
        return $ENTRIES;
    }
}
