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
        // navigation arguments, with tipAmount passed as currentFee.
        fragment.viewModel.requestTransactionQris(
            pin = pin,
            trxToken = fragment.args.confirmationNavArgs.transactionToken,
            voucherData = fragment.selectedVoucher,
            inquiryId = fragment.args.confirmationNavArgs.inquiryId,
            currentAmount = fragment.args.confirmationNavArgs.transactionAmount,
            currentFee = fragment.args.confirmationNavArgs.tipAmount,
            paymentMethod = paymentMethod,
        )
    }
}
