/*
 * Wraps the error result's message in a balance-error state and emits it on the view model's
 * payment-method shared flow.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

import com.jaldezo.qris.sdk.internal.data.models.ErrorResult
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.PaymentMethodState

internal suspend fun ConfirmationVm.emitBalanceError(data: ErrorResult) {
    _paymentMethodSharedFlow.emit(
        PaymentMethodState.BalanceError(
            data.message
        )
    )
}
