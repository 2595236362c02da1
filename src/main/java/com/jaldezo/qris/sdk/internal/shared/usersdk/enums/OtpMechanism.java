package com.jaldezo.qris.sdk.internal.shared.usersdk.enums;

import androidx.annotation.Keep;

import com.seldara.secretconfig.kj2;
import com.seldara.secretconfig.rt0;

/**
 * OtpArgs parcels these by name, so renaming a constant breaks valueOf on read.
 */
@Keep
public enum OtpMechanism {
    EMAIL,
    SMS,
    WHATSAPP,
    INBOX;

    private static final rt0 $ENTRIES = kj2.h(values());

    public static rt0<OtpMechanism> getEntries() {
        return $ENTRIES;
    }
}
