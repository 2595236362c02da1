/*
 * Defines a resend request that extends OtpResendRequest and maps its three properties to the JSON
 * keys adsId, phoneNumber and claim.
 */
package com.jaldezo.qris.sdk.internal.shared.usersdk.ui.user.dto

import androidx.annotation.Keep

import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.OtpResendRequest
import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

/**
 * adsId and phoneNumber are mutable and have defaults, so callers may set them after construction,
 * but claim must be supplied.
 */
@Parcelize
@Keep
data class ResendRequest(
   @Json(name = "adsId")
   var adsId:String = "",
   @Json(name = "phoneNumber")
   var phoneNumber:String = "",
   @Json(name = "claim")
   var claim: Claim
) : OtpResendRequest()
