/*
 * Retrofit interface that posts a raw request body to one of two inquiry endpoints and fetches a
 * paged feature list, all as suspending calls wrapped in Response.
 */
package com.jaldezo.qris.sdk.internal.data.client;

import com.jaldezo.qris.sdk.internal.data.models.response.ContentCobrand;
import com.jaldezo.qris.sdk.internal.data.models.response.QrInquiryResponse;
import com.jaldezo.qris.sdk.internal.helpers.Pagination;
import retrofit2.http.Body;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.Response;
import okhttp3.RequestBody;

public interface ScannerClient {

    /**
     * A raw OkHttp RequestBody skips the converters, so its content type comes from the body
     * itself; the fixed isJsonType header is added to every call.
     */
    @POST("/qris-service/inquiries")
    @Headers({"isJsonType: false"})
    Object inquiry(@Body RequestBody body, Continuation<? super Response<QrInquiryResponse>> continuation);


    @POST("/qris-service/v3/inquiries")
    @Headers({"isJsonType: false"})
    Object inquiryV3(@Body RequestBody body, Continuation<? super Response<QrInquiryResponse>> continuation);


    @GET("/qris-service/me/features")
    Object getCobrandHasFeatures(Continuation<? super Response<Pagination<ContentCobrand>>> continuation);

}
