/*
 * Turns a QRIS transaction response into a confirmation state on the confirmation shared flow.
 * That state is either an OTP-required state, which carries the caller's order details forward, or
 * a success state.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

import com.jaldezo.qris.sdk.internal.data.models.request.Payments
import com.jaldezo.qris.sdk.internal.data.models.request.PromotionCouponCode
import com.jaldezo.qris.sdk.internal.data.models.response.QrisTransactionResponse
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.ConfirmationState

internal suspend fun ConfirmationVm.emitQrisTransactionResult(
    data: QrisTransactionResponse,
    transactionAmount: Double,
    promotions: List<PromotionCouponCode>,
    payments: List<Payments>,
    tipAmount: Double,
    inquiryid: Int,
    transactiontoken: String,
) {
    // Only an explicit true asks for OTP, so a null flag takes the success path. A missing OTP id
    // or phone falls back to 0 or empty, and toInt truncates 1500.9 to 1500.
    if (data.needOtp == true) {
        _confirmationSharedFlow.emit(
            ConfirmationState.TransactionNeedOTP(
                tipAmount,
                transactionAmount.toInt(),
                payments,
                promotions,
                transactiontoken,
                data.otp?.otpId ?: 0,
                data.otp?.phoneNumber ?: "",
                inquiryid,
                data.status ?: ""
            )
        )
    } else {
        // Success always reports the payment method as the fixed label "BALANCE", and uses id 0
        // when the response has none.
        _confirmationSharedFlow.emit(
            ConfirmationState.QrisTransactionSuccess(
                data.status.orEmpty(),
                "BALANCE",
                data.id ?: 0,
                false
            )
        )
    }
}
