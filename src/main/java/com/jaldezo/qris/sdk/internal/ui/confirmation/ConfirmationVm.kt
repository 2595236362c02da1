/*
 * Drives a payment confirmation screen. It computes the total amount, loads the transaction detail
 * and the balance, submits the transaction, resends an OTP, and checks the discount, voucher and
 * tip choices. Each public method starts a uiJob or an ioJob and returns nothing. For network
 * work, it wraps a call in networkCall and sends the success or failure to a private extension
 * below. That extension forwards to a ConfirmationVm method defined elsewhere in the package.
 * Results come back only as emissions on the five shared flows, so the screen must collect those
 * flows before it calls these methods.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

import com.jaldezo.qris.sdk.internal.base.ApSharedFlow
import com.jaldezo.qris.sdk.internal.base.ApViewModel
import com.jaldezo.qris.sdk.internal.data.models.ErrorResult
import com.jaldezo.qris.sdk.internal.data.models.request.Payments
import com.jaldezo.qris.sdk.internal.data.models.request.PromotionCouponCode
import com.jaldezo.qris.sdk.internal.data.models.response.BalanceResponse
import com.jaldezo.qris.sdk.internal.data.models.response.QrisTransactionResponse
import com.jaldezo.qris.sdk.internal.data.models.response.BenefitType
import com.jaldezo.qris.sdk.internal.data.models.response.TransactionDetailContentResponse
import com.jaldezo.qris.sdk.internal.data.service.ConfirmationService
import com.jaldezo.qris.sdk.internal.data.service.PaymentMethodService
import com.jaldezo.qris.sdk.internal.enums.PaymentMethodEnum
import com.jaldezo.qris.sdk.internal.enums.TipType
import com.jaldezo.qris.sdk.internal.helpers.Pagination
import com.jaldezo.qris.sdk.internal.helpers.failureResponse
import com.jaldezo.qris.sdk.internal.helpers.ioJob
import com.jaldezo.qris.sdk.internal.helpers.networkCall
import com.jaldezo.qris.sdk.internal.helpers.successResponse
import com.jaldezo.qris.sdk.internal.helpers.uiJob
import com.jaldezo.qris.sdk.internal.shared.component.ApCard
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.OtpResendRequestData
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.OtpResendResponse
import com.jaldezo.qris.sdk.internal.shared.util.JaldezoQrisSdk
import com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.viewdata.ApplyVoucherViewData
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.ConfirmationState
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.PaymentMethodState
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.TransactionDetailHistoryState
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.UIConfirmationState
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.VoucherValidationState
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Both services are internal, not private, so the helper bodies in other files of this package can
 * reach them. Only getTransactionDetail uses service directly in this class.
 */
