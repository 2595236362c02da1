/*
 * Lists the four OTP delivery channels; @Keep keeps the constants from being stripped or renamed,
 * and getEntries returns them as Kotlin EnumEntries in declaration order.
 */
package com.jaldezo.qris.sdk.internal.shared.usersdk.enums;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

@Keep
public enum OtpMechanism {
    EMAIL,
    SMS,
    WHATSAPP,
    INBOX;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<OtpMechanism> getEntries() {
        return $ENTRIES;
    }
}
