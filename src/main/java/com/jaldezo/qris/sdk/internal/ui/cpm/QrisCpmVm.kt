/*
 * This view model backs a consumer-presented QR screen: it loads the wallet balance, checks a
 * payment's status, loads transaction detail, and turns a rendered QR bitmap into a view state.
 * Each public method starts a coroutine and reports its outcome on one of three shared flows.
 * Network work goes through ioJob and networkCall, and the result is routed by successResponse or
 * failureResponse. Transaction detail results and QR generation results share one flow. Apart from
 * the injected services and the flows, no state is kept between calls.
 */
package com.jaldezo.qris.sdk.internal.ui.cpm

import android.graphics.Bitmap
import com.jaldezo.qris.sdk.internal.base.ApSharedFlow
import com.jaldezo.qris.sdk.internal.base.ApViewModel
import com.jaldezo.qris.sdk.internal.data.models.TransactionHistoryResult
import com.jaldezo.qris.sdk.internal.data.service.CpmService
import com.jaldezo.qris.sdk.internal.data.service.PaymentMethodService
import com.jaldezo.qris.sdk.internal.data.service.TransactionDetailService
import com.jaldezo.qris.sdk.internal.helpers.failureResponse
import com.jaldezo.qris.sdk.internal.helpers.ioJob
import com.jaldezo.qris.sdk.internal.helpers.networkCall
import com.jaldezo.qris.sdk.internal.helpers.successResponse
import com.jaldezo.qris.sdk.internal.helpers.uiJob
import com.jaldezo.qris.sdk.internal.ui.cpm.viewstate.QrisCpmBalanceViewState
import com.jaldezo.qris.sdk.internal.ui.cpm.viewstate.QrisCpmCheckStatusViewState
import com.jaldezo.qris.sdk.internal.ui.cpm.viewstate.QrisCpmViewState
import kotlinx.coroutines.flow.asSharedFlow

internal class QrisCpmVm(
    private val paymentMethodService: PaymentMethodService,
    private val cpmService: CpmService,
    private val transactionDetailService: TransactionDetailService
) : ApViewModel() {

    /**
     * This flow carries both QR generation outcomes and transaction detail results. Its collectors
     * must therefore handle GenerateSucceeded, GenerateFailed and GetDetailSuccess.
     */
    private val _generateQrSharedFlow = ApSharedFlow<QrisCpmViewState>()
    val generateQrSharedFlow = _generateQrSharedFlow.asSharedFlow()

    private val _paymentMethodSharedFlow = ApSharedFlow<QrisCpmBalanceViewState>()
    val paymentMethodSharedFlow = _paymentMethodSharedFlow.asSharedFlow()

    private val _checkStatusSharedFlow = ApSharedFlow<QrisCpmCheckStatusViewState>()
    val checkStatusSharedFlow = _checkStatusSharedFlow.asSharedFlow()


    /**
     * checkStatus is the only call here that passes false to networkCall. Every other network call
     * uses the default.
     */
    fun checkStatus(id: Long){
        ioJob {
            networkCall(false) {
                cpmService.checkStatus(id)
            }.successResponse {
                // A null status from the service is emitted as an empty string. The transaction id
                // is passed through unchanged.
                _checkStatusSharedFlow.emit(
                    QrisCpmCheckStatusViewState.CheckStatusSuccess(
                        status = it.status?: "",
                        transactionId = it.transactionId
                    )
                )
            }.failureResponse {
                // Only the failure's message reaches the UI; the rest of the failure is dropped.
                _checkStatusSharedFlow.emit(
                    QrisCpmCheckStatusViewState.CheckStatusError(it.message)
                )
            }
        }
    }

    fun getDetailTransaction(transactionId: String){
        ioJob {
            networkCall {
                transactionDetailService.getTransactionDetail(transactionId)
            }.successResponse {
                // Each extra field is found by key in detailAdditionalData, the first matching
                // entry wins, and a missing key yields "-". For example, if the list holds only
                // merchantName "A", then merchantName is "A" and discount, referenceNumber and the
                // others are "-". In the history result, amount comes from the farePrice entry
                // while totalAmount comes from the top-level amount.
                _generateQrSharedFlow.emit(
                    QrisCpmViewState.GetDetailSuccess(
                        status = it.status.toString(),
                        amount = it.amount.toString(),
                        transactionId = it.id.toString(),
                        dateTime = it.datetime,
                        transactionHistoryResult = TransactionHistoryResult(
                            status= it.status.toString(),
                            transactionAt = it.datetime,
                            transactionId = it.id.toString(),
                            transactionNumber = it.detailAdditionalData.firstOrNull { it.key == "transactionNumber"}?.value ?: "-",
                            referenceNumber = it.detailAdditionalData.firstOrNull { it.key == "reconcileCode"}?.value ?: "-",
                            merchantName = it.detailAdditionalData.firstOrNull { it.key == "merchantName"}?.value ?: "-",
                            merchantCity = it.detailAdditionalData.firstOrNull { it.key == "merchantCity"}?.value ?: "-",
                            discount = it.detailAdditionalData.firstOrNull { it.key == "discountAmount"}?.value ?: "-",
                            amount = it.detailAdditionalData.firstOrNull { it.key == "farePrice"}?.value ?: "-",
                            totalAmount = it.amount.toString(),
                            merchantId = it.detailAdditionalData.firstOrNull { it.key == "refMerchantId"}?.value ?: "-",
                        )
                    ),
                    )
            }.failureResponse {
                // A failed detail load is reported as GenerateFailed. A collector of
                // generateQrSharedFlow cannot tell this apart from a missing QR bitmap.
                _generateQrSharedFlow.emit(QrisCpmViewState.GenerateFailed)
            }
        }
    }


    fun requestBalance() {
        ioJob {
            networkCall {
                paymentMethodService.getBalance()
            }.successResponse {
                // On success, only the balance value is forwarded. On failure, only the message is
                // forwarded.
                _paymentMethodSharedFlow.emit(QrisCpmBalanceViewState.BalanceSuccess(it.balance))
            }.failureResponse {
                _paymentMethodSharedFlow.emit(QrisCpmBalanceViewState.BalanceError(it.message))
            }
        }
    }

    /**
     * No network call is made here; the method only checks the bitmap, using uiJob rather than
     * ioJob. A null bitmap emits GenerateFailed, and any non-null bitmap emits GenerateSucceeded
     * carrying that bitmap.
     */
    fun validateBitmap(bitmap: Bitmap?) {
        uiJob {
            if(bitmap != null){
                _generateQrSharedFlow.emit(QrisCpmViewState.GenerateSucceeded(bitmap))
            }
            else {
                _generateQrSharedFlow.emit(QrisCpmViewState.GenerateFailed)
            }
        }
    }

}
