/*
 * Fixed set of four last-state constants; getEntries lists them in declaration order.
 */
package com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.viewdata.session;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum LastState {
    CONSENTED,
    OTP_VALID,
    FORM_REGISTER,
    INITIAL_STATE;

    /**
     * Built once from values() at class load, so every getEntries call returns this same list.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<LastState> getEntries() {
        return $ENTRIES;
    }
}
