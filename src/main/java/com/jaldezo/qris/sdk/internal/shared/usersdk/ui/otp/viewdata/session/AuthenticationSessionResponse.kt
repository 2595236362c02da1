package com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.viewdata.session

import com.seldara.secretconfig.du1

/**
 * isUserExist is the only field without a default and must always be given; the other fields fall
 * back to null.
 */
data class AuthenticationSessionResponse(
    @du1(name = "phoneNumber") val phoneNumber: String? = null,
    @du1(name = "isUserExist") val isUserExist: UserExist,
    @du1(name = "lastState") val lastState: LastState? = null,
    @du1(name = "registrationId") val registrationId: Long? = null,
    @du1(name = "accessSessionId") val accessSessionId: String? = null
)
