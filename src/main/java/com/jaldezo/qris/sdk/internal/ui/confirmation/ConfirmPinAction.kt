package com.jaldezo.qris.sdk.internal.ui.confirmation

import com.jaldezo.qris.sdk.internal.enums.PaymentMethodEnum

/**
 * Submits the QRIS transaction once the user has entered a PIN.
 */
internal class ConfirmPinAction(
    private val fragment: ConfirmationFragment,
    private val paymentMethod: PaymentMethodEnum,
) : (String) -> Unit {
    override fun invoke(pin: String) {
        // The PIN, voucher and payment method come from here; everything else comes from the
        // navigation arguments, with the inquiry id passed as index.
        fragment.viewModel.requestTransactionQris(
            pin = pin,
            transactiontoken = fragment.args.confirmationNavArgs.transactionToken,
            data = fragment.selectedVoucher,
            index = fragment.args.confirmationNavArgs.inquiryId,
            transactionAmount = fragment.args.confirmationNavArgs.transactionAmount,
            tipAmount = fragment.args.confirmationNavArgs.tipAmount,
            paymentMethod = paymentMethod,
        )
    }
}
