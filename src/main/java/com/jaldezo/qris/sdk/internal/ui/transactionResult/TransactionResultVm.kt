/*
 * Maps a transaction status string to one of four result states and emits it on a shared flow for
 * collectors. Each emission is launched inside uiJob.
 */
package com.jaldezo.qris.sdk.internal.ui.transactionResult

import com.jaldezo.qris.sdk.internal.base.ApSharedFlow
import com.jaldezo.qris.sdk.internal.base.ApViewModel
import com.jaldezo.qris.sdk.internal.helpers.uiJob
import com.jaldezo.qris.sdk.internal.ui.transactionResult.viewstate.TransactionResultState
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal class TransactionResultVm : ApViewModel() {

    /**
     * Kept private so only this view model emits. Collectors get the read-only view declared
     * below.
     */
    private val _transactionResultSharedFlow = ApSharedFlow<TransactionResultState>()
    val transactionResultSharedFlow: SharedFlow<TransactionResultState> =
        _transactionResultSharedFlow.asSharedFlow()

    /**
     * Emits Cpm without looking at any status.
     */
    fun validateCpmTransaction() {
        uiJob {
            _transactionResultSharedFlow.emit(
                TransactionResultState.Cpm
            )
        }
    }

    fun validateStatus(status: String) {
        uiJob {
            // Kotlin's lowercase() uses the invariant locale, so "SUCCESS" and "Success" both map
            // to Success.
            if (status.lowercase() == "success") {
                _transactionResultSharedFlow.emit(
                    TransactionResultState.Success
                )
            } else if (status.lowercase() == "pending" || status.lowercase() == "processing") {
                _transactionResultSharedFlow.emit(
                    TransactionResultState.Pending
                )
            } else {
                _transactionResultSharedFlow.emit(
                    TransactionResultState.Failed
                )
            }
        }
    }
}
