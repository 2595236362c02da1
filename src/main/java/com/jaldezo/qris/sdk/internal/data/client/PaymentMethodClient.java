/*
 * Retrofit interface that lists the payment methods allowed for an inquiry, loads one method's
 * detail from a caller-supplied path, and reads the balance, each as a suspending call wrapped in
 * Response.
 */
package com.jaldezo.qris.sdk.internal.data.client;

import com.jaldezo.qris.sdk.internal.data.models.response.BalanceResponse;
import com.jaldezo.qris.sdk.internal.data.models.response.PaymentMethodAllowedResponse;
import com.jaldezo.qris.sdk.internal.data.models.response.PaymentMethodResponse;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.Response;

public interface PaymentMethodClient {
    @GET("/fund-service/me/inquiries/{inquiryId}/payment-methods")
    Object fetchPaymentMethods(
            @Path(value = "inquiryId", encoded = true) String inquiryId,
            @Query("amount") String amount,
            Continuation<? super Response<PaymentMethodAllowedResponse>> continuation
    );

    /**
     * The whole path comes from the caller; encoded = true leaves its slashes unescaped, so a
     * value such as a/b becomes two path segments.
     */
    @GET("{urlPath}")
    Object fetchPaymentMethodDetail(
            @Path(value = "urlPath", encoded = true) String urlPath,
            @Query("amount") String amount,
            Continuation<? super Response<PaymentMethodResponse>> continuation
    );

    @GET("/payment-service/me/balance")
    Object getBalance(Continuation<? super Response<BalanceResponse>> continuation);

}
