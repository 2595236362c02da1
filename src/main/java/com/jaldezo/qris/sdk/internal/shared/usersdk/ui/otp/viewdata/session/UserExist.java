package com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.viewdata.session;

import com.seldara.secretconfig.kj2;
import com.seldara.secretconfig.rt0;

/**
 * Constants are built once from values(), so new constants are included automatically.
 */
public enum UserExist {
    REG_BE,
    REG_CUST,
    NOT_REG,
    ERROR;

    private static final rt0 $ENTRIES = kj2.h(values());

    public static rt0<UserExist> getEntries() {
        return $ENTRIES;
    }
}
