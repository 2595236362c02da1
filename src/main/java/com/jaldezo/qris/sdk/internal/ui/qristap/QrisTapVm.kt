/*
 * Runs the QRIS tap-to-pay screen's network work. It requests an NFC payment QR with the user's
 * PIN, polls a transaction's status, loads a transaction's detail and fetches the wallet balance.
 * Each public method wraps one service call in ioJob and networkCall. It then turns the success or
 * failure into exactly one view state and emits it on a shared flow. Generation and detail results
 * share one flow, while status checks and balance each have their own. Nothing here enforces an
 * order between the calls.
 */
package com.jaldezo.qris.sdk.internal.ui.qristap

import com.jaldezo.qris.sdk.internal.base.ApSharedFlow
import com.jaldezo.qris.sdk.internal.base.ApViewModel
import com.jaldezo.qris.sdk.internal.data.models.TransactionHistoryResult
import com.jaldezo.qris.sdk.internal.data.models.request.CpmType
import com.jaldezo.qris.sdk.internal.data.models.request.QrFeature
import com.jaldezo.qris.sdk.internal.data.models.request.QrisCpmRequest
import com.jaldezo.qris.sdk.internal.data.service.CpmService
import com.jaldezo.qris.sdk.internal.data.service.PaymentMethodService
import com.jaldezo.qris.sdk.internal.data.service.TransactionDetailService
import com.jaldezo.qris.sdk.internal.helpers.failureResponse
import com.jaldezo.qris.sdk.internal.helpers.ioJob
import com.jaldezo.qris.sdk.internal.helpers.networkCall
import com.jaldezo.qris.sdk.internal.helpers.successResponse
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.PaymentMethodState
import com.jaldezo.qris.sdk.internal.ui.qristap.viewstate.QrisTapCheckStatusViewState
import com.jaldezo.qris.sdk.internal.ui.qristap.viewstate.QrisTapViewState
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The class keeps no state other than the three flows. Every result reaches the screen only by
 * being emitted, never as a return value.
 */
