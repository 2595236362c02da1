package com.jaldezo.qris.sdk.internal.ui.transactionResult.viewstate

import com.jaldezo.qris.sdk.internal.base.BaseViewState

/**
 * The result screen's outcome: the status of the transaction, or Cpm for a consumer-presented QR.
 */
sealed interface TransactionResultState : BaseViewState {

    data object Success : TransactionResultState

    data object Pending : TransactionResultState

    data object Failed : TransactionResultState

    data object Cpm : TransactionResultState
}
