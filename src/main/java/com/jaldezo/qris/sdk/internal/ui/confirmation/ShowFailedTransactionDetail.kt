/*
 * Emits a fixed failed-transaction detail state on the transaction-detail flow. It takes no input,
 * so every call produces identical values.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

import com.jaldezo.qris.sdk.internal.data.models.TransactionHistoryResult
import com.jaldezo.qris.sdk.internal.data.models.response.TransactionDetailContentResponse
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.TransactionDetailHistoryState

/**
 * Emits a placeholder VOID state: "-" for display fields, blank ids, and totalAmount "0" instead
 * of "-".
 */
internal suspend fun ConfirmationVm.showFailedTransactionDetail() {
    // Status appears both on the outer state and inside the history result, each taken from the
    // VOID constant's toString, so the two always match.
    this._transactionDetailViewState.emit(
        TransactionDetailHistoryState.FailedTransaction(
            amount = "-",
            status = TransactionDetailContentResponse.Status.VOID.toString(),
            transactionId = "",
            transactionHistoryResult = TransactionHistoryResult(
                transactionId = "",
                transactionAt = "",
                status = TransactionDetailContentResponse.Status.VOID.toString(),
                transactionNumber = "-",
                referenceNumber = "-",
                merchantName = "-",
                merchantCity = "-",
                discount = "-",
                amount = "-",
                totalAmount = "0",
                merchantId = "-"
            )
        )
    )
}
