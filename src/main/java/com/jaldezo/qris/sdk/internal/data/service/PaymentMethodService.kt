/*
 * Reads the balance, then the payment methods allowed for an amount, or one method's detail, each
 * as a raw Retrofit Response.
 */
package com.jaldezo.qris.sdk.internal.data.service

import com.jaldezo.qris.sdk.internal.data.client.PaymentMethodClient
import com.jaldezo.qris.sdk.internal.data.models.response.BalanceResponse
import com.jaldezo.qris.sdk.internal.data.models.response.PaymentMethodAllowedResponse
import com.jaldezo.qris.sdk.internal.data.models.response.PaymentMethodResponse
import retrofit2.Response

/**
 * Thin wrapper over PaymentMethodClient; amounts and the inquiry id are sent as text.
 */
class PaymentMethodService(private val client: PaymentMethodClient) {

    suspend fun getBalance(): Response<BalanceResponse> = client.getBalance()

    /**
     * Both values are sent as text, with the id first: fundInquiryId 7 and amount 50000.0 become
     * "7" and "50000.0".
     */
    suspend fun getPaymentMethodList(amount: Double, fundInquiryId: Int): Response<PaymentMethodAllowedResponse> =
        client.fetchPaymentMethods(fundInquiryId.toString(), amount.toString())

    /**
     * path picks the method, and the amount is sent as text, so 25000.0 goes as "25000.0".
     */
    suspend fun getPaymentMethodDetail(amount: Double, path: String): Response<PaymentMethodResponse> =
        client.fetchPaymentMethodDetail(path, amount.toString())
}
