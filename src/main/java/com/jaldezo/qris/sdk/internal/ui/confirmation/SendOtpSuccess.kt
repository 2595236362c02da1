/*
 * Builds the same payment split as requestTransactionQrisBody, but always with method "BALANCE"
 * for the non-voucher entry. Together with the OTP response, it emits the split as one
 * SendOtpSuccess state on _confirmationSharedFlow. Nothing is sent to the network here; the state
 * only carries the prepared lists.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

import com.jaldezo.qris.sdk.internal.data.models.request.Payments
import com.jaldezo.qris.sdk.internal.data.models.request.PromotionCouponCode
import com.jaldezo.qris.sdk.internal.data.models.response.BenefitType
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.OtpResendResponse
import com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.viewdata.ApplyVoucherViewData
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.ConfirmationState

internal suspend fun ConfirmationVm.sendOtpSuccess(
    response: OtpResendResponse,
    voucher: ApplyVoucherViewData?,
    transactionAmount: Double,
    tipAmount: Double
) {
    // Both lists stay empty for benefit types not matched below and are emitted as they are.
    val requestCoupon = ArrayList<PromotionCouponCode>()
    val paymentsList = ArrayList<Payments>()

    when (voucher?.benefitType) {
        // Balance pays total minus redemption value; for example 50000 + 2000 - 10000 gives
        // "42000", with the voucher as a second entry.
        BenefitType.DISCOUNT -> {
            paymentsList.add(
                Payments(
                    method = "BALANCE",
                    amount = (transactionAmount + tipAmount - voucher.redemptionValue).toLong()
                        .toString()
                )
            )
            paymentsList.add(
                Payments(
                    method = "VOUCHER",
                    amount = (voucher.redemptionValue).toLong().toString(),
                    code = voucher.couponCode
                )
            )
        }
        // Full total goes to balance, and the voucher is passed only as a coupon code.
        BenefitType.BALANCE, BenefitType.POINT -> {
            paymentsList.add(
                Payments(
                    method = "BALANCE",
                    amount = (transactionAmount + tipAmount).toLong().toString()
                )
            )
            requestCoupon.add(
                PromotionCouponCode(voucher.couponCode)
            )
        }
        // A null benefit type covers having no voucher at all.
        null -> {
            paymentsList.add(
                Payments(
                    method = "BALANCE",
                    amount = (transactionAmount + tipAmount).toLong().toString()
                )
            )
        }
        else -> {}
    }
    _confirmationSharedFlow.emit(ConfirmationState.SendOtpSuccess(response, paymentsList, requestCoupon))
}
