/*
 * Holds merchant identifiers, PANs, the transaction number and the total price as plain mutable
 * fields.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation.viewdata

/**
 * Not Parcelable, unlike the nav args.
 */
data class TransactionDetailViewData(
    var merchantName : String,
    var merchantCity : String,
    var mPan : String,
    var merchantId : String,
    var nationalMerchantId : String,
    var customerPan : String,
    var transactionNumber : String,
    var totalPrice : Double,
)
