/*
 * Builds the payment split for a QRIS transaction from the chosen voucher, sends it through the
 * network helper and turns the result into UI states. The voucher's benefit type decides whether
 * the voucher becomes a second payment entry or travels as a coupon code beside one full-amount
 * payment. On success the same lists go to requestTransactionQrisSuccess. On failure the first
 * error detail's code picks the state emitted on _confirmationSharedFlow, except an expired token,
 * which goes to _transactionDetailViewState.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

import com.jaldezo.qris.sdk.internal.data.models.request.Payments
import com.jaldezo.qris.sdk.internal.data.models.request.PromotionCouponCode
import com.jaldezo.qris.sdk.internal.data.models.response.BenefitType
import com.jaldezo.qris.sdk.internal.enums.PaymentMethodEnum
import com.jaldezo.qris.sdk.internal.helpers.failureResponse
import com.jaldezo.qris.sdk.internal.helpers.networkCall
import com.jaldezo.qris.sdk.internal.helpers.successResponse
import com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.viewdata.ApplyVoucherViewData
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.ConfirmationState
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.TransactionDetailHistoryState

internal suspend fun ConfirmationVm.requestTransactionQrisBody(
    voucher: ApplyVoucherViewData?,
    paymentMethod: PaymentMethodEnum,
    transactionAmount: Double,
    tipAmount: Double,
    pin: String,
    transactiontoken: String,
    inquiryid: Int
) {
    // Both lists start empty and are filled only by the voucher branch below; the same instances
    // are passed to the request and later to the success handler.
    val requestCoupon = ArrayList<PromotionCouponCode>()
    val paymentsList = ArrayList<Payments>()

    // A null voucher, or a voucher with a null benefit type, takes the plain-payment branch; any
    // other benefit type leaves both lists empty.
    when (voucher?.benefitType) {
        /**
         * Request Payment For Tag : DISCOUNT
         */
        BenefitType.DISCOUNT -> {
            // The chosen method pays the total minus the voucher, truncated by toLong; for example
            // 50000 + 2000 - 10000 gives "42000", and 42000.9 would also give "42000".
            paymentsList.add(
                Payments(
                    method = paymentMethod.name,
                    amount = (transactionAmount + tipAmount - voucher.redemptionValue).toLong()
                        .toString()
                )
            )
            // The discount is sent as its own payment entry with the coupon code attached, rather
            // than through voucherPromo, which stays empty here.
            paymentsList.add(
                Payments(
                    method = "VOUCHER",
                    amount = (voucher.redemptionValue).toLong().toString(),
                    code = voucher.couponCode
                )
            )
        }
        /**
         * Request Payment For Tag : BALANCE AND POINT
         */
        BenefitType.BALANCE, BenefitType.POINT -> {
            // Balance and point benefits charge the full total to the chosen method and pass the
            // voucher only as a coupon code in voucherPromo.
            paymentsList.add(
                Payments(
                    method = paymentMethod.name,
                    amount = (transactionAmount + tipAmount).toLong().toString()
                )
            )
            requestCoupon.add(
                PromotionCouponCode(voucher.couponCode)
            )
        }
        /**
         * Request Payment For Tag : NO PROMO OR VOUCHER OR POINT
         */
        null -> {
            paymentsList.add(
                Payments(
                    method = paymentMethod.name,
                    amount = (transactionAmount + tipAmount).toLong().toString()
                )
            )
        }
        else -> {}
    }

    // networkCall runs the request, then exactly one of successResponse or failureResponse handles
    // the outcome.
    networkCall {
        requestTransactionQrisRequest(
            voucherPromo = requestCoupon,
            payments = paymentsList,
            transactionamount = transactionAmount,
            tipamount = tipAmount,
            pin = pin,
            transactiontoken = transactiontoken
        )
    }.successResponse {
        // The success handler receives the lists that were sent, so it can rebuild the same split
        // without recomputing it.
        it.requestTransactionQrisSuccess(
            transactionAmount,
            requestCoupon,
            paymentsList,
            tipAmount,
            transactiontoken,
            inquiryid
        )
    }.failureResponse { failResponse ->
        if (failResponse.details.isNullOrEmpty()) {
            // With no error details there is no code to inspect, so only the server message is
            // shown.
            _confirmationSharedFlow.emit(ConfirmationState.QrisTransactionFailed(failResponse.message))
        } else {
            // Only the first detail's code is used; any later details are ignored.
            val detail = failResponse.details.firstOrNull()
            val code = detail?.code
            // Integer division drops remainders, so "300" gives 5 and "90" gives 1; a missing
            // value falls back to 5.
            val retryIn: Int = failResponse.getAdditionalDataValue(code!!, "retryIn")?.toInt()?.div(60) ?: 5
            // The count stays a string here and is compared or parsed separately by each PIN
            // branch.
            val retryCount = failResponse.getAdditionalDataValue(code, "retryCount")
            // Several lock codes are matched in both dash and underscore spellings and lead to the
            // same state.
            when (code) {
                "TransactionTokenExpired" -> {
                    // An expired token is sent to the transaction-detail flow, not the
                    // confirmation flow that every other code uses.
                    _transactionDetailViewState.emit(TransactionDetailHistoryState.TransactionTokenExpired)
                }
                "PIN-NOT-MATCH" -> {
                    // The dash code compares the raw string, so only "1" and "2" get PIN messages;
                    // "3", null or anything else shows the server message.
                    if (retryCount == "1") {
                        _confirmationSharedFlow.emit(ConfirmationState.ErrorPinNotMatch("PIN yang kamu masukkan salah"))
                    } else if (retryCount == "2") {
                        _confirmationSharedFlow.emit(ConfirmationState.ErrorPinNotMatch("PIN salah, kamu punya kesempatan 1 kali lagi!"))

                    } else {
                        _confirmationSharedFlow.emit(ConfirmationState.ErrorConfirmation(failResponse.message))
                    }
                }
                "PIN_NOT_MATCH" -> {
                    // The underscore code cycles every three attempts, so 4 behaves like 1 and 6
                    // like 3. A null count shows the server message.
                    when (retryCount?.toInt()?.mod(3)) {
                        1 -> {
                            _confirmationSharedFlow.emit(ConfirmationState.ErrorPinNotMatch("PIN yang kamu masukkan salah"))
                        }
                        2 -> {
                            _confirmationSharedFlow.emit(ConfirmationState.ErrorPinNotMatch("PIN salah, kamu punya kesempatan 1 kali lagi!"))
                        }
                        // A remainder of 0 shows the temporary-lock text with the retryIn minutes
                        // computed above.
                        0 -> {
                            _confirmationSharedFlow.emit(ConfirmationState.ErrorPinTemporaryLock("Kamu sudah 3 kali salah PIN. Coba kembali setelah $retryIn menit"))
                        }
                        else -> {
                            _confirmationSharedFlow.emit(ConfirmationState.ErrorConfirmation(failResponse.message))
                        }
                    }
                }

                "PIN_SUBMIT_PERMANENT_LOCK", "PIN-SUBMIT-PERMANENT-LOCK" -> {
                    _confirmationSharedFlow.emit(ConfirmationState.ErrorPinPermanentLock(failResponse.message))
                }
                "PIN_SUBMIT_TEMPORARY_LOCK", "PIN-SUBMIT-TEMPORARY-LOCK" -> {
                    _confirmationSharedFlow.emit(ConfirmationState.ErrorPinTemporaryLock("Kamu sudah 3 kali salah PIN. Coba kembali setelah $retryIn menit"))
                }
                "OTP-REQUEST-LOCK" -> {
                    _confirmationSharedFlow.emit(ConfirmationState.ErrorOtpLock(failResponse.message))
                }
                else -> {
                    _confirmationSharedFlow.emit(ConfirmationState.ErrorConfirmation(failResponse.message))
                }
            }

        }
    }
}
