/*
 * Holds a phone number, a numeric otpId and the expiry text parsed from JSON. Each property is
 * nullable and defaults to null.
 */
package com.jaldezo.qris.sdk.internal.data.models.response

import com.squareup.moshi.Json

data class Otp(
    @field:Json(name = "phoneNumber") val phoneNumber: String? = null,
    @field:Json(name = "otpId") var otpId: Int? = null,
    @field:Json(name = "expiry") var expiry: String? = null
)
