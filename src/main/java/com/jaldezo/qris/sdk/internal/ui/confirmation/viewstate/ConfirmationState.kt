/*
 * Lists every outcome that the confirmation flow can report as a view state, from an OTP request
 * through success to many kinds of error. Each variant carries only the data needed for that case.
 * Because the interface is sealed, a when over ConfirmationState can be checked as exhaustive.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate

import com.jaldezo.qris.sdk.internal.base.BaseViewState
import com.jaldezo.qris.sdk.internal.data.models.request.Payments
import com.jaldezo.qris.sdk.internal.data.models.request.PromotionCouponCode
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.OtpResendResponse

sealed interface ConfirmationState : BaseViewState {

    /**
     * Every property is a var, so a state can be changed after it is created, and its data-class
     * equals and hashCode change with it.
     */
    data class TransactionNeedOTP(
        var tipAmount: Double,
        var amount: Int,
        var payments: List<Payments>,
        var promotions: List<PromotionCouponCode>,
        var transactionToken: String,
        var otpId: Int,
        var phoneNumber: String,
        var inquiryId: Int,
        var status: String
    ) : ConfirmationState

    /**
     * Unlike TransactionNeedOTP, promotions is nullable here, so readers must handle null as well
     * as an empty list.
     */
    data class SendOtpSuccess(
        var response: OtpResendResponse,
        var payments: List<Payments>,
        var promotions: List<PromotionCouponCode>?
    ) : ConfirmationState

    data class QrisTransactionSuccess(
        var status: String,
        var paymentMethod: String,
        var transactionId: Int,
        var isPaylater: Boolean
    ) : ConfirmationState

    data class QrisTransactionFailed(
        var message: String
    ) : ConfirmationState

    /**
     * Carries only a URL, not the status or transactionId fields of QrisTransactionSuccess.
     */
    data class QrisKredivoTransactionSuccess(
        var paylaterUrl: String
    ) : ConfirmationState

    /**
     * Each variant from here on holds a single message. They are kept as separate types so a when
     * can tell the cases apart.
     */
    data class ErrorOtpLock(
        var message: String
    ) : ConfirmationState

    data class ErrorPinNotMatch(
        var message: String
    ) : ConfirmationState

    data class ErrorPinTemporaryLock(
        var message: String
    ) : ConfirmationState

    data class ErrorPinPermanentLock(
        var message: String
    ) : ConfirmationState

    data class ErrorOtpGeneralError(
        var message: String
    ) : ConfirmationState

    data class ErrorConfirmation(
        var message: String
    ) : ConfirmationState

    data class InsufficientBalanceToPayTip(
        var message: String
    ) : ConfirmationState

    data class ErrorGeneral(
        var message: String
    ) : ConfirmationState
}
