/*
 * Fetches a transaction's detail once a Kredivo webview reaches a set URL, then emits one of three
 * states on a shared flow. validateKredivoWebviewUrl decides whether to call getTransactionDetail.
 * That method makes the network call on an io job. On success it passes the first content item to
 * validateTransactionDetail, which sorts it into a failed, pending or success state on a ui job.
 * On a network failure it emits a failed state directly. Screens collect
 * transactionDetailViewState, and the private mutable flow is the only state held.
 */
package com.jaldezo.qris.sdk.internal.ui.kredivoWebview

import com.jaldezo.qris.sdk.internal.base.ApSharedFlow
import com.jaldezo.qris.sdk.internal.base.ApViewModel
import com.jaldezo.qris.sdk.internal.data.models.TransactionHistoryResult
import com.jaldezo.qris.sdk.internal.data.models.response.TransactionDetailContentResponse
import com.jaldezo.qris.sdk.internal.data.service.KredivoService
import com.jaldezo.qris.sdk.internal.helpers.failureResponse
import com.jaldezo.qris.sdk.internal.helpers.ioJob
import com.jaldezo.qris.sdk.internal.helpers.networkCall
import com.jaldezo.qris.sdk.internal.helpers.successResponse
import com.jaldezo.qris.sdk.internal.helpers.uiJob
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.TransactionDetailHistoryState
import kotlinx.coroutines.flow.asSharedFlow

internal class KredivoWebviewVm(
    private val kredivoService: KredivoService,
) : ApViewModel() {

    private val _transactionDetailViewState = ApSharedFlow<TransactionDetailHistoryState>()
    val transactionDetailViewState = _transactionDetailViewState.asSharedFlow()

    private fun validateTransactionDetail(content: TransactionDetailContentResponse?) {
        uiJob {
            // With null content these three are empty strings.
            val amount = content?.amount?.toString() ?: ""
            val transactionId = content?.id?.toString() ?: ""
            val status = content?.status?.toString() ?: ""
            // Also empty when content is null, and read only by the success state.
            val transDateCompleted = content?.datetime ?: ""

            // Stays null when content is null. Each field takes the value of the first entry with
            // the matching key, or "-" if there is none; for example, with no "discountAmount"
            // entry, discount becomes "-". amount comes from the "farePrice" entry, while
            // totalAmount comes from content.amount.
            val transactionDetail = content?.let {
                TransactionHistoryResult(
                    transactionId = content.id.toString(),
                    transactionAt = content.datetime,
                    status = content.status.toString(),
                    transactionNumber = content.detailAdditionalData.firstOrNull { data ->
                        data.key == "transactionNumber"
                    }?.value ?: "-",
                    referenceNumber = content.detailAdditionalData.firstOrNull { data ->
                        data.key == "reconcileCode"
                    }?.value ?: "-",
                    merchantName = content.detailAdditionalData.firstOrNull { data ->
                        data.key == "merchantName"
                    }?.value ?: "-",
                    merchantCity = content.detailAdditionalData.firstOrNull { data ->
                        data.key == "merchantCity"
                    }?.value ?: "-",
                    discount = content.detailAdditionalData.firstOrNull { data ->
                        data.key == "discountAmount"
                    }?.value ?: "-",
                    amount = content.detailAdditionalData.firstOrNull { data ->
                        data.key == "farePrice"
                    }?.value ?: "-",
                    totalAmount = content.amount.toString(),
                    merchantId = content.detailAdditionalData.firstOrNull { data ->
                        data.key == "refMerchantId"
                    }?.value ?: "-",
                )
            }

            // Missing or empty additional data, or a VOID status, both count as failed. The detail
            // is replaced by a placeholder of "-" fields and total amount "0".
            if (content?.detailAdditionalData.isNullOrEmpty() || content?.status == TransactionDetailContentResponse.Status.VOID) {
                // Shadows the parsed transactionDetail, so a failed state never carries parsed
                // fields. The transactionId, status and amount passed beside it still come from
                // content when content exists.
                val transactionDetail = TransactionHistoryResult(
                    transactionId = "",
                    transactionAt = "",
                    status = TransactionDetailContentResponse.Status.VOID.toString(),
                    transactionNumber = "-",
                    referenceNumber = "-",
                    merchantName = "-",
                    merchantCity = "-",
                    discount = "-",
                    amount = "-",
                    totalAmount = "0",
                    merchantId = "-",
                )
                _transactionDetailViewState.emit(
                    TransactionDetailHistoryState.FailedTransaction(
                        transactionId,
                        status,
                        amount,
                        transactionDetail
                    )
                )
                // Returning here keeps the pending and success checks from also emitting.
                return@uiJob
            }

            // Content is non-null here, since null content makes isNullOrEmpty true and returns
            // above. So transactionDetail is non-null and the !! below cannot throw.
            if (content?.status == TransactionDetailContentResponse.Status.PENDING || content?.status == TransactionDetailContentResponse.Status.PROCESSING) {
                _transactionDetailViewState.emit(
                    TransactionDetailHistoryState.PendingTransaction(
                        transactionId,
                        status,
                        amount,
                        transactionDetail!!
                    )
                )
                return@uiJob
            }

            // Any status that is not VOID, PENDING or PROCESSING, with non-empty additional data,
            // ends up here as success.
            _transactionDetailViewState.emit(
                TransactionDetailHistoryState.SuccessTransaction(
                    transactionId,
                    status,
                    amount,
                    transDateCompleted,
                    transactionDetail!!
                )
            )
        }
    }

    /**
     * Public, so it can be called without the URL check, and each call starts a new request.
     */
    fun getTransactionDetail(transactionToken: String) {
        ioJob {
            networkCall {
                kredivoService.getTransactionDetail(
                    transactionToken = transactionToken
                )
            }.successResponse {
                // Only the first content item is used. An empty content list passes null, which
                // leads to the failed state.
                validateTransactionDetail(it.content.firstOrNull())
            }.failureResponse {
                // This is the same placeholder that validateTransactionDetail builds. Because no
                // response content exists here, the id and amount in the emitted state are empty
                // strings and the status is VOID.
                val transactionDetail = TransactionHistoryResult(
                    transactionId = "",
                    transactionAt = "",
                    status = TransactionDetailContentResponse.Status.VOID.toString(),
                    transactionNumber = "-",
                    referenceNumber = "-",
                    merchantName = "-",
                    merchantCity = "-",
                    discount = "-",
                    amount = "-",
                    totalAmount = "0",
                    merchantId = "-",
                )
                _transactionDetailViewState.emit(
                    TransactionDetailHistoryState.FailedTransaction(
                        "",
                        TransactionDetailContentResponse.Status.VOID.toString(),
                        "",
                        transactionDetail
                    )
                )
            }
        }
    }

    fun validateKredivoWebviewUrl(
        url: String,
        transactionToken: String,
    ) {
        val terminalURL = "jaldezo.com/kredivo/binding-webview"
        // This is a substring match, so any scheme, host prefix or query around the path still
        // matches. Each matching URL load triggers another fetch.
        if (url.contains(terminalURL)){
            getTransactionDetail(transactionToken = transactionToken)
        }
    }

}
