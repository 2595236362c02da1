/*
 * Clicks the previous card of a selected-voucher state with true; any other state makes the cast
 * throw ClassCastException.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.VoucherValidationState

internal class ClickPreviousCardAction(private val state: VoucherValidationState) :
    () -> Unit {
    override fun invoke() {
        (state as VoucherValidationState.VoucherSelected).previousCard.clickCard(true)
    }
}
