/*
 * Turns a possibly null transaction detail response into one of three history states on the
 * transaction detail flow: failed, pending or success. It first derives display strings and a
 * TransactionHistoryResult from the response. Then it picks the state by checking the additional
 * data and the status, in that order.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

import com.jaldezo.qris.sdk.internal.data.models.TransactionHistoryResult
import com.jaldezo.qris.sdk.internal.data.models.response.TransactionDetailContentResponse
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.TransactionDetailHistoryState

internal suspend fun ConfirmationVm.emitTransactionDetail(detail: TransactionDetailContentResponse?) {
    val amount = detail?.amount?.toString() ?: ""
    val transactionId = detail?.id?.toString() ?: ""
    val status = detail?.status?.toString() ?: ""
    // A null detail or datetime becomes an empty string, here and in the fields above.
    val submissionTime = detail?.datetime?.toString() ?: ""
    // The result is null only when detail is null. Each field takes the value of the first
    // additional-data entry with the matching key, or "-" if there is none. The amount field comes
    // from "farePrice", while totalAmount comes from the response amount.
    val transactionHistoryResults = detail?.let { trx ->
        TransactionHistoryResult(
            transactionId = trx.id.toString(),
            transactionAt = trx.datetime,
            status = trx.status.toString(),
            transactionNumber = trx.detailAdditionalData.firstOrNull { it.key == "transactionNumber" }?.value
                ?: "-",
            referenceNumber = trx.detailAdditionalData.firstOrNull { it.key == "reconcileCode" }?.value
                ?: "-",
            merchantName = trx.detailAdditionalData.firstOrNull { it.key == "merchantName" }?.value
                ?: "-",
            merchantCity = trx.detailAdditionalData.firstOrNull { it.key == "merchantCity" }?.value
                ?: "-",
            discount = trx.detailAdditionalData.firstOrNull { it.key == "discountAmount" }?.value
                ?: "-",
            amount = trx.detailAdditionalData.firstOrNull { it.key == "farePrice" }?.value
                ?: "-",
            totalAmount = trx.amount.toString(),
            merchantId = trx.detailAdditionalData.firstOrNull { it.key == "refMerchantId" }?.value
                ?: "-"
        )
    }
    // A null detail makes detailAdditionalData null, so isNullOrEmpty is true and only this branch
    // handles a null response. In that case the id, status and amount strings are empty. The
    // failed state always carries a fixed VOID placeholder with totalAmount "0" instead of the
    // built result.
    if (detail?.detailAdditionalData.isNullOrEmpty() || detail?.status == TransactionDetailContentResponse.Status.VOID) {
        _transactionDetailViewState.emit(
            TransactionDetailHistoryState.FailedTransaction(
                transactionId,
                status,
                amount,
                TransactionHistoryResult(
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
                    merchantId = "-"
                )
            )
        )
    } else {
        // The detail is non-null by this point, so transactionHistoryResults is non-null and the
        // !! below cannot throw.
        if (detail?.status == TransactionDetailContentResponse.Status.PENDING || detail?.status == TransactionDetailContentResponse.Status.PROCESSING) {
            _transactionDetailViewState.emit(
                TransactionDetailHistoryState.PendingTransaction(
                    transactionId,
                    status,
                    amount,
                    transactionHistoryResults!!
                )
            )
        } else {
            // Any status other than VOID, PENDING or PROCESSING ends up here. This is the only
            // state that carries submissionTime.
            _transactionDetailViewState.emit(
                TransactionDetailHistoryState.SuccessTransaction(
                    transactionId,
                    status,
                    amount,
                    submissionTime,
                    transactionHistoryResults!!
                )
            )
        }
    }
}
