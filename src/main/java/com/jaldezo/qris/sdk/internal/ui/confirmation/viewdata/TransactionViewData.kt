package com.jaldezo.qris.sdk.internal.ui.confirmation.viewdata

/**
 * View Data Object for presenting data in view.
 */
data class TransactionViewData(
    var merchantName: String,
    var transactionDate: String,
    var totalPrice: Double,
    var merchantCity: String,
    var transactionNumber: String,
    var referenceNumberSwitcher: String,
    var reconcileCode: String,
    var refNationalMerchantId: String,
    var refMerchantId: String,
    var terminalLabel: String,
    var refCustomerPan: String,
    var status: String,
    var statusColor: Int,
    var paymentMethod: String,
)
