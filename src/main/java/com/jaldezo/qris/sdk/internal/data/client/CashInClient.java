package com.jaldezo.qris.sdk.internal.data.client;

import com.jaldezo.qris.sdk.internal.data.models.response.BalancePoliciesResponse;
import com.seldara.secretconfig.Continuation;
import com.seldara.secretconfig.GET;
import com.seldara.secretconfig.Response;

/**
 * Every call is suspend-style, and its result arrives through the continuation argument.
 */
public interface CashInClient {

    /**
     * Takes no parameters and returns the balance policy figures for the current account.
     */
    @GET("payment-service/me/balance-policies")
    Object getBalancePolicies(Continuation<? super Response<BalancePoliciesResponse>> continuation);


}
