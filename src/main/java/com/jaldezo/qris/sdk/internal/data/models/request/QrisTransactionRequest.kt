/*
 * Moshi transaction body: tipAmount and amount are Long values defaulting to 0, promotions
 * defaults to null, and payments and pin must always be supplied.
 */
package com.jaldezo.qris.sdk.internal.data.models.request

import com.squareup.moshi.Json
import java.io.Serializable

data class QrisTransactionRequest(
    @field:Json(name = "tipAmount") var tipAmount: Long? = 0,
    @field:Json(name = "amount") var amount: Long? = 0,
    @field:Json(name = "payments") var payments: List<Payments>,
    @field:Json(name = "promotions") var promotions: List<PromotionCouponCode>? = null,
    @field:Json(name = "pin") var pin: String
) : Serializable
