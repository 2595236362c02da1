package com.jaldezo.qris.sdk.internal.data.models.response

import com.jaldezo.qris.sdk.internal.enums.PaymentMethod
import com.seldara.secretconfig.du1

/**
 * Every field here is nullable except paymentMethodInfo. That list is a var, so it can be
 * reassigned after construction. imageUrl and notEligibleInfo fall back to null when not supplied.
 */
data class ApplyVoucherItem(
    @field:du1(name = "id")
    val id: Int?,
    @field:du1(name = "couponCode")
    val couponCode: String?,
    @field:du1(name = "benefitType")
    val benefitType: BenefitType?,
    @field:du1(name = "title")
    val title: String?,
    @field:du1(name = "description")
    val description: String?,
    @field:du1(name = "termAndCondition")
    val termAndCondition: String?,
    @field:du1(name = "redemptionValue")
    val redemptionValue: Double?,
    @field:du1(name = "redemptionValueFormatted")
    val redemptionValueFormatted: String?,
    @field:du1(name = "maxRedemptionInfo")
    val maxRedemptionInfo: String?,
    @field:du1(name = "minTransactionInfo")
    val minTransactionInfo: String?,
    @field:du1(name = "imageUrl")
    val imageUrl: String? = null,
    @field:du1(name = "notEligibleInfo")
    val notEligibleInfo: String? = null,
    @field:du1(name = "paymentMethodInfo")
    var paymentMethodInfo: List<PaymentMethod>,
)
