/*
 * Wraps a ScannerClient so callers can fetch cobrand features and run QR inquiries without
 * building request bodies themselves. Each method passes the caller's Continuation straight
 * through, so it returns whatever the client returns: the Retrofit Response, or the coroutine
 * suspension marker while the call is pending. The client is the only state.
 */
package com.jaldezo.qris.sdk.internal.data.service;

import com.jaldezo.qris.sdk.internal.data.client.ScannerClient;
import com.jaldezo.qris.sdk.internal.data.models.response.ContentCobrand;
import com.jaldezo.qris.sdk.internal.data.models.response.QrInquiryResponse;
import com.jaldezo.qris.sdk.internal.helpers.Pagination;
import okhttp3.MediaType;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.RequestBody;
import retrofit2.Response;

public final class ScannerService {
    private final ScannerClient client;

    /**
     * Throws at construction if client is null, so no method has to check it again.
     */
    public ScannerService(ScannerClient client) {
        Intrinsics.checkNotNullParameter(client, "client");
        this.client = client;
    }

    public final Object getCobrandFeatures(Continuation<? super Response<Pagination<ContentCobrand>>> continuation) {
        ScannerClient scannerClient = client;
        return scannerClient.getCobrandHasFeatures(continuation);
    }

    public final Object inquiry(String rawQRCode, Continuation<? super Response<QrInquiryResponse>> continuation) {
        ScannerClient scannerClient = client;
        // The raw QR string is sent as a body of type "application/qris".
        return scannerClient.inquiry(RequestBody.create(rawQRCode, MediaType.get("application/qris")), continuation);
    }

    /**
     * Builds the body exactly as inquiry does; the two methods differ only in which client
     * endpoint receives it.
     */
    public final Object inquiryV3(String rawQRCode, Continuation<? super Response<QrInquiryResponse>> continuation) {
        ScannerClient scannerClient = client;
        return scannerClient.inquiryV3(RequestBody.create(rawQRCode, MediaType.get("application/qris")), continuation);
    }
}
