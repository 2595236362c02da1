/*
 * Maps a transaction detail response, which may be null, to a pending, success or failed
 * TransactionDetailHistoryState and emits it on the view model's transaction detail flow. The
 * response's status and its detailAdditionalData list choose the state. A private mapper reads
 * named keys from that list into a TransactionHistoryResult and fills in "-" for any key it cannot
 * find. Every state carries the id, status and amount as strings.
 */
package com.jaldezo.qris.sdk.internal.ui.kredivoTenor

import com.jaldezo.qris.sdk.internal.data.models.TransactionHistoryResult
import com.jaldezo.qris.sdk.internal.data.models.response.TransactionDetailContentResponse
import com.jaldezo.qris.sdk.internal.data.models.response.TransactionDetailContentResponse.AdditionalData
import com.jaldezo.qris.sdk.internal.data.models.response.TransactionDetailContentResponse.Status
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.TransactionDetailHistoryState

internal class TransactionDetailValidator(
    private val data: TransactionDetailContentResponse?,
    private val vm: KredivoTenorVm
) {

    suspend operator fun invoke() {
        // On a null response, amount, id, status and the date are empty strings.
        val totalAmount = data?.amount?.toString() ?: ""
        val tranNo = data?.id?.toString() ?: ""
        val tranStatus = data?.status?.toString() ?: ""
        val tranDate = data?.datetime ?: ""
        // This is null when data is null. Otherwise it is built even when detailAdditionalData is
        // empty, but only the pending and success branches use it.
        val tranDetail = data.toTransactionHistoryResult()

        // A non-empty detail list can only be true when data is non-null, so tranDetail!! in both
        // branches below cannot fail. A null or empty list, or a VOID status, falls through to the
        // failed branch.
        vm._transactionDetailViewState.emit(
            if (data?.detailAdditionalData?.isNotEmpty() == true &&
                data?.status != Status.VOID
            ) {
                // PENDING and PROCESSING both produce the pending state. Every other non-VOID
                // status counts as a success, and only the success state receives the date.
                when (data?.status) {
                    Status.PENDING, Status.PROCESSING -> {
                        TransactionDetailHistoryState.PendingTransaction(
                            transactionId = tranNo,
                            status = tranStatus,
                            amount = totalAmount,
                            transactionHistoryResult = tranDetail!!
                        )
                    }
                    else -> {
                        TransactionDetailHistoryState.SuccessTransaction(
                            transactionId = tranNo,
                            status = tranStatus,
                            amount = totalAmount,
                            dateTime = tranDate,
                            transactionHistoryResult = tranDetail!!
                        )
                    }
                }
            } else {
                // No details or a void transaction is reported as failed
                TransactionDetailHistoryState.FailedTransaction(
                    transactionId = tranNo,
                    status = tranStatus,
                    amount = totalAmount,
                    transactionHistoryResult = TransactionHistoryResult(
                        transactionId = "",
                        transactionAt = "",
                        status = Status.VOID.toString(),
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
            }
        )
    }

    /**
     * Returns null for a null receiver. Otherwise it copies id, datetime, status and amount
     * directly and takes the other fields from detailAdditionalData by key, such as
     * referenceNumber from "reconcileCode" and amount from "farePrice".
     */
    private fun TransactionDetailContentResponse?.toTransactionHistoryResult(): TransactionHistoryResult? {
        return this?.let { data ->
            TransactionHistoryResult(
                transactionId = data.id.toString(),
                transactionAt = data.datetime,
                status = data.status.toString(),
                transactionNumber = data.detailAdditionalData.getValueOrDefault("transactionNumber"),
                referenceNumber = data.detailAdditionalData.getValueOrDefault("reconcileCode"),
                merchantName = data.detailAdditionalData.getValueOrDefault("merchantName"),
                merchantCity = data.detailAdditionalData.getValueOrDefault("merchantCity"),
                discount = data.detailAdditionalData.getValueOrDefault("discountAmount"),
                amount = data.detailAdditionalData.getValueOrDefault("farePrice"),
                totalAmount = data.amount.toString(),
                merchantId = data.detailAdditionalData.getValueOrDefault("refMerchantId")
            )
        }
    }

    /**
     * Returns the value of the first entry whose key matches, or "-" when the list is null or no
     * entry has that key.
     */
    private fun List<AdditionalData>?.getValueOrDefault(key: String): String = this
        ?.find { it.key == key }
        ?.value
        ?: "-"

}
