package com.jaldezo.qris.sdk.internal.data.models.response

import com.jaldezo.qris.sdk.internal.enums.PaymentMethod
import com.squareup.moshi.Json

/**
 * Five properties have no default and must always be supplied, while the last four default to
 * null. Unlike the other responses, Json has no field: use-site target here.
 */
data class QrInquiryResponse(
    @Json(name = "transactionToken") var transactionToken:String,
    @Json(name = "qrFeature") var qrFeature: QrFeature,
    @Json(name = "adjustAmountAllowed") var adjustAmountAllowed: Boolean,
    @Json(name = "qrInquiryQrisDto") var qrInquiryQrisDto: QrInquiryQrisDto,
    @Json(name = "paymentMethods") var paymentMethods: List<PaymentMethod>? = null,
    @Json(name = "id") var id: Int,
    @Json(name = "createdAt") var createdAt: String? = null,
    @Json(name = "maximumAmount") var maximumAmount: Double? = null,
    @Json(name = "fundInquiryId") var fundInquiryId: Int? = null
)
