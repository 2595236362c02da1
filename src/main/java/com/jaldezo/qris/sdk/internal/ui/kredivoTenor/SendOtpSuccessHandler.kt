/*
 * Builds the payment split for a Kredivo instalment after an OTP send succeeds, then emits it with
 * the OTP response as a SendOtpSuccess state on the view model's confirmation flow. The voucher,
 * method, amounts and tenor are fixed in the constructor, so each instance describes one checkout
 * and invoke only reads them.
 */
package com.jaldezo.qris.sdk.internal.ui.kredivoTenor

import com.jaldezo.qris.sdk.internal.data.models.request.Payments
import com.jaldezo.qris.sdk.internal.data.models.request.PromotionCouponCode
import com.jaldezo.qris.sdk.internal.data.models.response.BenefitType
import com.jaldezo.qris.sdk.internal.enums.PaymentMethodEnum
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.OtpResendResponse
import com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.viewdata.ApplyVoucherViewData
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.ConfirmationState

internal class SendOtpSuccessHandler(
    private val voucher: ApplyVoucherViewData?,
    private val paymentMethod: PaymentMethodEnum,
    private val transactionAmount: Double,
    private val tipAmount: Double,
    private val tenor: String,
    private val vm: KredivoTenorVm
) {

    /**
     * The voucher's benefit type decides the list: no voucher gives one Kredivo payment, a
     * discount gives a Kredivo payment plus a voucher payment, and any other benefit type leaves
     * the list empty.
     */
    suspend operator fun invoke(response: OtpResendResponse) {
        val couponCode = ArrayList<PromotionCouponCode>()
        val payments = ArrayList<Payments>()

        when (voucher?.benefitType) {
            null -> {
                // toLong drops any fraction before the amount becomes a string, so 100000.75 with
                // a 5000.0 tip is sent as "105000".
                payments.add(
                    Payments(
                        method = paymentMethod.name,
                        amount = (transactionAmount + tipAmount).toLong().toString(),
                        partner = "KREDIVO",
                        tenor = tenor
                    )
                )
            }

            BenefitType.DISCOUNT -> {
                // The Kredivo part is reduced by the voucher, which is sent as its own payment
                payments.add(
                    Payments(
                        method = paymentMethod.name,
                        amount = (transactionAmount + tipAmount - voucher.redemptionValue).toLong()
                            .toString(),
                        partner = "KREDIVO",
                        tenor = tenor
                    )
                )
                // With a 100000 amount, a 5000 tip and a 20000 voucher, the payments are "85000"
                // for Kredivo and "20000" for the voucher, which add up to the full 105000.
                payments.add(
                    Payments(
                        method = "VOUCHER",
                        amount = voucher.redemptionValue.toLong()
                            .toString(),
                        code = voucher.couponCode
                    )
                )
            }

            else -> Unit
        }

        vm._confirmationSharedFlow.emit(
            ConfirmationState.SendOtpSuccess(
                response = response,
                payments = payments,
                promotions = couponCode
            )
        )
    }

}
