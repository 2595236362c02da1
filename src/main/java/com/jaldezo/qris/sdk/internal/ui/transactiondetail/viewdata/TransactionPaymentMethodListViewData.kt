/*
 * Holds one payment method row; unlike the header, its amount is already text.
 */
package com.jaldezo.qris.sdk.internal.ui.transactiondetail.viewdata

import com.jaldezo.qris.sdk.internal.enums.PaymentMethod

data class TransactionPaymentMethodListViewData(
    val type: PaymentMethod,
    val title: String,
    val amount: String
)
