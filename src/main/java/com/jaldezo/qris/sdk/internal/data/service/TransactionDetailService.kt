/*
 * Looks up one transaction's detail by its id and returns the client's Retrofit Response, which
 * holds a single entry rather than a page.
 */
package com.jaldezo.qris.sdk.internal.data.service

import com.jaldezo.qris.sdk.internal.data.client.TransactionDetailClient
import com.jaldezo.qris.sdk.internal.data.models.response.TransactionDetailContentResponse
import retrofit2.Response

/**
 * Thin wrapper over TransactionDetailClient.
 */
class TransactionDetailService(private val client: TransactionDetailClient) {

    suspend fun getTransactionDetail(transactionId: String): Response<TransactionDetailContentResponse> =
        client.fetchTransactionDetailById(transactionId)
}
