/*
 * Reports a voided transaction to the detail screen by emitting a FailedTransaction state made of
 * placeholder values instead of real transaction data.
 */
package com.jaldezo.qris.sdk.internal.ui.kredivoTenor

import com.jaldezo.qris.sdk.internal.data.models.ErrorResult
import com.jaldezo.qris.sdk.internal.data.models.TransactionHistoryResult
import com.jaldezo.qris.sdk.internal.data.models.response.TransactionDetailContentResponse
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.TransactionDetailHistoryState

internal suspend fun KredivoTenorVm.emitVoidTransactionFailure(errorResult: ErrorResult) {
    // Only the status has meaning here: both status fields carry the VOID status string, the id
    // and amount are empty, and the history fields are "-" except one set to "0".
    _transactionDetailViewState.emit(
        TransactionDetailHistoryState.FailedTransaction(
            transactionId = "",
            status = TransactionDetailContentResponse.Status.VOID.toString(),
            amount = "",
            transactionHistoryResult = TransactionHistoryResult(
                "",
                "",
                TransactionDetailContentResponse.Status.VOID.toString(),
                "-",
                "-",
                "-",
                "-",
                "-",
                "-",
                "0",
                "-"
            )
        )
    )
}
