/*
 * Decides whether a change of payment method must first deal with an already applied voucher, and
 * emits the outcome on the voucher selection flow. A VoucherSelected state carries the current
 * method, the new method and the voucher. A NoVoucherSelected state carries only the new method.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

import android.util.Log
import com.jaldezo.qris.sdk.internal.shared.component.ApCard
import com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.viewdata.ApplyVoucherViewData
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.VoucherValidationState

internal suspend fun ConfirmationVm.emitSelectedVoucherValidation(
    paymentMethod: ApCard,
    currentPaymentMethod: ApCard,
    appliedVoucher: ApplyVoucherViewData?,
    isShown: Boolean
) {
    Log.d(
        "TAG", "validateSelectedVoucher: " + "pm ${paymentMethod?.getValue()} " +
                "|| current ${currentPaymentMethod?.getValue()} || voucher $appliedVoucher"
    )
    // All three conditions must hold. For example, if isShown is true, NoVoucherSelected is
    // emitted even when a voucher is applied and the methods differ. Methods are compared by
    // getValue(), not by identity.
    if (!isShown && appliedVoucher != null && paymentMethod.getValue() != currentPaymentMethod.getValue()) {
        _voucherSelectionFlow.emit(
            VoucherValidationState.VoucherSelected(
                currentPaymentMethod,
                paymentMethod,
                appliedVoucher
            )
        )
    } else {
        _voucherSelectionFlow.emit(VoucherValidationState.NoVoucherSelected(paymentMethod))
    }
}
