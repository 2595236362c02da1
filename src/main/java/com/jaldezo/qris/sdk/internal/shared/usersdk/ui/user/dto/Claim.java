/*
 * Defines twenty fixed constants in a set declaration order, and exposes them as a read-only
 * Kotlin EnumEntries list built once from values().
 */
package com.jaldezo.qris.sdk.internal.shared.usersdk.ui.user.dto;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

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
     * Built once at class initialization in declaration order, so inserting a constant mid-list
     * shifts the ordinal and index of every constant after it.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<Claim> getEntries() {
        return $ENTRIES;
    }
}
