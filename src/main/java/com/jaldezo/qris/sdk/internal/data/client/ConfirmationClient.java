package com.jaldezo.qris.sdk.internal.data.client;

import com.jaldezo.qris.sdk.internal.data.models.request.QrisTransactionRequest;
import com.jaldezo.qris.sdk.internal.data.models.response.QrisTransactionResponse;
import com.jaldezo.qris.sdk.internal.data.models.response.TransactionDetailContentResponse;
import com.jaldezo.qris.sdk.internal.helpers.Pagination;
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.OtpResendRequestData;
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.OtpResendResponse;
import retrofit2.http.Body;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.Response;

public interface ConfirmationClient {

    /**
     * The token goes in the query string here, while the two submit calls send it in the
     * X-Transaction-Token header.
     */
    @GET("/qris-service/me/transactions")
    Object transactionDetail(@Query("token") String token,
                             Continuation<? super Response<Pagination<TransactionDetailContentResponse>>> continuation);


    @POST("/qris-service/transactions")
    Object transactionQrisNonSnap(@Header("X-Transaction-Token") String token, @Body QrisTransactionRequest body,
                                  Continuation<? super Response<QrisTransactionResponse>> continuation);


    /**
     * Same header and body as transactionQrisNonSnap; only the versioned path differs, so the
     * caller picks the endpoint.
     */
    @POST("/qris-service/v1/transactions")
    Object transactionQrisSnap(@Header("X-Transaction-Token") String token, @Body QrisTransactionRequest body,
                               Continuation<? super Response<QrisTransactionResponse>> continuation);


    @POST("/qris-service/v1/transactions/otps")
    Object sendNewOtp(@Body OtpResendRequestData body, Continuation<? super Response<OtpResendResponse>> continuation);


}
