/*
 * Carries the query for one page of vouchers, written to JSON through Moshi under snake_case keys.
 */
package com.jaldezo.qris.sdk.internal.data.models.request

import com.jaldezo.qris.sdk.internal.enums.PaymentMethod
import com.squareup.moshi.Json

/**
 * Page and size pick the slice to fetch; couponInquiryType may be null, but it defaults to
 * NOT_ELIGIBLE when the caller leaves it out.
 */
data class VoucherInquiryRequest(
    @field:Json(name = "page")
    val page: Int,
    @field:Json(name = "size")
    val size: Int,
    @Json(name = "merchant_id")
    val merchantId: String,
    @field:Json(name = "nns")
    val nns: String,
    @Json(name = "total_price")
    val totalPrice: Double,
    @Json(name = "coupon_inquiry_type")
    val couponInquiryType: InquiryType? = InquiryType.NOT_ELIGIBLE,
    @Json(name = "payment_method")
    val paymentMethod: PaymentMethod
)
