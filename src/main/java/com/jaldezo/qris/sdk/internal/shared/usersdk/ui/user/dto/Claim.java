package com.jaldezo.qris.sdk.internal.shared.usersdk.ui.user.dto;

import com.seldara.secretconfig.kj2;
import com.seldara.secretconfig.rt0;

public enum Claim {
    REGISTRATION,
    REGISTRATION_WEBVIEW,
    LINKING_PAYLATER,
    LOGIN,
    RESET_PIN,
    EKYC,
    SYSTEM_SERVICE,
    ADMIN,
    TRANSACTION,
    BANK_TRANSFER,
    PUSH_TO_PAYMENT,
    QRIS_TRANSACTION,
    FORGOT_PIN,
    FORGOT_PASSWORD,
    MERCHANT,
    RESET_PASSWORD,
    EXTERNAL,
    CLOSE_ACCOUNT,
    SNAP,
    LINKING_MERCHANT;

    /**
     * Built once from values() when the class loads, so getEntries returns the same instance on
     * every call.
     */
    private static final rt0 $ENTRIES = kj2.h(values());

    public static rt0<Claim> getEntries() {
        return $ENTRIES;
    }
}
