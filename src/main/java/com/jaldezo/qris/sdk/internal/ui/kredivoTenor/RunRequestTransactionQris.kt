/*
 * Builds the payment split for a QRIS transaction paid through the Kredivo tenor flow and sends it
 * with the PIN and transaction token. The same inputs then go to the success handler, and any
 * error goes to handleTransactionQrisFailure. The voucher's benefit type decides which payment
 * lines are built.
 */
package com.jaldezo.qris.sdk.internal.ui.kredivoTenor

import com.jaldezo.qris.sdk.internal.data.models.request.Payments
import com.jaldezo.qris.sdk.internal.data.models.request.PromotionCouponCode
import com.jaldezo.qris.sdk.internal.data.models.response.BenefitType
import com.jaldezo.qris.sdk.internal.enums.PaymentMethodEnum
import com.jaldezo.qris.sdk.internal.helpers.failureResponse
import com.jaldezo.qris.sdk.internal.helpers.networkCall
import com.jaldezo.qris.sdk.internal.helpers.successResponse
import com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.viewdata.ApplyVoucherViewData

internal suspend fun KredivoTenorVm.runRequestTransactionQris(
    voucher: ApplyVoucherViewData?,
    paymentMethod: PaymentMethodEnum,
    transactionAmount: Double,
    tenor: String,
    tipAmount: Double,
    pin: String,
    transactiontoken: String,
    inquiryid: Int
) {
    val promotionCouponCode = mutableListOf<PromotionCouponCode>()
    val payments = mutableListOf<Payments>()

    when (voucher?.benefitType) {
        null -> {
            // Amounts become whole-number strings via toLong, which drops fractions, so 1500.75 is
            // sent as "1500".
            payments.add(Payments(paymentMethod.name, transactionAmount.toLong().toString(), "KREDIVO", tenor))

            // A tip is sent as a separate BALANCE line only when it is positive.
            if (tipAmount > 0.0) {
                payments.add(Payments("BALANCE", tipAmount.toLong().toString()))
            }
        }

        BenefitType.DISCOUNT -> {
            // The discount is taken off the Kredivo line and sent as a VOUCHER line, so 100000
            // with a 20000 voucher gives 80000 plus 20000.
            val amount = transactionAmount - voucher.redemptionValue
            payments.add(
                Payments(paymentMethod.name, amount.toLong().toString(), "KREDIVO", tenor)
            )
            payments.add(
                Payments(
                    "VOUCHER",
                    voucher.redemptionValue.toLong().toString(),
                    code = voucher.couponCode
                )
            )

            if (tipAmount > 0.0) {
                payments.add(Payments("BALANCE", tipAmount.toLong().toString()))
            }
        }

        // For BALANCE and POINT vouchers no payment lines are added, so the request goes out with
        // an empty payments list.
        BenefitType.BALANCE -> Unit

        BenefitType.POINT -> Unit
    }

    val result = networkCall {
        requestTransactionQrisNetworkCall(
            transactionAmount,
            tipAmount,
            payments,
            promotionCouponCode,
            pin,
            transactiontoken
        )
    }
    val response = result.successResponse {
        // inquiryid reaches only the success handler, not the network request.
        it.requestTransactionQrisSuccess(
            transAmount = transactionAmount,
            tipAmount = tipAmount,
            payments = payments,
            promotionCouponCode = promotionCouponCode,
            transactionToken = transactiontoken,
            inquiryId = inquiryid
        )
    }

    response.failureResponse {
        handleTransactionQrisFailure(it)
    }
}
