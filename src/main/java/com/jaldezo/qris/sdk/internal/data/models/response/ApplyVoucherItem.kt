/*
 * Holds one voucher entry read from a response under camelCase keys, with its code, benefit type,
 * redemption values and display text.
 */
package com.jaldezo.qris.sdk.internal.data.models.response

import com.jaldezo.qris.sdk.internal.enums.PaymentMethod
import com.squareup.moshi.Json

/**
 * Every field except paymentMethodInfo is nullable, so a missing key just becomes null.
 * paymentMethodInfo has no default, so under Moshi's Kotlin support a response without that key
 * fails to parse. Because it is a var, it can be replaced after parsing.
 */
data class ApplyVoucherItem(
    @field:Json(name = "id")
    val id: Int?,
    @field:Json(name = "couponCode")
    val couponCode: String?,
    @field:Json(name = "benefitType")
    val benefitType: BenefitType?,
    @field:Json(name = "title")
    val title: String?,
    @field:Json(name = "description")
    val description: String?,
    @field:Json(name = "termAndCondition")
    val termAndCondition: String?,
    @field:Json(name = "redemptionValue")
    val redemptionValue: Double?,
    @field:Json(name = "redemptionValueFormatted")
    val redemptionValueFormatted: String?,
    @field:Json(name = "maxRedemptionInfo")
    val maxRedemptionInfo: String?,
    @field:Json(name = "minTransactionInfo")
    val minTransactionInfo: String?,
    @field:Json(name = "imageUrl")
    val imageUrl: String? = null,
    @field:Json(name = "notEligibleInfo")
    val notEligibleInfo: String? = null,
    @field:Json(name = "paymentMethodInfo")
    var paymentMethodInfo: List<PaymentMethod>,
)
