package com.jaldezo.qris.sdk.internal.data.client;

import com.jaldezo.qris.sdk.internal.data.models.request.QrisCpmRequest;
import com.jaldezo.qris.sdk.internal.data.models.response.QrisCpmCheckStatusResponse;
import com.jaldezo.qris.sdk.internal.data.models.response.QrisCpmResponse;
import com.seldara.secretconfig.Body;
import com.seldara.secretconfig.Continuation;
import com.seldara.secretconfig.GET;
import com.seldara.secretconfig.POST;
import com.seldara.secretconfig.Path;
import com.seldara.secretconfig.Response;

public interface CpmClient {

    /**
     * Creates a CPM QR from the request body.
     */
    @POST("/qris-service/qr-cpm")
    Object generateQrisCpm(@Body QrisCpmRequest body, Continuation<? super Response<QrisCpmResponse>> continuation);


    /**
     * The id is a primitive long, so passing a null QrisCpmResponse.getId() throws
     * NullPointerException on unboxing, before any request is made.
     */
    @GET("/qris-service/qr-cpm/{id}/check-status")
    Object checkStatus(@Path("id") long id, Continuation<? super Response<QrisCpmCheckStatusResponse>> continuation);


}
