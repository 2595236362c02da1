package com.jaldezo.qris.sdk.internal.data.models.request

import com.seldara.secretconfig.du1
import java.io.Serializable

/**
 * Both amounts default to 0 but may be null. Payments and pin have no default. Promotions defaults
 * to null rather than an empty list.
 */
data class QrisTransactionRequest(
    @field:du1(name = "tipAmount") var tipAmount: Long? = 0,
    @field:du1(name = "amount") var amount: Long? = 0,
    @field:du1(name = "payments") var payments: List<Payments>,
    @field:du1(name = "promotions") var promotions: List<PromotionCouponCode>? = null,
    @field:du1(name = "pin") var pin: String
) : Serializable
