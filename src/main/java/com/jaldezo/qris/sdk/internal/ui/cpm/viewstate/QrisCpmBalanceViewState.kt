/*
 * Models the two outcomes of a balance lookup: a numeric amount on success, or an error message.
 */
package com.jaldezo.qris.sdk.internal.ui.cpm.viewstate

import com.jaldezo.qris.sdk.internal.base.BaseViewState

internal sealed interface QrisCpmBalanceViewState : BaseViewState{
    data class BalanceSuccess(val amount: Double) : QrisCpmBalanceViewState
    data class BalanceError(val message: String) : QrisCpmBalanceViewState
}
