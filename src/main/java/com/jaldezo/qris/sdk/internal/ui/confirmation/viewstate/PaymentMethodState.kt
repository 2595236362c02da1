/*
 * Sealed, so a `when` over it covers every case without an else: balance sufficient or not
 * sufficient, each with an amount, or an error message.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate

import com.jaldezo.qris.sdk.internal.base.BaseViewState

sealed interface PaymentMethodState : BaseViewState {
    data class BalanceSuccessSufficient(val amount: Double) : PaymentMethodState
    data class BalanceSuccessNotSufficient(val amount: Double) : PaymentMethodState
    data class BalanceError(val message: String) : PaymentMethodState
}
