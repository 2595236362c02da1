/*
 * Mutable view data that bundles a transaction token, an amount-adjust flag and the QR fields held
 * in QrData.
 */
package com.jaldezo.qris.sdk.internal.ui.paymentAmount.viewdata

import com.jaldezo.qris.sdk.internal.enums.PaymentMethod

/**
 * Only the first three fields must be given; discount defaults to 0.0 rather than null.
 */
data class InquiryViewData (
    var transactionToken: String,
    var adjustAmountAllowed: Boolean,
    var qrData: QrData,
    var paymentMethods: List<PaymentMethod>? = null,
    var id: Int? = null,
    var createdAt: String? = null,
    var maximumAmount: Double? = null,
    var discount: Double = 0.0
)
