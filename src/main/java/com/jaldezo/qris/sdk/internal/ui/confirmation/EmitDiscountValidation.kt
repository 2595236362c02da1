/*
 * Tells the confirmation screen whether to show the discount view by emitting a DiscountValidation
 * state on the UI shared flow: true only for a DISCOUNT benefit type.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

import com.jaldezo.qris.sdk.internal.data.models.response.BenefitType
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.UIConfirmationState

internal suspend fun ConfirmationVm.emitDiscountValidation(type: BenefitType?) {
    // Any other benefit type, and a null type, emit false.
    if (type == BenefitType.DISCOUNT) {
        _uiConfirmationSharedFlow.emit(
            UIConfirmationState.DiscountValidation(
                true
            )
        )
    } else {
        _uiConfirmationSharedFlow.emit(
            UIConfirmationState.DiscountValidation(
                false
            )
        )
    }
}
