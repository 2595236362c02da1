/*
 * Casts the state to VoucherSelected and clicks its previous card with true, throwing
 * ClassCastException for other states.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.VoucherValidationState

internal class ClickPreviousCardSecondAction(private val state: VoucherValidationState) :
    () -> Unit {
    override fun invoke() {
        (state as VoucherValidationState.VoucherSelected).previousCard.clickCard(true)
    }
}
