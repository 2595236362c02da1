package com.jaldezo.qris.sdk.internal.shared.usersdk.ui.user.dto

import androidx.annotation.Keep

import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.OtpResendRequest
import com.seldara.secretconfig.du1

import kotlinx.parcelize.Parcelize

/**
 * Only claim must be supplied; adsId and phoneNumber default to empty strings and stay mutable
 * after construction.
 */
@Parcelize
@Keep
data class ResendRequest(
   @du1(name = "adsId")
   var adsId:String = "",
   @du1(name = "phoneNumber")
   var phoneNumber:String = "",
   @du1(name = "claim")
   var claim: Claim
) : OtpResendRequest()
