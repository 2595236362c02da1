package com.jaldezo.qris.sdk.internal.data.models.response

import com.seldara.secretconfig.JsonName

/**
 * phoneNumber is fixed once built. otpId and expiry stay mutable, and any field may be null.
 */
data class Otp(
    @field:JsonName("phoneNumber") val phoneNumber: String? = null,
    @field:JsonName("otpId") var otpId: Int? = null,
    @field:JsonName("expiry") var expiry: String? = null
)
