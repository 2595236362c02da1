package com.jaldezo.qris.sdk.internal.ui.confirmation

import com.jaldezo.qris.sdk.internal.base.ApSharedFlow
import com.jaldezo.qris.sdk.internal.base.ApViewModel
import com.jaldezo.qris.sdk.internal.data.models.response.BenefitType
import com.jaldezo.qris.sdk.internal.data.models.response.TransactionDetailContentResponse
import com.jaldezo.qris.sdk.internal.data.service.ConfirmationService
import com.jaldezo.qris.sdk.internal.data.service.PaymentMethodService
import com.jaldezo.qris.sdk.internal.enums.PaymentMethodEnum
import com.jaldezo.qris.sdk.internal.enums.TipType
import com.jaldezo.qris.sdk.internal.helpers.failureResponse
import com.jaldezo.qris.sdk.internal.helpers.ioJob
import com.jaldezo.qris.sdk.internal.helpers.networkCall
import com.jaldezo.qris.sdk.internal.helpers.successResponse
import com.jaldezo.qris.sdk.internal.helpers.uiJob
import com.jaldezo.qris.sdk.internal.shared.component.ApCard
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.OtpResendRequestData
import com.jaldezo.qris.sdk.internal.shared.util.JaldezoQrisSdk
import com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.viewdata.ApplyVoucherViewData
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.ConfirmationState
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.PaymentMethodState
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.TransactionDetailHistoryState
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.UIConfirmationState
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.VoucherValidationState
import kotlinx.coroutines.flow.asSharedFlow

internal class ConfirmationVm(
    internal val paymentMethodService: PaymentMethodService,
    internal val service: ConfirmationService,
) :
    ApViewModel() {
    /**
     * Each mutable flow stays private and is exposed read-only through asSharedFlow, so collectors
     * can observe but never emit.
     */
    private val _confirmationSharedFlow = ApSharedFlow<ConfirmationState>()
    val confirmationSharedFlow = _confirmationSharedFlow.asSharedFlow()


    private val _transactionDetailViewState = ApSharedFlow<TransactionDetailHistoryState>()
    val transactionDetailViewState = _transactionDetailViewState.asSharedFlow()

    private val _uiConfirmationSharedFlow = ApSharedFlow<UIConfirmationState>()
    val uiConfirmationSharedFlow = _uiConfirmationSharedFlow.asSharedFlow()


    private val _paymentMethodSharedFlow = ApSharedFlow<PaymentMethodState>()
    val paymentMethodSharedFlow = _paymentMethodSharedFlow.asSharedFlow()

    private val _voucherSelectionFlow = ApSharedFlow<VoucherValidationState>()
    val voucherSelectionFlow = _voucherSelectionFlow.asSharedFlow()

    companion object {
        internal const val RETRY_COUNT = "retryCount"
        internal const val RETRY_IN = "retryIn"
    }

    internal fun validateTransactionDetail(response: TransactionDetailContentResponse?) {
        // Validation and total calculation run through uiJob, while network requests run through
        // ioJob.
        uiJob { validateTransactionDetailJob(response, this@ConfirmationVm) }
    }


    /**
     * Tip and discount default to 0.0, so callers with neither pass only the amount and type.
     */
    fun calculateTotalAmount(
        transactionAmount: Double,
        tip: Double = 0.0,
        discount: Double = 0.0,
        type: BenefitType?
    ) {
        uiJob {
            // Only DISCOUNT subtracts the discount. Any other benefit type, or null, ignores it.
            // For example, 50000 + 5000 tip - 10000 discount gives 45000 for DISCOUNT but 55000
            // otherwise.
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

    fun getTransactionDetail(
        transactionToken: String,
    ) {
        ioJob {
            // The qualified this@ConfirmationVm passes the view model itself, whatever receiver
            // the surrounding lambda has.
            networkCall { service.getTransactionDetail(transactionToken) }.successResponse {
                transactionDetailSuccess(this@ConfirmationVm)

            }.failureResponse {
                transactionDetailFailure(this@ConfirmationVm)
            }

        }


    }


    fun requestBalance(totalAmount: Double) {
        ioJob {
            networkCall(false) {
                balanceRequest(this@ConfirmationVm)
            }.successResponse {
                balanceSuccess(
                    totalAmount,
                    this@ConfirmationVm
                )
            }.failureResponse {
                balanceFailure(
                    this@ConfirmationVm
                )
            }
        }
    }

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
            // The argument order differs from this method's parameter order, so keep the two in
            // step when either changes.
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
                otpResendSuccess(data, transactionAmount, tipAmount, this@ConfirmationVm)
            }.failureResponse {
                otpResendFailure(this@ConfirmationVm)
            }
        }

    }

    fun validateDiscount(type: BenefitType?) {
        uiJob { validateDiscountJob(type, this@ConfirmationVm) }
    }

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

    fun validateTip(type: TipType) {
        uiJob { validateTipJob(type, this@ConfirmationVm) }

    }
    /**
     * Runs synchronously, outside any job, so the caller gets the verdict at once and can stop the
     * flow before anything else happens.
     */
    fun validateTipAmount(tipAmount: Double,balance: Double):Boolean{
        // The check is strict, so a tip exactly equal to the balance passes. For example, tip
        // 20000 with balance 20000 returns true.
        if (tipAmount > balance) {
            // tryEmit does not suspend, which lets this non-suspending function report the state;
            // its result is not checked.
            _confirmationSharedFlow.tryEmit(ConfirmationState.InsufficientBalanceToPayTip("Saldo Dompetin Tidak Cukup untuk Membayar Tip"))
            return false
        } else {
            // The tracker is nullable, so nothing is tracked when it is unset.
            JaldezoQrisSdk.eventTracker?.trackEvent("QRIS Notification Failed Try Again Clicked")
            return true
        }
    }


}
