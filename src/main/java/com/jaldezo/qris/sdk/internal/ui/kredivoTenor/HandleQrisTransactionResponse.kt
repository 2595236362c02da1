/*
 * Turns the response of a QRIS transaction submission into exactly one UI event, on one of two
 * flows. An OTP request goes to the confirmation flow with the original request values and the OTP
 * details. A non-VOID response with a paylater web URL goes to the confirmation flow as a success.
 * Any other response goes to the transaction detail flow as a failure.
 */
package com.jaldezo.qris.sdk.internal.ui.kredivoTenor

import com.jaldezo.qris.sdk.internal.data.models.TransactionHistoryResult
import com.jaldezo.qris.sdk.internal.data.models.request.Payments
import com.jaldezo.qris.sdk.internal.data.models.request.PromotionCouponCode
import com.jaldezo.qris.sdk.internal.data.models.response.QrisTransactionResponse
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.ConfirmationState
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.TransactionDetailHistoryState

/**
 * transactiontoken, inquiryid, tipAmount, payments and promotions are only used in the OTP branch,
 * and transactionAmount only in the OTP and failure branches.
 */
internal suspend fun KredivoTenorVm.handleQrisTransactionResponse(
    response: QrisTransactionResponse,
    transactionAmount: Double,
    tipAmount: Double,
    payments: List<Payments>,
    promotions: List<PromotionCouponCode>,
    transactiontoken: String,
    inquiryid: Int
) {
    // needOtp is nullable, so null and false both fall through to the non-OTP branch.
    if (response.needOtp == true) {
        // The amount is truncated with toInt, so 12500.75 becomes 12500. Missing OTP data defaults
        // to id 0 and an empty phone number, and a null status defaults to an empty string.
        _confirmationSharedFlow.emit(
            ConfirmationState.TransactionNeedOTP(
                tipAmount = tipAmount,
                amount = transactionAmount.toInt(),
                payments = payments,
                promotions = promotions,
                transactionToken = transactiontoken,
                otpId = response.otp?.otpId ?: 0,
                phoneNumber = response.otp?.phoneNumber ?: "",
                inquiryId = inquiryid,
                status = response.status ?: ""
            )
        )
    } else {
        // The comparison is exact and case-sensitive. A null status with a URL still counts as
        // success because null != "VOID", but "void" in lowercase would also pass.
        if (response.status != "VOID" && response.paylaterWebUrl != null) {
            _confirmationSharedFlow.emit(ConfirmationState.QrisKredivoTransactionSuccess(response.paylaterWebUrl))
        } else {
            // Every other outcome, including VOID or a missing URL, becomes a failed transaction.
            // The amount is sent as a Double string, such as "12500.0".
            _transactionDetailViewState.emit(
                TransactionDetailHistoryState.FailedTransaction(
                    transactionId = response.id.toString(),
                    status = response.status ?: "",
                    amount = transactionAmount.toString(),
                    transactionHistoryResult = TransactionHistoryResult(
                        transactionId = "",
                        transactionAt = "",
                        status = response.status ?: "",
                        transactionNumber = "",
                        referenceNumber = "",
                        merchantName = "",
                        merchantCity = "",
                        discount = "",
                        amount = "",
                        totalAmount = "",
                        merchantId = ""
                    )
                )
            )
        }
    }
}
