/*
 * Forwards the transaction detail, the snap and non-snap QRIS transactions and the OTP resend to
 * the client. Each Retrofit Response comes back untouched, so a non-2xx status reaches the caller
 * as a Response, while a network failure still throws from the suspend call.
 */
package com.jaldezo.qris.sdk.internal.data.service

import com.jaldezo.qris.sdk.internal.data.client.ConfirmationClient
import com.jaldezo.qris.sdk.internal.data.models.request.QrisTransactionRequest
import com.jaldezo.qris.sdk.internal.data.models.response.QrisTransactionResponse
import com.jaldezo.qris.sdk.internal.data.models.response.TransactionDetailContentResponse
import com.jaldezo.qris.sdk.internal.helpers.Pagination
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.OtpResendRequestData
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.OtpResendResponse
import retrofit2.Response

/**
 * Thin wrapper over ConfirmationClient. The transaction calls take the request first and the
 * token second, the reverse of the client.
 */
class ConfirmationService(private val client: ConfirmationClient) {

    /**
     * The detail comes wrapped in a Pagination page, so its content list may hold zero entries or
     * several.
     */
    suspend fun getTransactionDetail(transactionToken: String): Response<Pagination<TransactionDetailContentResponse>> =
        client.transactionDetail(transactionToken)

    /**
     * Takes the same arguments as transactionQrisNonSnap; only the client endpoint differs.
     */
    suspend fun transactionQrisSnap(request: QrisTransactionRequest, transactionToken: String): Response<QrisTransactionResponse> =
        client.transactionQrisSnap(transactionToken, request)

    suspend fun transactionQrisNonSnap(request: QrisTransactionRequest, transactionToken: String): Response<QrisTransactionResponse> =
        client.transactionQrisNonSnap(transactionToken, request)

    /**
     * Unlike the other calls here, this one needs no transaction token.
     */
    suspend fun sendNewOtp(request: OtpResendRequestData): Response<OtpResendResponse> = client.sendNewOtp(request)
}
