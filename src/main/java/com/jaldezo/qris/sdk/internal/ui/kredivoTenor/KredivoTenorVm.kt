/*
 * Backs a Kredivo tenor screen: it fetches the tenor options and maps them to view data, loads a
 * transaction's detail, submits a QRIS payment with a PIN and a chosen tenor, and resends an OTP.
 * Each public method runs its work inside ioJob, except validateTransactionDetail, which uses
 * uiJob. Network results are branched through successResponse and failureResponse. Results reach
 * the screen through three shared flows, one per kind of state, and the screen collects their
 * read-only views. The payment, OTP and validation steps go to helpers that are given this view
 * model and can emit into its internal flows.
 */
package com.jaldezo.qris.sdk.internal.ui.kredivoTenor

import com.jaldezo.qris.sdk.internal.base.ApSharedFlow
import com.jaldezo.qris.sdk.internal.base.ApViewModel
import com.jaldezo.qris.sdk.internal.data.models.request.Payments
import com.jaldezo.qris.sdk.internal.data.models.request.PromotionCouponCode
import com.jaldezo.qris.sdk.internal.data.models.response.QrisTransactionResponse
import com.jaldezo.qris.sdk.internal.data.models.response.TransactionDetailContentResponse
import com.jaldezo.qris.sdk.internal.data.service.KredivoService
import com.jaldezo.qris.sdk.internal.enums.PaymentMethodEnum
import com.jaldezo.qris.sdk.internal.helpers.failureResponse
import com.jaldezo.qris.sdk.internal.helpers.ioJob
import com.jaldezo.qris.sdk.internal.helpers.networkCall
import com.jaldezo.qris.sdk.internal.helpers.successResponse
import com.jaldezo.qris.sdk.internal.helpers.uiJob
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.OtpResendRequestData
import com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.viewdata.ApplyVoucherViewData
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.ConfirmationState
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.TransactionDetailHistoryState
import com.jaldezo.qris.sdk.internal.ui.kredivoTenor.viewdata.KredivoTenorViewdata
import com.jaldezo.qris.sdk.internal.ui.kredivoTenor.viewstate.KredivoTenorState
import kotlinx.coroutines.flow.asSharedFlow

internal class KredivoTenorVm(internal val kredivoService: KredivoService) : ApViewModel() {

    /**
     * Private, so within this class only getTenor emits tenor states; the screen sees them through
     * kredivoTenorViewState.
     */
    private val _kredivoTenorViewState = ApSharedFlow<KredivoTenorState>()
    val kredivoTenorViewState = _kredivoTenorViewState.asSharedFlow()

    /**
     * Internal rather than private, unlike the tenor flow, so module code holding this view model
     * can emit confirmation states. That includes the OTP and validation helpers it is passed to.
     */
    internal val _confirmationSharedFlow = ApSharedFlow<ConfirmationState>()
    val confirmationSharedFlow = _confirmationSharedFlow.asSharedFlow()

    /**
     * Internal for the same reason as the confirmation flow, so helpers given this view model can
     * emit detail states.
     */
    internal val _transactionDetailViewState = ApSharedFlow<TransactionDetailHistoryState>()
    val transactionDetailViewState = _transactionDetailViewState.asSharedFlow()

    /**
     * All five arguments go unchanged to fetchTenor. On success, each response item is copied
     * field by field into KredivoTenorViewdata, keeping list order. For example, three tenors give
     * isSelected true, false, false, and an empty list emits TenorSuccess with nothing selected.
     */
    fun getTenor(partnerCode: String, amount: Long, domain: String, itemName: String, itemCode: String) {
        ioJob {
            networkCall(false, true) {
                kredivoService.fetchTenor(partnerCode, amount, domain, itemName, itemCode)
            }
                .successResponse {
                    _kredivoTenorViewState.emit(KredivoTenorState.TenorSuccess(
                        it.mapIndexed { index, item ->
                            KredivoTenorViewdata(
                                tenure = item.tenure,
                                tenureFormatted = item.tenureFormatted,
                                monthlyInstallmentFormatted = item.monthlyInstallmentFormatted,
                                baseAmountFormatted = item.baseAmountFormatted,
                                installmentAmountFormatted = item.installmentAmountFormatted,
                                interestAmount = item.interestAmount,
                                interestAmountFormatted = item.interestAmountFormatted,
                                serviceFee = item.serviceFee,
                                serviceFeeFormatted = item.serviceFeeFormatted,
                                // the first tenor is preselected
                                isSelected = index == 0,
                                mdrAmountFormatted = item.mdrAmountFormatted,
                                mdrAmount = item.mdrAmount
                            )
                        }))
                }.failureResponse {
                    // 408 (request timeout) is reported as a connection problem
                    if (it.status == 408) {
                        _kredivoTenorViewState.emit(KredivoTenorState.TenorConnectionError)
                    } else {
                        // Any other failure status, such as 400 or 500, becomes TenorFailed, so
                        // the screen can tell a timeout apart from a rejected request.
                        _kredivoTenorViewState.emit(KredivoTenorState.TenorFailed)
                    }
                }
        }
    }

