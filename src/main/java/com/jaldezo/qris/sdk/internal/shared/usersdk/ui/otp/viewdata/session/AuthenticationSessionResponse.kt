/*
 * Holds the decoded reply to an authentication session request, which reports whether the user
 * exists and optionally their last state and IDs.
 */
package com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.viewdata.session

import com.squareup.moshi.Json

/**
 * isUserExist is the only property with neither a default nor a nullable type, so the constructor
 * always needs it.
 */
data class AuthenticationSessionResponse(
    @Json(name = "phoneNumber") val phoneNumber: String? = null,
    @Json(name = "isUserExist") val isUserExist: UserExist,
    @Json(name = "lastState") val lastState: LastState? = null,
    @Json(name = "registrationId") val registrationId: Long? = null,
    @Json(name = "accessSessionId") val accessSessionId: String? = null
)
