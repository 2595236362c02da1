package com.jaldezo.qris.sdk.internal.data.models.response

import com.squareup.moshi.Json

/**
 * Unlike the other models, Json has no field: target here; only transactionAmount is required.
 */
data class QrInquiryQrisDto(
    @Json(name = "transactionAmount")
    var transactionAmount: Double,
    @Json(name = "merchant")
    var merchant: Merchant? = null,
    @Json(name = "tip")
    var tip: Tip? = null,
    @Json(name = "type")
    var type: String? = null,
    @Json(name = "customer")
    var customer: Customer? = null
)
