package com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.viewdata.session

import com.seldara.secretconfig.du1

/**
 * phoneNumber is non-null with no default, so every session request must be built with one.
 */
data class AuthenticationSessionRequest(
    @du1(name = "phoneNumber") val phoneNumber: String
)
