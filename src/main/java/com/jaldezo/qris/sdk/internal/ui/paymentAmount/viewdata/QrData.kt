/*
 * Mutable holder for a QR transaction amount, merchant, tip and tenor.
 */
package com.jaldezo.qris.sdk.internal.ui.paymentAmount.viewdata

/**
 * Every field is nullable and defaults to null.
 */
data class QrData (
    var transactionAmount: Double? = null,
    var merchant: QrMerchant? = null,
    var tip: QrTip? = null,
    var tenor: String? = null
)
