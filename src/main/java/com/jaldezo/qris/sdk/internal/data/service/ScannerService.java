package com.jaldezo.qris.sdk.internal.data.service;

import com.jaldezo.qris.sdk.internal.data.client.ScannerClient;
import com.jaldezo.qris.sdk.internal.data.models.response.ContentCobrand;
import com.jaldezo.qris.sdk.internal.data.models.response.QrInquiryResponse;
import com.jaldezo.qris.sdk.internal.helpers.Pagination;
import com.seldara.secretconfig.h82;
import com.seldara.secretconfig.ma0;
import com.seldara.secretconfig.or1;
import com.seldara.secretconfig.re3;
import com.seldara.secretconfig.vg3;

import java.util.regex.Pattern;

/**
 * Thin wrapper over ScannerClient. Every method passes the continuation straight through and
 * returns the client call's result unchanged.
 */
public final class ScannerService {
    private final ScannerClient client;

    public ScannerService(ScannerClient client) {
        or1.f(client, "client");
        this.client = client;
    }

    public final Object getCobrandFeatures(ma0<? super vg3<Pagination<ContentCobrand>>> continuation) {
        ScannerClient scannerClient = client;
        return scannerClient.getCobrandHasFeatures(continuation);
    }

    public final Object inquiry(String rawQRCode, ma0<? super vg3<QrInquiryResponse>> continuation) {
        ScannerClient scannerClient = client;
        Pattern pattern = h82.d;
        // The raw QR string is sent as a body of type "application/qris".
        return scannerClient.inquiry(re3.a.a(rawQRCode, ((h82.a) null).b("application/qris")), continuation);
    }

    /**
     * Builds the same "application/qris" body as inquiry. The two methods differ only in which
     * client call receives it.
     */
    public final Object inquiryV3(String rawQRCode, ma0<? super vg3<QrInquiryResponse>> continuation) {
        ScannerClient scannerClient = client;
        Pattern pattern = h82.d;
        return scannerClient.inquiryV3(re3.a.a(rawQRCode, ((h82.a) null).b("application/qris")), continuation);
    }
}