internal class ConfirmationVm(
    internal val paymentMethodService: PaymentMethodService,
    internal val service: ConfirmationService,
) :
    ApViewModel() {
    /**
     * Each mutable flow stays internal, for the Emit* files of this package, and is exposed
     * read-only through asSharedFlow, so collectors can observe but never emit.
     */
    internal val _confirmationSharedFlow = ApSharedFlow<ConfirmationState>()
    val confirmationSharedFlow = _confirmationSharedFlow.asSharedFlow()


    /**
     * Carries the states for the transaction detail history, fed by validateTransactionDetail and
     * getTransactionDetail through their helpers.
     */
    internal val _transactionDetailViewState = ApSharedFlow<TransactionDetailHistoryState>()
    val transactionDetailViewState = _transactionDetailViewState.asSharedFlow()

    internal val _uiConfirmationSharedFlow = ApSharedFlow<UIConfirmationState>()
    val uiConfirmationSharedFlow = _uiConfirmationSharedFlow.asSharedFlow()


    /**
     * Carries PaymentMethodState values; no method in this class emits to it directly.
     */
    internal val _paymentMethodSharedFlow = ApSharedFlow<PaymentMethodState>()
    val paymentMethodSharedFlow = _paymentMethodSharedFlow.asSharedFlow()

    /**
     * Carries voucher validation states, such as those from validateSelectedVoucher's helper.
     */
    internal val _voucherSelectionFlow = ApSharedFlow<VoucherValidationState>()
    val voucherSelectionFlow = _voucherSelectionFlow.asSharedFlow()

    /**
     * Key names under which retry values are stored or read; being internal, they are visible
     * across the package.
     */
    companion object {
        internal const val RETRY_COUNT = "retryCount"
        internal const val RETRY_IN = "retryIn"
    }

    /**
     * A null response is passed through unchanged to emitTransactionDetail, which must handle it.
     */
    internal fun validateTransactionDetail(response: TransactionDetailContentResponse?) {
        uiJob { validateTransactionDetailJob(response, this@ConfirmationVm) }
    }


    /**
     * Only BenefitType.DISCOUNT subtracts the discount. A null type or any other type ignores it.
     * For example, 50000 with tip 5000 and discount 10000 gives 45000 under DISCOUNT and 55000
     * otherwise.
     */
    fun calculateTotalAmount(
        transactionAmount: Double,
        tip: Double = 0.0,
        discount: Double = 0.0,
        type: BenefitType?
    ) {
        uiJob {
            if (type == BenefitType.DISCOUNT) {
                val total = transactionAmount.plus(tip).minus(discount)
                _uiConfirmationSharedFlow.emit(
                    UIConfirmationState.CalculatedTotalAmount(
                        total
                    )
                )
            } else {
                val total = transactionAmount.plus(tip)
                _uiConfirmationSharedFlow.emit(
                    UIConfirmationState.CalculatedTotalAmount(
                        total
                    )
                )
            }
        }
    }

    /**
     * Only this method calls the service from the class body; the response is handled by
     * handleTransactionDetail and a failure by showFailedTransactionDetail.
     */
    fun getTransactionDetail(
        transactionToken: String,
    ) {
        ioJob {
            networkCall { service.getTransactionDetail(transactionToken) }.successResponse {
                it.transactionDetailSuccess(this@ConfirmationVm)

            }.failureResponse {
                it.transactionDetailFailure(this@ConfirmationVm)
            }

        }


    }


    /**
     * totalAmount is not part of the request. It is carried into the success path, where
     * emitBalanceResult receives it together with the BalanceResponse. A failure goes to
     * emitBalanceError with its ErrorResult.
     */
    fun requestBalance(totalAmount: Double) {
        ioJob {
            networkCall(false) {
                balanceRequest(this@ConfirmationVm)
            }.successResponse {
                it.balanceSuccess(
                    totalAmount,
                    this@ConfirmationVm
                )
            }.failureResponse {
                it.balanceFailure(
                    this@ConfirmationVm
                )
            }
        }
    }

    /**
     * The arguments are reordered through transactionQrisJob and reach requestTransactionQrisBody,
     * which is defined elsewhere in the package and does the submission and result handling.
     */
    fun requestTransactionQris(
        pin: String,
        transactiontoken: String,
        data: ApplyVoucherViewData?,
        index: Int,
        transactionAmount: Double,
        tipAmount: Double,
        paymentMethod: PaymentMethodEnum
    ) {
        ioJob {
            transactionQrisJob(
                data,
                paymentMethod,
                transactionAmount,
                tipAmount,
                this@ConfirmationVm,
                pin,
                transactiontoken,
                index
            )
        }
    }

    /**
     * data, transactionAmount and tipAmount are not sent with the OTP request. They are kept for
     * sendOtpSuccess, so the flow can go on after the OTP is resent.
     */
    fun sendOtp(
        request: OtpResendRequestData,
        data: ApplyVoucherViewData?,
        transactionAmount: Double,
        tipAmount: Double
    ) {
        ioJob {
            networkCall {
                otpResendRequest(this@ConfirmationVm, request)
            }.successResponse {
                it.otpResendSuccess(data, transactionAmount, tipAmount, this@ConfirmationVm)
            }.failureResponse {
                it.otpResendFailure(this@ConfirmationVm)
            }
        }

    }

    /**
     * Runs on the UI job; emitDiscountValidation decides what to emit for the given type,
     * including null.
     */
    fun validateDiscount(type: BenefitType?) {
        uiJob { validateDiscountJob(type, this@ConfirmationVm) }
    }

    /**
     * The selected flag is moved to the end of the argument list in validateSelectedVoucherJob
     * before it reaches emitSelectedVoucherValidation.
     */
    fun validateSelectedVoucher(
        selected: Boolean,
        paymentMethod: ApCard,
        currentPaymentMethod: ApCard,
        data: ApplyVoucherViewData?
    ) {
        uiJob {
            validateSelectedVoucherJob(
                paymentMethod,
                currentPaymentMethod,
                data,
                selected,
                this@ConfirmationVm
            )
        }
    }

    /**
     * Runs on the UI job; emitTipValidation decides what to emit for the tip type.
     */
    fun validateTip(type: TipType) {
        uiJob { validateTipJob(type, this@ConfirmationVm) }

    }
    /**
     * Unlike the other checks, this runs synchronously and returns its verdict, so the caller can
     * branch at once. It uses tryEmit because a non-suspending function cannot call emit. The
     * comparison is strict, so a tip of 10000 against a balance of 10000 passes. A null
     * eventTracker skips tracking but still returns true.
     */
    fun validateTipAmount(tipAmount: Double,balance: Double):Boolean{
        if (tipAmount > balance) {
            _confirmationSharedFlow.tryEmit(ConfirmationState.InsufficientBalanceToPayTip("Saldo Dompetin Tidak Cukup untuk Membayar Tip"))
            return false
        } else {
            JaldezoQrisSdk.eventTracker?.trackEvent("QRIS Sufficient Balance To Pay Tip")
            return true
        }
    }

    // The jobs above run the bodies in the Emit*, Fetch*, Handle*, Send* and RequestTransactionQris*
    // files of this package under these names.
    private suspend fun validateTransactionDetailJob(response: TransactionDetailContentResponse?, vm: ConfirmationVm) =
        vm.emitTransactionDetail(response)

    /**
     * Extension receivers let successResponse and failureResponse pass their result as it, which
     * then calls these helpers.
     */
    private suspend fun Pagination<TransactionDetailContentResponse>.transactionDetailSuccess(vm: ConfirmationVm) =
        vm.handleTransactionDetail(this)

    /**
     * The ErrorResult is not forwarded; showFailedTransactionDetail takes no arguments.
     */
    private suspend fun ErrorResult.transactionDetailFailure(vm: ConfirmationVm) = vm.showFailedTransactionDetail()

    /**
     * This is the call that networkCall runs for requestBalance.
     */
    private suspend fun balanceRequest(vm: ConfirmationVm) = vm.fetchBalance()

    /**
     * The order is swapped: the amount comes first, then the response as this.
     */
    private suspend fun BalanceResponse.balanceSuccess(totalAmount: Double, vm: ConfirmationVm) =
        vm.emitBalanceResult(totalAmount, this)

    private suspend fun ErrorResult.balanceFailure(vm: ConfirmationVm) = vm.emitBalanceError(this)

    /**
     * vm is dropped here, because requestTransactionQrisBody is called on it.
     */
    private suspend fun transactionQrisJob(
        data: ApplyVoucherViewData?,
        paymentMethod: PaymentMethodEnum,
        transactionAmount: Double,
        tipAmount: Double,
        vm: ConfirmationVm,
        pin: String,
        transactiontoken: String,
        index: Int
    ) = vm.requestTransactionQrisBody(data, paymentMethod, transactionAmount, tipAmount, pin, transactiontoken, index)

    /**
     * This is internal, not private, so requestTransactionQrisBody in another file can call it. It
     * goes to a six-argument requestTransactionQris, which is a different overload from the
     * seven-argument public method above.
     */
    internal suspend fun requestTransactionQrisRequest(
        voucherPromo: List<PromotionCouponCode>,
        payments: List<Payments>,
        transactionamount: Double,
        tipamount: Double,
        pin: String,
        transactiontoken: String
    ) = requestTransactionQris(voucherPromo, payments, transactionamount, tipamount, pin, transactiontoken)

    /**
     * Note the order: inquiryid is passed before transactiontoken to emitQrisTransactionResult,
     * which is the reverse of this function's parameters.
     */
    internal suspend fun QrisTransactionResponse.requestTransactionQrisSuccess(
        transactionAmount: Double,
        promotions: List<PromotionCouponCode>,
        payments: List<Payments>,
        tipAmount: Double,
        transactiontoken: String,
        inquiryid: Int
    ) = emitQrisTransactionResult(this, transactionAmount, promotions, payments, tipAmount, inquiryid, transactiontoken)

    /**
     * This is the call that networkCall runs for sendOtp.
     */
    private suspend fun otpResendRequest(vm: ConfirmationVm, request: OtpResendRequestData) = vm.sendOtpRequest(request)

    /**
     * The response and the values held back by sendOtp reach sendOtpSuccess together.
     */
    private suspend fun OtpResendResponse.otpResendSuccess(
        data: ApplyVoucherViewData?,
        transactionAmount: Double,
        tipAmount: Double,
        vm: ConfirmationVm
    ) = vm.sendOtpSuccess(this, data, transactionAmount, tipAmount)

    /**
     * An OTP failure reaches emitOtpGeneralError with its ErrorResult.
     */
    private suspend fun ErrorResult.otpResendFailure(vm: ConfirmationVm) = vm.emitOtpGeneralError(this)

    private suspend fun validateDiscountJob(type: BenefitType?, vm: ConfirmationVm) = vm.emitDiscountValidation(type)

    private suspend fun validateSelectedVoucherJob(
        paymentMethod: ApCard,
        currentPaymentMethod: ApCard,
        data: ApplyVoucherViewData?,
        selected: Boolean,
        vm: ConfirmationVm
    ) = vm.emitSelectedVoucherValidation(paymentMethod, currentPaymentMethod, data, selected)

    /**
     * Forwards the tip type to emitTipValidation, which is defined elsewhere in the package.
     */
    private suspend fun validateTipJob(type: TipType, vm: ConfirmationVm) = vm.emitTipValidation(type)
}
