/*
 * Models transaction results as a sealed set of view states, so a when over them can cover every
 * case without an else branch.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate

import com.jaldezo.qris.sdk.internal.base.BaseViewState
import com.jaldezo.qris.sdk.internal.data.models.TransactionHistoryResult

sealed interface TransactionDetailHistoryState : BaseViewState {
    /**
     * Holds no data, so a single shared instance represents every expired-token outcome.
     */
    data object TransactionTokenExpired : TransactionDetailHistoryState

    /**
     * Of the result cases, only this one carries dateTime; every field is var, so instances can be
     * changed after creation.
     */
    data class SuccessTransaction(
        var transactionId: String,
        var status: String,
        var amount: String,
        var dateTime: String,
        var transactionHistoryResult: TransactionHistoryResult,
    ) : TransactionDetailHistoryState

    data class FailedTransaction(
        var transactionId: String,
        var status: String,
        var amount: String,
        var transactionHistoryResult: TransactionHistoryResult,
    ) : TransactionDetailHistoryState

    data class PendingTransaction(
        var transactionId: String,
        var status: String,
        var amount: String,
        var transactionHistoryResult: TransactionHistoryResult,
    ) : TransactionDetailHistoryState
}
