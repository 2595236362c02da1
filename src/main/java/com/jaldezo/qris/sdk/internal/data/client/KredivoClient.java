/*
 * Retrofit interface with one suspending GET that returns a list of KredivoTenorResponse entries
 * for a partner code and amount.
 */
package com.jaldezo.qris.sdk.internal.data.client;

import com.jaldezo.qris.sdk.internal.data.models.response.KredivoTenorResponse;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.Response;

import java.util.List;

public interface KredivoClient {
    /**
     * A null partnerCode makes Retrofit throw, since path values must not be null; null String
     * queries are dropped, while amount, a primitive, is always sent.
     */
    @GET("/paylater-service/me/partners/{partnerCode}/tenure-payments")
    Object fetchTenor(@Path("partnerCode") String partnerCode,
                      @Query("amount") long amount,
                      @Query("domain") String domain,
                      @Query("itemName") String itemName,
                      @Query("itemCode") String itemCode,
                      Continuation<? super Response<List<KredivoTenorResponse>>> continuation);


}
