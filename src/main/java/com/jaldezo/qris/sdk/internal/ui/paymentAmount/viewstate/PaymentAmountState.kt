/*
 * Closed set of payment-amount states; because the interface is sealed, a when over it can cover
 * every case without an else branch.
 */
package com.jaldezo.qris.sdk.internal.ui.paymentAmount.viewstate

sealed interface PaymentAmountState {

    data class WithinNominalLimitAmount(
        val amount: String,
        val actionState: Boolean
    ) : PaymentAmountState

    data class WithinTipLimitAmount(
        val amount: String,
        val actionState: Boolean
    ) : PaymentAmountState

    /**
     * Only this case and RestoredAmount carry a separate tipAmount string next to amount.
     */
    data class WithinNominalLimitWithPercentageTipAmount(
        val amount: String,
        val tipAmount: String,
        val actionState: Boolean
    ) : PaymentAmountState

    data object LimitAmountExceedForClassic : PaymentAmountState

    data object LimitAmountExceedForPreferred : PaymentAmountState
    data class RestoredAmount(
        val amount: String,
        val tipAmount: String,
        val actionState: Boolean
    ) : PaymentAmountState
}
