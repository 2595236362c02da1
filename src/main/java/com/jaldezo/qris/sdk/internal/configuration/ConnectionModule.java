package com.jaldezo.qris.sdk.internal.configuration;

import android.content.Context;
import android.os.Build;

import com.jaldezo.qris.sdk.internal.InternalJaldeZoQris;
import com.jaldezo.qris.sdk.internal.InternalQRConfiguration;
import com.jaldezo.qris.sdk.internal.data.storages.Cache;
import com.seldara.secretconfig.ai1;
import com.seldara.secretconfig.mx3;
import com.seldara.secretconfig.ne3;
import com.seldara.secretconfig.oh3;
import com.seldara.secretconfig.or1;
import com.seldara.secretconfig.pl2;
import com.seldara.secretconfig.u10;
import com.seldara.secretconfig.ug3;
import com.seldara.secretconfig.vc2;
import com.seldara.secretconfig.wc2;
import com.seldara.secretconfig.zq1;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * Tokens and the cobrand flag are taken from the global configuration. Request headers read that
 * configuration on each request, while the client and base URL read it only when provideRetrofit
 * runs.
 */
public final class ConnectionModule {
    private final Cache cache;
    private final Context context;

    public ConnectionModule(Cache cache, Context context) {
        or1.f(cache, "cache");
        or1.f(context, "context");
        this.cache = cache;
        this.context = context;
    }

    private final ai1 setHttpLoggingInterceptor() {
        ai1 httpLoggingInterceptor = new ai1();
        httpLoggingInterceptor.c = 4;
        return httpLoggingInterceptor;
    }

    public final String getDeviceModel() {
        String deviceModel;
        String model = Build.MODEL;
        or1.e(model, "MODEL");
        String manufacturer = Build.MANUFACTURER;
        or1.e(manufacturer, "MANUFACTURER");
        // When the test fails, the manufacturer is prefixed. For example, manufacturer "Acme" and
        // model "X1" give "Acme X1".
        if (mx3.O(model, manufacturer, true)) {
            deviceModel = model;
        } else {
            deviceModel = manufacturer + " " + model;
        }
        return deviceModel;
    }

    public final String getOs() {
        // Sends the API level as a string, for example "33".
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    public final oh3 provideRetrofit() {
        pl2.a clientBuilder = new pl2.a();
        clientBuilder.f = true;
        clientBuilder.a(setHttpRequestInterceptor());
        clientBuilder.a(setHttpLoggingInterceptor());
        TimeUnit unit = TimeUnit.MINUTES;
        // All three client timeouts are one minute each.
        clientBuilder.b(1L, unit);
        clientBuilder.c(1L, unit);
        clientBuilder.d(1L, unit);
        InternalJaldeZoQris.Companion companion = InternalJaldeZoQris.Companion;
        // The u10 interceptor is added only for non-cobrand configurations, after the header and
        // logging interceptors. A later change to the cobrand flag or environment needs a new
        // client.
        if (!companion.getConfiguration().isCobrand$qris_sdk_android_release()) {
            clientBuilder.a(new u10(this.context));
        }
        pl2 client = new pl2(clientBuilder);
        String environment = companion.getConfiguration().getEnvironment$qris_sdk_android_release();
        String baseUrl;
        // The match is case-sensitive. Any value other than exactly "SIT" or "UAT", including
        // "sit", selects the production base URL.
        switch (environment) {
            case "SIT":
                baseUrl = "https://frontend-sit.paywallet.example";
                break;
            case "UAT":
                baseUrl = "https://frontend-uat.paywallet.example";
                break;
            default:
                baseUrl = "https://frontend.paywallet.example";
                break;
        }
        oh3.b retrofitBuilder = new oh3.b();
        retrofitBuilder.a(baseUrl);
        retrofitBuilder.b = client;
        vc2.a serializerBuilder = new vc2.a();
        vc2 serializer = new vc2(serializerBuilder);
        wc2 converterFactory = new wc2(serializer);
        retrofitBuilder.d.add(converterFactory);
        return retrofitBuilder.b();
    }

    /**
     * Cobrand with snap adds three headers, including the refresh token. Cobrand without snap adds
     * none. Non-cobrand adds the user type and identity but never the refresh token.
     */
    public final void setCustomHeadersToRequest(ne3.a requestBuilder, String xRefreshToken) {
        or1.f(requestBuilder, "requestBuilder");
        or1.f(xRefreshToken, "xRefreshToken");
        InternalQRConfiguration configuration = InternalJaldeZoQris.Companion.getConfiguration();
        boolean isCobrand = configuration.isCobrand$qris_sdk_android_release();
        if (isCobrand) {
            if (configuration.isSnap$qris_sdk_android_release()) {
                requestBuilder.a("x-user-type", "CUSTOMER");
                requestBuilder.a("x-identity", "SERVICE_SNAP");
                requestBuilder.a("x-refresh-token", xRefreshToken);
                return;
            }
            return;
        }
        if (!isCobrand) {
            requestBuilder.a("x-user-type", "CUSTOMER");
            requestBuilder.a("x-identity", "COM_JALDEZO");
        }
    }

    public final zq1 setHttpRequestInterceptor() {
        ConnectionModule module = this;
        return chain -> setHttpRequestInterceptor$lambda$0(module, chain);
    }

    private static final ug3 setHttpRequestInterceptor$lambda$0(ConnectionModule this$0, zq1.a chain) throws IOException {
        or1.f(this$0, "this$0");
        or1.f(chain, "it");
        ne3 request = chain.d();
        ne3.a builder = new ne3.a(request);
        // JSON is the default. Only a marker header exactly equal to "false" switches the content
        // type; an absent header keeps JSON.
        boolean isJsonType = !or1.a(request.c.b("isJsonType"), "false");
        // The marker header only selects the content type and is not sent
        builder.c.f("isJsonType");
        builder.a("Content-Type", isJsonType ? "application/json" : "application/qris");
        // The configuration is read on every request, so each call carries the tokens held at that
        // moment.
        InternalQRConfiguration configuration = InternalJaldeZoQris.Companion.getConfiguration();
        String sdkToken = configuration.getSdkToken$qris_sdk_android_release();
        String authToken = configuration.getAuthToken$qris_sdk_android_release();
        String xRefreshToken = configuration.getXRefreshToken$qris_sdk_android_release();
        // The cached device id is sent twice, as x-ads-id and as x-device-number.
        builder.a("x-ads-id", this$0.cache.getDeviceId());
        builder.a("X-SDK-Token", sdkToken);
        builder.a("Authorization", "Bearer " + authToken);
        builder.a("x-firebase-id", this$0.cache.getFcmId());
        builder.a("x-device-model", this$0.getDeviceModel());
        builder.a("x-device-number", this$0.cache.getDeviceId());
        builder.a("x-os-version", this$0.getOs());
        builder.a("x-latitude", this$0.cache.getLatitude());
        builder.a("x-longitude", this$0.cache.getLongitude());
        this$0.setCustomHeadersToRequest(builder, xRefreshToken);
        return chain.a(builder.b());
    }
}
