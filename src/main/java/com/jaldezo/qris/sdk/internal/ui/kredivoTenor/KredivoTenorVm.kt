package com.jaldezo.qris.sdk.internal.ui.kredivoTenor

import com.jaldezo.qris.sdk.internal.base.ApSharedFlow
import com.jaldezo.qris.sdk.internal.base.ApViewModel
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

/**
 * Each public call runs its request in an IO job and reports the outcome only through one of the
 * three shared flows, never as a return value.
 */
internal class KredivoTenorVm(private val kredivoService: KredivoService) : ApViewModel() {

    private val _kredivoTenorViewState = ApSharedFlow<KredivoTenorState>()
    val kredivoTenorViewState = _kredivoTenorViewState.asSharedFlow()

    private val _confirmationSharedFlow = ApSharedFlow<ConfirmationState>()
    val confirmationSharedFlow = _confirmationSharedFlow.asSharedFlow()

    private val _transactionDetailViewState = ApSharedFlow<TransactionDetailHistoryState>()
    val transactionDetailViewState = _transactionDetailViewState.asSharedFlow()

    fun getTenor(partnerCode: String, amount: Long, domain: String, itemName: String, itemCode: String) {
        ioJob {
            networkCall(false, true) {
                kredivoService.fetchTenor(partnerCode, amount, domain, itemName, itemCode)
            }
                .successResponse {
                    // An empty tenor list still emits TenorSuccess, with no entry marked as
                    // selected.
                    _kredivoTenorViewState.emit(KredivoTenorState.TenorSuccess(
                        it.mapIndexed { index, item ->
                            KredivoTenorViewdata(
                                tenor = item.tenure,
                                tenorFormatted = item.tenureFormatted,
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
                                mddAmount = item.mdrAmount
                            )
                        }))
                }.failureResponse {
                    // 408 (request timeout) is reported as a connection problem
                    if (it.status == 408) {
                        _kredivoTenorViewState.emit(KredivoTenorState.TenorConnectionError)
                    } else {
                        // Every failure other than 408 maps to the same generic state, and the
                        // error details are not kept.
                        _kredivoTenorViewState.emit(KredivoTenorState.TenorFailed)
                    }
                }
        }
    }

    fun getTransactionDetail(transactionToken: String) {
        ioJob {
            networkCall {
                kredivoService.getTransactionDetail(transactionToken)
            }
                .successResponse {
                    validateTransactionDetail(it)
                }
                .failureResponse {
                    // Unlike the tenor call, the failure object is kept in the state so the screen
                    // can read its details.
                    _transactionDetailViewState.emit(TransactionDetailHistoryState.Failed(it))
                }
        }
    }

    fun requestTransactionQris(
        pin: String, transactiontoken: String, data: ApplyVoucherViewData?,
        tenorIndex: Int,
        transactionAmount: Double,
        tipAmount: Double,
        paymentMethod: PaymentMethodEnum,
        tenor: String
    ) {
        ioJob {
            networkCall {
                // The service takes its arguments in a different order from this method's
                // parameters; transactionAmount and tipAmount are both Double, so swapping them
                // still compiles but sends wrong amounts.
                kredivoService.requestTransactionQris(
                    data, paymentMethod, transactionAmount, tenor, tipAmount, pin, transactiontoken, tenorIndex
                )
            }
                .successResponse {
                    _confirmationSharedFlow.emit(ConfirmationState.Success(it))
                }
                .failureResponse {
                    _confirmationSharedFlow.emit(ConfirmationState.Failed(it))
                }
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
                kredivoService.resendOtp(request)
            }
                .successResponse {
                    // resendOtp only receives the request, so the voucher, payment method, amounts
                    // and tenor are passed back unchanged in OtpSent for the next payment attempt.
                    _confirmationSharedFlow.emit(
                        ConfirmationState.OtpSent(
                            data, paymentMethod, transactionAmount, tipAmount, tenor
                        )
                    )
                }
                .failureResponse {
                    _confirmationSharedFlow.emit(ConfirmationState.OtpFailed(it))
                }
        }
    }

    /**
     * The response may be null and is forwarded as is; it is emitted from a UI job, not from the
     * IO job that fetched it.
     */
    private fun validateTransactionDetail(
        response: TransactionDetailContentResponse?
    ) {
        uiJob {
            _transactionDetailViewState.emit(TransactionDetailHistoryState.Success(response))
        }
    }
}