internal class QrisTapVm(
    private val paymentMethodService: PaymentMethodService,
    private val service: CpmService,
    private val transactionDetailService: TransactionDetailService,
) : ApViewModel() {

    /**
     * Each mutable flow stays private and is exposed only through its read-only view, so only this
     * class can emit into it.
     */
    private val _paymentMethodSharedFlow = ApSharedFlow<PaymentMethodState>()
    val paymentMethodSharedFlow = _paymentMethodSharedFlow.asSharedFlow()

    private val _generateQrTapSharedFlow = ApSharedFlow<QrisTapViewState>()
    val generateQrTapSharedFlow = _generateQrTapSharedFlow.asSharedFlow()

    private val _qrisTapCheckStatusSharedFlow = ApSharedFlow<QrisTapCheckStatusViewState>()
    val qrisTapCheckStatusSharedFlow = _qrisTapCheckStatusSharedFlow.asSharedFlow()

    /**
     * The status of transaction id is reported on qrisTapCheckStatusSharedFlow. A null status from
     * the server arrives as an empty string, and the error state carries the failure's message.
     */
    fun checkStatus(id: Long) {
        ioJob {
            val response = networkCall(false) {
                service.checkStatus(id)
            }

            response.successResponse {
                _qrisTapCheckStatusSharedFlow.emit(
                    QrisTapCheckStatusViewState.CheckStatusSuccess(
                        status = it.status.orEmpty(),
                        transactionId = it.transactionId,
                    )
                )
            }.failureResponse {
                _qrisTapCheckStatusSharedFlow.emit(
                    QrisTapCheckStatusViewState.CheckStatusError(
                        message = it.message
                    )
                )
            }
        }
    }

    /**
     * The PIN is sent in a CpmType.GENERATE request with QrFeature.CPM_NFC. On success, the QR
     * content becomes an empty string when absent, and the response id must be non-null for
     * GenerateSuccess to be built.
     */
    fun generateQrisTap(pin: String) {
        ioJob {
            val response = networkCall {
                service.generateQrisCpm(
                    QrisCpmRequest(
                        type = CpmType.GENERATE,
                        pin = pin,
                        qrFeature = QrFeature.CPM_NFC
                    )
                )
            }
            response.successResponse { data ->
                _generateQrTapSharedFlow.emit(
                    QrisTapViewState.GenerateSuccess(
                        qrContent = data.qrContent.orEmpty(),
                        id = data.id!!
                    )
                )
            }.failureResponse { errorResult ->
                val errorCode = errorResult.details?.firstOrNull()?.code.orEmpty()
                // A failure without details has the code "" and ends in the else branch. "retryIn"
                // is whole seconds. For example, "300" gives 5 minutes and "90" gives 1 because
                // integer division truncates. When "retryIn" is absent, 5 minutes is used. This is
                // computed for every failure but is only shown in the lock messages.
                val minutes = errorResult.getAdditionalDataValue(
                    errorCode,
                    "retryIn"
                )?.toInt()?.div(60) ?: 5
                // retryCount stays a string and is read from the same detail code's additional
                // data as retryIn. The two PIN-mismatch spellings below interpret it differently.
                val retryCount = errorResult.getAdditionalDataValue(
                    errorCode,
                    "retryCount"
                )
                // Both spellings of each lock code map to the same state, but the two mismatch
                // spellings do not. The hyphenated code matches exact count strings, while the
                // underscored code uses the count modulo 3.
                when (errorCode) {
                    "TransactionTokenExpired" -> {
                        _generateQrTapSharedFlow.emit(QrisTapViewState.TransactionTokenExpired)
                    }

                    "PIN-NOT-MATCH" -> {
                        // Only the exact strings "1" and "2" produce ErrorPinNotMatch. "3", "4" or
                        // a missing count fall through to GenerateError with the server's message.
                        when (retryCount) {
                            "1" -> {
                                _generateQrTapSharedFlow.emit(
                                    QrisTapViewState.ErrorPinNotMatch(
                                        message = "PIN yang kamu masukkan salah"
                                    )
                                )
                            }

                            "2" -> {
                                _generateQrTapSharedFlow.emit(
                                    QrisTapViewState.ErrorPinNotMatch(
                                        message = "PIN salah, kamu punya kesempatan 1 kali lagi!"
                                    )
                                )
                            }

                            else -> {
                                _generateQrTapSharedFlow.emit(
                                    QrisTapViewState.GenerateError(
                                        message = errorResult.message
                                    )
                                )
                            }
                        }
                    }

                    "PIN_NOT_MATCH" -> {
                        // Retry count cycles every 3 attempts; 0 means the PIN is temporarily locked
                        when (retryCount?.toInt()?.mod(3)) {
                            // A retryCount of "4" gives 4 mod 3 = 1 and lands here, the same as
                            // "1". Kotlin's mod keeps the result in 0..2 even for negative counts
                            // ("-1" gives 2), so these four branches cover every outcome.
                            1 -> {
                                _generateQrTapSharedFlow.emit(
                                    QrisTapViewState.ErrorPinNotMatch(
                                        message = "PIN yang kamu masukkan salah"
                                    )
                                )
                            }

                            2 -> {
                                _generateQrTapSharedFlow.emit(
                                    QrisTapViewState.ErrorPinNotMatch(
                                        message = "PIN salah, kamu punya kesempatan 1 kali lagi!"
                                    )
                                )
                            }

                            // Counts such as "3" or "6" leave remainder 0, so the lock message
                            // uses the minutes computed above. For example, retryIn "300" shows 5.
                            0 -> {
                                _generateQrTapSharedFlow.emit(
                                    QrisTapViewState.ErrorPinTemporaryLock(
                                        message = "Kamu sudah 3 kali salah PIN. Coba kembali setelah $minutes menit"
                                    )
                                )
                            }

                            // A missing retryCount shows the server message.
                            null -> {
                                _generateQrTapSharedFlow.emit(
                                    QrisTapViewState.GenerateError(
                                        message = errorResult.message
                                    )
                                )
                            }
                        }
                    }

                    "PIN_SUBMIT_TEMPORARY_LOCK",
                    "PIN-SUBMIT-TEMPORARY-LOCK" -> {
                        // Both spellings share this branch and the computed minutes. With no
                        // retryIn, the message says 5 minutes.
                        _generateQrTapSharedFlow.emit(
                            QrisTapViewState.ErrorPinTemporaryLock(
                                message = "Kamu sudah 3 kali salah PIN. Coba kembali setelah $minutes menit"
                            )
                        )
                    }

                    "PIN_SUBMIT_PERMANENT_LOCK",
                    "PIN-SUBMIT-PERMANENT-LOCK" -> {
                        // The permanent lock has no countdown, so the server's own message is
                        // passed through instead of a built one.
                        _generateQrTapSharedFlow.emit(
                            QrisTapViewState.ErrorPinPermanentLock(
                                message = errorResult.message
                            )
                        )
                    }

                    else -> {
                        // Unrecognised codes, including the empty code of a failure without
                        // details, emit GenerateError with an empty message rather than
                        // errorResult.message.
                        _generateQrTapSharedFlow.emit(QrisTapViewState.GenerateError(message = ""))
                    }
                }
            }
        }
    }

    /**
     * Results go to generateQrTapSharedFlow rather than a separate flow. Whoever collects
     * generation states therefore also receives GetDetailSuccess or GetDetailFailed.
     */
    fun getDetailTransaction(transactionId: String) {
        ioJob {
            val response = networkCall {
                transactionDetailService.getTransactionDetail(transactionId)
            }
            response.successResponse {
                // Each field is looked up by key in detailAdditionalData. find takes the first
                // entry with that key, and a missing key becomes "-". amount comes from the
                // "farePrice" entry, while totalAmount is the response's own amount field.
                val data = TransactionHistoryResult(
                    transactionId = it.id.toString(),
                    status = it.status.toString(),
                    transactionAt = it.datetime,
                    merchantName =
                    it.detailAdditionalData
                        .find { addData -> addData.key == "merchantName" }
                        ?.value ?: "-",
                    merchantId =
                    it.detailAdditionalData
                        .find { addData -> addData.key == "refMerchantId" }
                        ?.value ?: "-",
                    transactionNumber =
                    it.detailAdditionalData
                        .find { addData -> addData.key == "transactionNumber" }
                        ?.value ?: "-",
                    referenceNumber =
                    it.detailAdditionalData
                        .find { addData -> addData.key == "reconcileCode" }
                        ?.value ?: "-",
                    merchantCity =
                    it.detailAdditionalData
                        .find { addData -> addData.key == "merchantCity" }
                        ?.value ?: "-",
                    discount =
                    it.detailAdditionalData
                        .find { addData -> addData.key == "discountAmount" }
                        ?.value ?: "-",
                    amount =
                    it.detailAdditionalData
                        .find { addData -> addData.key == "farePrice" }
                        ?.value ?: "-",
                    totalAmount = it.amount.toString(),
                )
                // The same id, status and amount strings appear both at the top level of the state
                // and inside transactionHistoryResult.
                _generateQrTapSharedFlow.emit(
                    QrisTapViewState.GetDetailSuccess(
                        transactionId = it.id.toString(),
                        status = it.status.toString(),
                        amount = it.amount.toString(),
                        dateTime = it.datetime,
                        transactionHistoryResult = data
                    )
                )
            }.failureResponse {
                // The failure state carries no message or code, so the screen learns only that
                // loading the detail failed.
                _generateQrTapSharedFlow.emit(
                    QrisTapViewState.GetDetailFailed
                )
            }
        }
    }

    /**
     * Like checkStatus, this call passes false to networkCall, unlike the generate and detail
     * calls.
     */
    fun requestBalance() {
        ioJob {
            val balanceResponse = networkCall(false) {
                paymentMethodService.getBalance()
            }

            // Any successful response is emitted as BalanceSuccessSufficient with the returned
            // balance. This method makes no comparison against a payment amount.
            balanceResponse.successResponse {
                _paymentMethodSharedFlow.emit(
                    PaymentMethodState.BalanceSuccessSufficient(
                        amount = it.balance
                    )
                )
            }.failureResponse {
                _paymentMethodSharedFlow.emit(
                    PaymentMethodState.BalanceError(
                        message = it.message
                    )
                )
            }
        }
    }
}
