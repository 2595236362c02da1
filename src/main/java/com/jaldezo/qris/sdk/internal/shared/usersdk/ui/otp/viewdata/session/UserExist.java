/*
 * Fixed set of four user-existence result constants; getEntries lists them in declaration order.
 */
package com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.viewdata.session;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum UserExist {
    REG_BE,
    REG_CUST,
    NOT_REG,
    ERROR;

    /**
     * Built once from values() at class load, so every getEntries call returns this same list.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<UserExist> getEntries() {
        return $ENTRIES;
    }
}
