/*
 * Retrofit interface with one suspending GET for balance-policy amounts, wrapped in a Response so
 * a non-2xx status arrives as a value.
 */
package com.jaldezo.qris.sdk.internal.data.client;

import com.jaldezo.qris.sdk.internal.data.models.response.BalancePoliciesResponse;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.Response;

public interface CashInClient {

    @GET("payment-service/me/balance-policies")
    Object getBalancePolicies(Continuation<? super Response<BalancePoliciesResponse>> continuation);


}
