/*
 * Sends the CPM generate request and checks a CPM's status by its numeric id, handing back each
 * Retrofit Response unchanged.
 */
package com.jaldezo.qris.sdk.internal.data.service

import com.jaldezo.qris.sdk.internal.data.client.CpmClient
import com.jaldezo.qris.sdk.internal.data.models.request.QrisCpmRequest
import com.jaldezo.qris.sdk.internal.data.models.response.QrisCpmCheckStatusResponse
import com.jaldezo.qris.sdk.internal.data.models.response.QrisCpmResponse
import retrofit2.Response

/**
 * Thin wrapper over CpmClient.
 */
class CpmService(private val client: CpmClient) {

    /**
     * Hands the request object to the client as it is.
     */
    suspend fun generateQrisCpm(request: QrisCpmRequest): Response<QrisCpmResponse> = client.generateQrisCpm(request)

    suspend fun checkStatus(id: Long): Response<QrisCpmCheckStatusResponse> = client.checkStatus(id)
}
