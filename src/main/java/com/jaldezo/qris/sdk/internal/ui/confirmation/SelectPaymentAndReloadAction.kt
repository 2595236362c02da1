/*
 * Applies the card chosen in a voucher-selected state as the payment method, clears the voucher,
 * re-validates the discount and reloads the screen.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

import androidx.core.view.isVisible
import com.jaldezo.qris.sdk.internal.enums.PaymentMethodEnum
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.VoucherValidationState

internal class SelectPaymentAndReloadAction(
    private val fragment: ConfirmationFragment,
    private val state: VoucherValidationState,
) : () -> Unit {
    override fun invoke() {
        // valueOf throws IllegalArgumentException when the card value names no enum constant.
        fragment.selectedPaymentMethod =
            PaymentMethodEnum.valueOf((state as VoucherValidationState.VoucherSelected).selectedCard.getValue())
        // For example, CARD with tip 2000 shows the tip alert; BALANCE, or any tip of 0, hides it.
        fragment.binding.alertInfoTip.isVisible =
            fragment.selectedPaymentMethod != PaymentMethodEnum.BALANCE &&
                    fragment.args.confirmationNavArgs.tipAmount > 0

        // Reset voucher and re-validate the discount
        fragment.binding.compVoucher.showSelectedVoucherInfo(null)
        fragment.selectedVoucher = null
        // The voucher was just cleared, so null is passed as the benefit type.
        fragment.viewModel.validateDiscount(fragment.selectedVoucher?.benefitType)

        // Runs last so loading sees the new method and the cleared voucher.
        fragment.loadData()
    }
}
