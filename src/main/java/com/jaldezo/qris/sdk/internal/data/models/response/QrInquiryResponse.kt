package com.jaldezo.qris.sdk.internal.data.models.response

import com.jaldezo.qris.sdk.internal.enums.PaymentMethod
import com.seldara.secretconfig.du1

/**
 * Five properties have no default and must always be supplied, while the last four default to
 * null. Unlike the other responses, du1 has no field: use-site target here.
 */
data class QrInquiryResponse(
    @du1(name = "transactionToken") var transactionToken:String,
    @du1(name = "qrFeature") var qrFeature: QrFeature,
    @du1(name = "adjustAmountAllowed") var adjustAmountAllowed: Boolean,
    @du1(name = "qrInquiryQrisDto") var qrInquiryQrisDto: QrInquiryQrisDto,
    @du1(name = "paymentMethods") var paymentMethods: List<PaymentMethod>? = null,
    @du1(name = "id") var id: Int,
    @du1(name = "createdAt") var createdAt: String? = null,
    @du1(name = "maximumAmount") var maximumAmount: Double? = null,
    @du1(name = "fundInquiryId") var fundInquiryId: Int? = null
)
