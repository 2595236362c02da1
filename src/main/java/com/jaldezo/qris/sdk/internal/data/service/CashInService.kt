/*
 * Passes the balance policy request straight to the client and returns its Retrofit Response
 * unchanged, leaving status and body checks to callers.
 */
package com.jaldezo.qris.sdk.internal.data.service

import com.jaldezo.qris.sdk.internal.data.client.CashInClient
import com.jaldezo.qris.sdk.internal.data.models.response.BalancePoliciesResponse
import retrofit2.Response

/**
 * Thin wrapper over CashInClient.
 */
class CashInService(private val client: CashInClient) {

    suspend fun getBalancePolicies(): Response<BalancePoliciesResponse> = client.getBalancePolicies()
}
