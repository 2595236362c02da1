package com.jaldezo.qris.sdk.internal.data.client;

import com.jaldezo.qris.sdk.internal.data.models.response.ContentCobrand;
import com.jaldezo.qris.sdk.internal.data.models.response.QrInquiryResponse;
import com.jaldezo.qris.sdk.internal.helpers.Pagination;
import com.seldara.secretconfig.Body;
import com.seldara.secretconfig.Continuation;
import com.seldara.secretconfig.GET;
import com.seldara.secretconfig.Headers;
import com.seldara.secretconfig.POST;
import com.seldara.secretconfig.Response;
import com.seldara.secretconfig.re3;

public interface ScannerClient {

    /**
     * Sends the fixed header isJsonType: false. inquiryV3 takes the same body and response types
     * and differs only by the v3 path.
     */
    @POST("/qris-service/inquiries")
    @Headers({"isJsonType: false"})
    Object inquiry(@Body re3 body, Continuation<? super Response<QrInquiryResponse>> continuation);


    @POST("/qris-service/v3/inquiries")
    @Headers({"isJsonType: false"})
    Object inquiryV3(@Body re3 body, Continuation<? super Response<QrInquiryResponse>> continuation);


    /**
     * Returns the feature list as a Pagination page, not a plain list.
     */
    @GET("/qris-service/me/features")
    Object getCobrandHasFeatures(Continuation<? super Response<Pagination<ContentCobrand>>> continuation);

}
