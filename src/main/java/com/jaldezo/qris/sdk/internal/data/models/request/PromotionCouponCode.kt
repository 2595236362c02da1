/*
 * Wraps a single nullable coupon code, written by Moshi under the JSON key couponCode.
 */
package com.jaldezo.qris.sdk.internal.data.models.request

import com.squareup.moshi.Json
import java.io.Serializable

data class PromotionCouponCode(
    @field:Json(name = "couponCode") var couponCode: String? = ""
) :
    Serializable
