/*
 * Serves the Kredivo payment path from one service. It offers a tenor lookup by partner, amount,
 * domain and item, plus the detail, transaction and OTP steps it shares with ConfirmationService.
 * Each method returns the client's Retrofit Response as is, so a non-2xx status reaches the caller
 * as a Response rather than an exception.
 */
package com.jaldezo.qris.sdk.internal.data.service

import com.jaldezo.qris.sdk.internal.data.client.ConfirmationClient
import com.jaldezo.qris.sdk.internal.data.client.KredivoClient
import com.jaldezo.qris.sdk.internal.data.models.request.QrisTransactionRequest
import com.jaldezo.qris.sdk.internal.data.models.response.KredivoTenorResponse
import com.jaldezo.qris.sdk.internal.data.models.response.QrisTransactionResponse
import com.jaldezo.qris.sdk.internal.data.models.response.TransactionDetailContentResponse
import com.jaldezo.qris.sdk.internal.helpers.Pagination
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.OtpResendRequestData
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.OtpResendResponse
import retrofit2.Response

/**
 * Tenors come from KredivoClient; the transaction, detail and OTP calls go through
 * ConfirmationClient as in ConfirmationService.
 */
class KredivoService(
    private val client: KredivoClient,
    private val confirmationClient: ConfirmationClient
) {

    /**
     * All five values reach the client in the same order. The amount is a Long, so no fraction is
     * passed on, and the answer is a plain list rather than a Pagination page.
     */
    suspend fun fetchTenor(
        partnerCode: String,
        amount: Long,
        domain: String,
        itemName: String,
        itemCode: String
    ): Response<List<KredivoTenorResponse>> = client.fetchTenor(partnerCode, amount, domain, itemName, itemCode)

    /**
     * This is the same call as ConfirmationService.getTransactionDetail, made through this
     * service's own ConfirmationClient.
     */
    suspend fun getTransactionDetail(transactionToken: String): Response<Pagination<TransactionDetailContentResponse>> =
        confirmationClient.transactionDetail(transactionToken)

    /**
     * The request comes first and the token second here, mirroring ConfirmationService, so callers
     * can switch between the two services without reordering arguments.
     */
    suspend fun transactionQrisSnap(request: QrisTransactionRequest, transactionToken: String): Response<QrisTransactionResponse> =
        confirmationClient.transactionQrisSnap(transactionToken, request)

    /**
     * Non-snap counterpart of transactionQrisSnap, with identical arguments.
     */
    suspend fun transactionQrisNonSnap(request: QrisTransactionRequest, transactionToken: String): Response<QrisTransactionResponse> =
        confirmationClient.transactionQrisNonSnap(transactionToken, request)

    suspend fun sendNewOtp(request: OtpResendRequestData): Response<OtpResendResponse> = confirmationClient.sendNewOtp(request)
}