    /**
     * Fetches the detail for the token, then hands a success to onTransactionDetailLoaded and a
     * failure to emitVoidTransactionFailure. This method emits no state directly.
     */
    fun getTransactionDetail(transactionToken: String) {
        ioJob {
            networkCall {
                fetchTransactionDetail(transactionToken)
            }
                .successResponse {
                    onTransactionDetailLoaded(it)
                }
                .failureResponse {
                    // Unlike the tenor call, the failure is shown as a failed (VOID) transaction
                    // result.
                    emitVoidTransactionFailure(it)
                }
        }
    }

    /**
     * Builds no request itself. The whole payment, including the selected tenorIndex and the
     * optional voucher data, is run by runRequestTransactionQris inside ioJob.
     */
    fun requestTransactionQris(
        pin: String, transactiontoken: String, data: ApplyVoucherViewData?,
        tenorIndex: Int,
        transactionAmount: Double,
        tipAmount: Double,
        paymentMethod: PaymentMethodEnum,
        tenor: String
    ) {
        ioJob {
            // The body takes its arguments in a different order from this method's
            // parameters; transactionAmount and tipAmount are both Double, so swapping them
            // still compiles but sends wrong amounts.
            runRequestTransactionQris(
                data, paymentMethod, transactionAmount, tenor, tipAmount, pin, transactiontoken, tenorIndex
            )
        }
    }

    fun sendOtp(
        request: OtpResendRequestData, data: ApplyVoucherViewData?,
        transactionAmount: Double,
        tipAmount: Double,
        paymentMethod: PaymentMethodEnum,
        tenor: String
    ) {
        ioJob {
            networkCall {
                sendNewOtpRequest(request)
            }
                .successResponse {
                    // sendNewOtpRequest only receives the request, so the voucher, payment method,
                    // amounts and tenor are handed unchanged to SendOtpSuccessHandler for the next
                    // payment attempt.
                    SendOtpSuccessHandler(
                        data, paymentMethod, transactionAmount, tipAmount, tenor, this@KredivoTenorVm
                    )(it)
                }
                .failureResponse {
                    // The error handler gets only the view model. Unlike the success path, none of
                    // the voucher, amount or tenor arguments reach it.
                    SendOtpErrorHandler(this@KredivoTenorVm)(it)
                }
        }
    }

    /**
     * Takes a possibly null response and passes it as is to TransactionDetailValidator. This is
     * the only method here that runs in uiJob rather than ioJob.
     */
    internal fun validateTransactionDetail(
        response: TransactionDetailContentResponse?
    ) {
        uiJob {
            TransactionDetailValidator(response, this@KredivoTenorVm)()
        }
    }

    // runRequestTransactionQris calls the bodies in SendQrisTransaction and
    // HandleQrisTransactionResponse under these names.
    internal suspend fun requestTransactionQrisNetworkCall(
        transactionAmount: Double,
        tipAmount: Double,
        payments: List<Payments>,
        promotions: List<PromotionCouponCode>,
        pin: String,
        transactiontoken: String
    ) = sendQrisTransaction(transactionAmount, tipAmount, payments, promotions, pin, transactiontoken)

    /**
     * Declared as an extension so the response is the receiver. It is passed as this to
     * handleQrisTransactionResponse, followed by the other arguments in the same order, ending
     * with inquiryId.
     */
    internal suspend fun QrisTransactionResponse.requestTransactionQrisSuccess(
        transAmount: Double,
        tipAmount: Double,
        payments: List<Payments>,
        promotionCouponCode: List<PromotionCouponCode>,
        transactionToken: String,
        inquiryId: Int
    ) = handleQrisTransactionResponse(this, transAmount, tipAmount, payments, promotionCouponCode, transactionToken, inquiryId)
}
