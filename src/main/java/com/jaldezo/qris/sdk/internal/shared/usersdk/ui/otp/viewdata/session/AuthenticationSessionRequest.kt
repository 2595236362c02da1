/*
 * Holds the single phone number sent under the JSON key phoneNumber.
 */
package com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.viewdata.session

import com.squareup.moshi.Json

data class AuthenticationSessionRequest(
    @Json(name = "phoneNumber") val phoneNumber: String
)
