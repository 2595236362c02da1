package com.jaldezo.qris.sdk.internal.data.models.response

import com.seldara.secretconfig.du1

/**
 * Unlike the other models, du1 has no field: target here; only transactionAmount is required.
 */
data class QrInquiryQrisDto(
    @du1(name = "transactionAmount")
    var transactionAmount: Double,
    @du1(name = "merchant")
    var merchant: Merchant? = null,
    @du1(name = "tip")
    var tip: Tip? = null,
    @du1(name = "type")
    var type: String? = null,
    @du1(name = "customer")
    var customer: Customer? = null
)
