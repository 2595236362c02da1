/*
 * Models the transaction detail screen as three outcomes: success and pending each carry a header,
 * a row list and a payment list, while failed carries no data. A `when` over this sealed type must
 * cover all three cases, and the two data-bearing states can be rendered through one path.
 */
package com.jaldezo.qris.sdk.internal.ui.transactiondetail.viewstate

import com.jaldezo.qris.sdk.internal.ui.transactiondetail.viewdata.TransactionHeaderViewData
import com.jaldezo.qris.sdk.internal.ui.transactiondetail.viewdata.TransactionListViewData
import com.jaldezo.qris.sdk.internal.ui.transactiondetail.viewdata.TransactionPaymentMethodListViewData

sealed interface TransactionDetailState {
    data class TransactionDetailSuccess(
        override val headerViewData: TransactionHeaderViewData,
        override val transactionListViewData: List<TransactionListViewData>,
        override val paymentDetailViewData: List<TransactionPaymentMethodListViewData>,
    ) : TransactionDetailState, TransactionDetail

    data class TransactionDetailPending(
        override val headerViewData: TransactionHeaderViewData,
        override val transactionListViewData: List<TransactionListViewData>,
        override val paymentDetailViewData: List<TransactionPaymentMethodListViewData>,
    ) : TransactionDetailState, TransactionDetail

    /**
     * This is a single shared instance with no fields, so a failure shows no header or rows.
     */
    data object TransactionDetailFailed : TransactionDetailState {
        override fun toString(): String = "TransactionDetailFailed"
    }

    /**
     * This is the shared shape of success and pending; failed does not implement it, so casting to
     * it excludes failure.
     */
    interface TransactionDetail {
        val headerViewData: TransactionHeaderViewData
        val transactionListViewData: List<TransactionListViewData>
        val paymentDetailViewData: List<TransactionPaymentMethodListViewData>
    }
}
