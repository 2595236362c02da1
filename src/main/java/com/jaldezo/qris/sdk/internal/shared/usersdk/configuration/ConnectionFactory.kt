/*
 * Builds the Retrofit client for the SDK's user endpoints and the OkHttp interceptor that adds
 * auth, device and location headers to each request. provideConnection takes the interceptor made
 * by provideInterceptor, so every call passes through header setting and then status mapping. The
 * interceptor turns 400, 401/403, 404 and 500–550 responses into exceptions thrown from the call,
 * and returns any other response unchanged. InternalJaldeZoQris.configuration must be set before
 * either method is used, because both read it.
 */
package com.jaldezo.qris.sdk.internal.shared.usersdk.configuration

import android.os.Build
import com.jaldezo.qris.sdk.internal.InternalJaldeZoQris
import com.jaldezo.qris.sdk.internal.configuration.ConnectionModule
import com.jaldezo.qris.sdk.internal.data.storages.Cache
import com.jaldezo.qris.sdk.internal.helpers.DoubleToLongAdapter
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.BadRequestResponse
import com.jaldezo.qris.sdk.internal.shared.usersdk.exception.BadRequestException
import com.jaldezo.qris.sdk.internal.shared.usersdk.exception.NotFoundException
import com.jaldezo.qris.sdk.internal.shared.usersdk.exception.ServerFailedException
import com.jaldezo.qris.sdk.internal.shared.usersdk.exception.UnAuthorizedException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.UUID
import java.util.concurrent.TimeUnit

internal object ConnectionFactory {

    /**
     * Avoids naming the maker twice: manufacturer "Abc" with model "X1" gives "Abc X1", while
     * model "abc X1" contains the maker (case ignored) and is returned as is.
     */
    val deviceModel
        get(): String {
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            return if (model.contains(manufacturer, ignoreCase = true)) {
                model
            } else {
                "$manufacturer $model"
            }
        }

    /**
     * Sends the numeric API level as a string, e.g. 33 becomes "33".
     */
    val os get() = Build.VERSION.SDK_INT.toString()

    fun provideConnection(
        provideInterceptor: Interceptor,
        logInterceptor: HttpLoggingInterceptor = GeneralModule.INSTANCE.provideHttpLoggingInterceptor()
    ): Retrofit {
        // Both are application interceptors run in the order added, so the logger sees the request
        // after the headers are added and logs the response before it is mapped to an exception.
        val okHttpClientBuilder = OkHttpClient.Builder().apply {
            connectTimeout(30, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
            writeTimeout(30, TimeUnit.SECONDS)
            addInterceptor(provideInterceptor)
            addInterceptor(logInterceptor)
        }

        // Read once, when the Retrofit is built; the match is case-sensitive, so anything other
        // than exactly "SIT" or "UAT" uses the production URL.
        val environment = InternalJaldeZoQris.configuration.environment
        val baseURL = when(environment) {
            "SIT" -> "https://frontend-sit.payments.example"
            "UAT" -> "https://frontend-uat.payments.example"
            else -> "https://frontend.payments.example"
        }

        // A system property named by ConnectionModule.BASE_URL_PROPERTY, when set, overrides the
        // environment URL. DoubleToLongAdapter is added first, so Moshi prefers it over the
        // reflective factory for the types it handles.
        return Retrofit.Builder()
            .baseUrl(System.getProperty(ConnectionModule.BASE_URL_PROPERTY, baseURL))
            .client(okHttpClientBuilder.build())
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(DoubleToLongAdapter()).add(KotlinJsonAdapterFactory()).build()))
            .build()
    }

    fun provideInterceptor(cache: Cache): Interceptor {
        return Interceptor { chain ->
            var request = chain.request()
            // Tokens are read on every request, so changed configuration applies to the next call;
            // header() replaces any value with the same name.
            request = request.newBuilder().apply {
                val sdkToken = InternalJaldeZoQris.configuration.sdkToken
                val authToken = InternalJaldeZoQris.configuration.authToken
                val refreshToken = InternalJaldeZoQris.configuration.xRefreshToken

                header("Content-Type", "application/json")
                header("Authorization", "Bearer $authToken")
                header("Client-Type", "Android")
                header("X-SDK-Token", sdkToken)
                header("x-ads-id", cache.deviceId)
                header("x-firebase-id", cache.fcmId)
                header("x-device-model", deviceModel)
                header("x-device-number", cache.deviceId)
                header("x-os-version", os)
                // A new correlation id is made for each request.
                header("x-correlation-id", UUID.randomUUID().toString())
                header("x-latitude", cache.latitude)
                header("x-longitude", cache.longitude)

                setCustomHeadersToRequest(this, refreshToken)
            }.build()

            val response = chain.proceed(request)

            when (response.code) {
                400 -> {
                    var parsedResponse: BadRequestResponse? = null
                    // string() reads the whole body and closes it, so it can be read only once.
                    val bodyString: String? = response.body?.string()

                    bodyString?.let {
                        try {
                            // Parsing through JSONObject first means a malformed body raises
                            // JSONException, is only printed, and leaves parsedResponse null.
                            val jsonObject = JSONObject(it)
                            val jsonString = jsonObject.toString()

                            parsedResponse = if (jsonString.isEmpty()) {
                                null
                            } else {
                                Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                                    .adapter(BadRequestResponse::class.java)
                                    .fromJson(jsonString)
                            }
                        } catch (e: JSONException) {
                            println("JSON parsing error: ${e.message}")
                        }
                    }

                    // Every 400 throws: when the body is missing or could not be parsed, a default
                    // BadRequestResponse is used, so callers always get a BadRequestException.
                    parsedResponse?.let {
                        throw BadRequestException(it)
                    } ?: run {
                        throw BadRequestException(BadRequestResponse())
                    }
                }

                401, 403 -> {
                    // The response is closed before throwing because it is never returned for a
                    // caller to close.
                    response.close()
                    throw UnAuthorizedException("Session invalid / expired.")
                }

                404 -> {
                    response.close()
                    throw NotFoundException("Not Found Exception")
                }

                in 500..550 -> {
                    // The range is inclusive: 500 and 550 throw, while 551 and above reach the
                    // else branch.
                    response.close()
                    throw ServerFailedException("Server error.")
                }

                else -> {
                    // Any other status, such as 2xx, 3xx or 409, is handed back unchanged for
                    // Retrofit to handle.
                    response
                }
            }
        }
    }

    fun setCustomHeadersToRequest(
        requestBuilder: Request.Builder,
        xRefreshToken: String
    ) {
        val configuration = InternalJaldeZoQris.configuration

        // Cobrand with snap sends CUSTOMER, SERVICE_SNAP and the refresh token; cobrand without
        // snap adds none of these headers; non-cobrand sends CUSTOMER and COM_JALDEZO.
        if (configuration.isCobrand) {
            if (configuration.isSnap) {
                requestBuilder.header("x-user-type", "CUSTOMER")
                requestBuilder.header("x-identity", "SERVICE_SNAP")
                requestBuilder.header("x-refresh-token", xRefreshToken)
            }
        } else if (!configuration.isCobrand) {
            requestBuilder.header("x-user-type", "CUSTOMER")
            requestBuilder.header("x-identity", "COM_JALDEZO")
        }
    }

}
