/*
 * Sealed view states: three cases carry a flag for showing a validation, and one carries a total
 * amount as a Double.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate

import com.jaldezo.qris.sdk.internal.base.BaseViewState

sealed interface UIConfirmationState : BaseViewState {
    data class DiscountValidation(val isShown: Boolean) : UIConfirmationState
    data class TipValidationNominal(val isShown: Boolean) : UIConfirmationState
    data class TipValidationPercentage(val isShown: Boolean) : UIConfirmationState
    data class CalculatedTotalAmount(val amount: Double) : UIConfirmationState
}
