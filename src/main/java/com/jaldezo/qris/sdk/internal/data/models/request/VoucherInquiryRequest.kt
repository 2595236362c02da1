package com.jaldezo.qris.sdk.internal.data.models.request

import com.jaldezo.qris.sdk.internal.enums.PaymentMethod
import com.seldara.secretconfig.du1

/**
 * couponInquiryType defaults to NOT_ELIGIBLE when omitted. Passing null explicitly replaces that
 * default, so the field can still be null.
 */
data class VoucherInquiryRequest(
    @field:du1(name = "page")
    val page: Int,
    @field:du1(name = "size")
    val size: Int,
    @field:du1(name = "merchant_id")
    val merchantId: String,
    @field:du1(name = "nns")
    val nns: String,
    @field:du1(name = "total_price")
    val totalPrice: Double,
    @field:du1(name = "coupon_inquiry_type")
    val couponInquiryType: InquiryType? = InquiryType.NOT_ELIGIBLE,
    @field:du1(name = "payment_method")
    val paymentMethod: PaymentMethod
)
