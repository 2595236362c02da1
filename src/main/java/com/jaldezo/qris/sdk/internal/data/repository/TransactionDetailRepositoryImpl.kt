/*
 * Fetches one transaction's detail through the service and flattens it into a
 * TransactionHistoryResult, taking some fields from the response directly and the rest from its
 * key/value additional data. A successful result goes to the internal event listener and is then
 * returned; HTTP errors, a null body and thrown exceptions all become Result.failure.
 */
package com.jaldezo.qris.sdk.internal.data.repository

import com.jaldezo.qris.sdk.internal.InternalJaldeZoQris
import com.jaldezo.qris.sdk.internal.data.models.TransactionHistoryResult
import com.jaldezo.qris.sdk.internal.data.models.response.TransactionDetailContentResponse
import com.jaldezo.qris.sdk.internal.data.service.TransactionDetailService
import com.jaldezo.qris.sdk.internal.domain.repository.TransactionDetailRepository

internal class TransactionDetailRepositoryImpl(
    private val service: TransactionDetailService
) : TransactionDetailRepository {

    /**
     * Returns the value of the first entry whose key matches, so duplicate keys resolve to the
     * earliest; a missing key yields "-".
     */
    private fun getValue(key: String, list: List<TransactionDetailContentResponse.AdditionalData>): String {
        return list.firstOrNull { it.key == key }?.value ?: "-"
    }

    private fun mapToSummary(response: TransactionDetailContentResponse): TransactionHistoryResult {
        val list = response.detailAdditionalData
        // Response keys differ from result names, for example referenceNumber reads
        // "reconcileCode" and merchantId reads "refMerchantId".
        return TransactionHistoryResult(
            transactionId = response.id.toString(),
            transactionAt = response.datetime,
            status = response.status.toString(),
            transactionNumber = getValue("transactionNumber", list),
            referenceNumber = getValue("reconcileCode", list),
            merchantName = getValue("merchantName", list),
            merchantCity = getValue("merchantCity", list),
            discount = getValue("discountAmount", list),
            amount = getValue("farePrice", list),
            totalAmount = response.amount.toString(),
            merchantId = getValue("refMerchantId", list)
        )
    }

    override suspend fun getTransactionDetail(id: String): Result<TransactionHistoryResult> {
        return try {
            val response = service.getTransactionDetail(id)
            val body = response.body()

            if (response.isSuccessful && body != null) {
                val result = mapToSummary(body)
                // The listener is notified only on a successful mapping, before the result is
                // returned.
                InternalJaldeZoQris.internalEventListener.checkStatusTransaction(result)
                Result.success(result)
            } else {
                // Reached for a non-2xx status or a 2xx with no body.
                Result.failure(Exception("Failed to retrieve transaction details: ${response.message()}"))
            }
        } catch (e: Exception) {
            // Exceptions from the call or the mapping are returned rather than thrown.
            Result.failure(e)
        }
    }
}
