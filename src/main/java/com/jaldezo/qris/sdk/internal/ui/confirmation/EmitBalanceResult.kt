/*
 * Emits a sufficient or not-sufficient balance state, each carrying the fetched balance, depending
 * on how the order total compares with it.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

import com.jaldezo.qris.sdk.internal.data.models.response.BalanceResponse
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.PaymentMethodState

internal suspend fun ConfirmationVm.emitBalanceResult(
    totalAmount: Double,
    data: BalanceResponse
) {
    // Equality counts as sufficient: a total of 50000.0 with a balance of 50000.0 emits the
    // sufficient state.
    if (totalAmount <= data.balance)
        _paymentMethodSharedFlow.emit(
            PaymentMethodState.BalanceSuccessSufficient(
                data.balance
            )
        )
    else
        _paymentMethodSharedFlow.emit(
            PaymentMethodState.BalanceSuccessNotSufficient(
                data.balance
            )
        )
}
