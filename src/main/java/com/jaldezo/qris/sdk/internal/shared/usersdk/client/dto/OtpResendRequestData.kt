/*
 * Holds the fields of an OTP resend request, mapped to JSON keys by Moshi.
 */
package com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto

import androidx.annotation.Keep
import com.jaldezo.qris.sdk.internal.shared.usersdk.ui.user.dto.Claim
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * claim has no default, so every construction must pass it.
 */
@Keep
@Parcelize
data class OtpResendRequestData(
    @field:Json(name = "adsId")
    var adsId: String = "",
    @field:Json(name = "phoneNumber")
    var phoneNumber: String = "",
    @field:Json(name = "claim")
    var claim: Claim,
) : OtpResendRequest()
