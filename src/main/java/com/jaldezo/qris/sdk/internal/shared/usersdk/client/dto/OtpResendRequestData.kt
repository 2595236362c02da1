package com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto

import androidx.annotation.Keep
import com.jaldezo.qris.sdk.internal.shared.usersdk.ui.user.dto.Claim
import com.seldara.secretconfig.du1
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OtpResendRequestData(
    @field:du1(name = "adsId")
    var adsId: String = "",
    @field:du1(name = "phoneNumber")
    var phoneNumber: String = "",
    @field:du1(name = "claim")
    var claim: Claim,
) : OtpResendRequest()
