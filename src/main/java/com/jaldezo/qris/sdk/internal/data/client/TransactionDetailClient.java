/*
 * Retrofit interface that fetches one transaction's detail by id as a suspending call;
 * transactionId is percent-encoded into the path and must not be null.
 */
package com.jaldezo.qris.sdk.internal.data.client;

import com.jaldezo.qris.sdk.internal.data.models.response.TransactionDetailContentResponse;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.Response;

public interface TransactionDetailClient {

    @GET("/qris-service/v2.0/me/transactions/{transactionId}")
    Object fetchTransactionDetailById(@Path("transactionId") String transactionId, Continuation<? super Response<TransactionDetailContentResponse>> continuation);

}
