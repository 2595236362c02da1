/*
 * Retrofit interface that creates a QRIS CPM code and later polls its status by numeric id, both
 * as suspending calls wrapped in Response.
 */
package com.jaldezo.qris.sdk.internal.data.client;

import com.jaldezo.qris.sdk.internal.data.models.request.QrisCpmRequest;
import com.jaldezo.qris.sdk.internal.data.models.response.QrisCpmCheckStatusResponse;
import com.jaldezo.qris.sdk.internal.data.models.response.QrisCpmResponse;
import retrofit2.http.Body;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.Response;

public interface CpmClient {

    @POST("/qris-service/qr-cpm")
    Object generateQrisCpm(@Body QrisCpmRequest body, Continuation<? super Response<QrisCpmResponse>> continuation);


    /**
     * id is a primitive long, so a nullable Long must be unboxed or checked before this call.
     */
    @GET("/qris-service/qr-cpm/{id}/check-status")
    Object checkStatus(@Path("id") long id, Continuation<? super Response<QrisCpmCheckStatusResponse>> continuation);


}
