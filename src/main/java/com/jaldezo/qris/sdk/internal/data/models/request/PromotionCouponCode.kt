package com.jaldezo.qris.sdk.internal.data.models.request

import com.seldara.secretconfig.du1
import java.io.Serializable

/**
 * couponCode accepts null, but when omitted it defaults to an empty string, not null.
 */
data class PromotionCouponCode(
    @field:du1(name = "couponCode") var couponCode: String? = ""
) :
    Serializable
