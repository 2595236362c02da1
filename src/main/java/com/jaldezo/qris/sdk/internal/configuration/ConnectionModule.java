/*
 * Builds the Retrofit client used for the SDK's HTTP calls and supplies the headers every request
 * carries. provideRetrofit assembles an OkHttp client whose first interceptor, interceptRequest,
 * stamps each outgoing request with tokens from the shared configuration and device values from
 * the Cache. It then picks the base URL from the configured environment. Because the interceptor
 * reads configuration and Cache on every request, tokens updated after the client is built still
 * reach later calls.
 */
package com.jaldezo.qris.sdk.internal.configuration;

import android.content.Context;
import android.os.Build;

import com.jaldezo.qris.sdk.internal.InternalJaldeZoQris;
import com.jaldezo.qris.sdk.internal.InternalQRConfiguration;
import com.jaldezo.qris.sdk.internal.data.storages.Cache;
import com.jaldezo.qris.sdk.internal.helpers.DoubleToLongAdapter;
import okhttp3.logging.HttpLoggingInterceptor;
import kotlin.text.StringsKt;
import okhttp3.Request;
import retrofit2.Retrofit;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import okhttp3.Response;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;
import okhttp3.Interceptor;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class ConnectionModule {
    /**
     * System property that, when set, replaces the data, auth and top-up web view base URLs (for
     * example with a server on this machine); without it the URLs chosen by environment stay.
     */
    public static final String BASE_URL_PROPERTY = "jaldezo.qris.baseUrl";
    /**
     * Source of the device id, FCM id and coordinates, read anew for each request.
     */
    private final Cache cache;
    private final Context context;

    public ConnectionModule(Cache cache, Context context) {
        Intrinsics.checkNotNullParameter(cache, "cache");
        Intrinsics.checkNotNullParameter(context, "context");
        this.cache = cache;
        this.context = context;
    }

    /**
     * BODY level logs full headers and bodies, so each credential and location header that the
     * request interceptor adds is listed here to be masked. The device model, OS version and
     * Content-Type headers are still printed in full.
     */
    private final HttpLoggingInterceptor setHttpLoggingInterceptor() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        httpLoggingInterceptor.redactHeader("Authorization");
        httpLoggingInterceptor.redactHeader("X-SDK-Token");
        httpLoggingInterceptor.redactHeader("x-refresh-token");
        httpLoggingInterceptor.redactHeader("x-ads-id");
        httpLoggingInterceptor.redactHeader("x-device-number");
        httpLoggingInterceptor.redactHeader("x-firebase-id");
        httpLoggingInterceptor.redactHeader("x-latitude");
        httpLoggingInterceptor.redactHeader("x-longitude");
        return httpLoggingInterceptor;
    }

    public final String getDeviceModel() {
        String deviceModel;
        String model = Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(model, "MODEL");
        String manufacturer = Build.MANUFACTURER;
        Intrinsics.checkNotNullExpressionValue(manufacturer, "MANUFACTURER");
        // Case-insensitive prefix test: manufacturer "Acme" with model "acme Z" gives "acme Z",
        // while model "Z" gives "Acme Z".
        if (StringsKt.startsWith(model, manufacturer, true)) {
            deviceModel = model;
        } else {
            deviceModel = manufacturer + " " + model;
        }
        return deviceModel;
    }

    public final String getOs() {
        // The API level as a decimal string, for example SDK_INT 33 gives "33".
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    public final Retrofit provideRetrofit() {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.retryOnConnectionFailure(true);
        // Interceptors run in the order they are added, so the logging interceptor sees the
        // headers set by the request interceptor and can redact them.
        clientBuilder.addInterceptor(setHttpRequestInterceptor());
        clientBuilder.addInterceptor(setHttpLoggingInterceptor());
        TimeUnit unit = TimeUnit.MINUTES;
        clientBuilder.connectTimeout(1L, unit);
        clientBuilder.readTimeout(1L, unit);
        clientBuilder.writeTimeout(1L, unit);
        InternalJaldeZoQris.Companion companion = InternalJaldeZoQris.Companion;
        // The Chucker interceptor is added only for non-cobrand configurations, after the header and
        // logging interceptors. A later change to the cobrand flag or environment needs a new
        // client.
        if (!companion.getConfiguration().isCobrand()) {
            clientBuilder.addInterceptor(new ChuckerInterceptor(this.context));
        }
        OkHttpClient client = clientBuilder.build();
        String environment = companion.getConfiguration().getEnvironment();
        String baseUrl;
        // Only the exact strings SIT and UAT pick a test host. Any other value, including
        // lowercase ones, falls to the default host. environment cannot be null here because
        // InternalQRConfiguration rejects a null environment.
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
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(System.getProperty(BASE_URL_PROPERTY, baseUrl));
        retrofitBuilder.client(client);
        // Moshi consults adapters in the order they are added, so DoubleToLongAdapter takes
        // precedence over the reflective Kotlin adapter for the types it handles.
        Moshi.Builder serializerBuilder = new Moshi.Builder().add(new DoubleToLongAdapter()).add(new KotlinJsonAdapterFactory());
        Moshi serializer = serializerBuilder.build();
        MoshiConverterFactory converterFactory = MoshiConverterFactory.create(serializer);
        retrofitBuilder.addConverterFactory(converterFactory);
        return retrofitBuilder.build();
    }

    /**
     * With cobrand and snap, this sets the user type, the SERVICE_SNAP identity and the refresh
     * token. With cobrand but no snap it adds nothing. Any non-cobrand configuration gets the user
     * type and the non-cobrand identity. header replaces any earlier value under the same name.
     */
    public final void setCustomHeadersToRequest(Request.Builder requestBuilder, String xRefreshToken) {
        Intrinsics.checkNotNullParameter(requestBuilder, "requestBuilder");
        Intrinsics.checkNotNullParameter(xRefreshToken, "xRefreshToken");
        InternalQRConfiguration configuration = InternalJaldeZoQris.Companion.getConfiguration();
        boolean isCobrand = configuration.isCobrand();
        if (isCobrand) {
            if (configuration.isSnap()) {
                requestBuilder.header("x-user-type", "CUSTOMER");
                requestBuilder.header("x-identity", "SERVICE_SNAP");
                requestBuilder.header("x-refresh-token", xRefreshToken);
                return;
            }
            return;
        }
        if (!isCobrand) {
            requestBuilder.header("x-user-type", "CUSTOMER");
            requestBuilder.header("x-identity", "COM_JALDEZO");
        }
    }

    public final Interceptor setHttpRequestInterceptor() {
        return chain -> interceptRequest(this, chain);
    }

    private static final Response interceptRequest(ConnectionModule module, Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(module, "module");
        Intrinsics.checkNotNullParameter(chain, "it");
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        // A missing header counts as JSON. Only the exact value "false" selects application/qris,
        // so "False" still yields application/json.
        boolean isJsonType = !Intrinsics.areEqual(request.header("isJsonType"), "false");
        // The marker header only selects the content type and is not sent
        builder.removeHeader("isJsonType");
        builder.header("Content-Type", isJsonType ? "application/json" : "application/qris");
        InternalQRConfiguration configuration = InternalJaldeZoQris.Companion.getConfiguration();
        String sdkToken = configuration.getSdkToken();
        String authToken = configuration.getAuthToken();
        String xRefreshToken = configuration.getXRefreshToken();
        // header replaces any value the caller set under the same name, so these values override
        // per-call headers, including a caller's Content-Type.
        builder.header("x-ads-id", module.cache.getDeviceId());
        builder.header("X-SDK-Token", sdkToken);
        builder.header("Authorization", "Bearer " + authToken);
        builder.header("x-firebase-id", module.cache.getFcmId());
        builder.header("x-device-model", module.getDeviceModel());
        builder.header("x-device-number", module.cache.getDeviceId());
        builder.header("x-os-version", module.getOs());
        builder.header("x-latitude", module.cache.getLatitude());
        builder.header("x-longitude", module.cache.getLongitude());
        // The refresh token is sent only through this call, so it appears only for cobrand snap
        // configurations.
        module.setCustomHeadersToRequest(builder, xRefreshToken);
        return chain.proceed(builder.build());
    }
}
