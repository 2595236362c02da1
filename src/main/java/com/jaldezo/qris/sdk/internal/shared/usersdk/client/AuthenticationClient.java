/*
 * Declares the authentication service's Retrofit endpoints as Kotlin suspend functions, which is
 * why each method takes a trailing Continuation and returns Object. Every call resolves to a
 * Retrofit Response, so callers read the HTTP status and error body themselves; a non-2xx reply is
 * not thrown as an exception.
 */
package com.jaldezo.qris.sdk.internal.shared.usersdk.client;

import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.OtpResendResponse;
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.OtpStatusResponse;
import com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.viewdata.session.AuthenticationSessionRequest;
import com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.viewdata.session.AuthenticationSessionResponse;
import com.jaldezo.qris.sdk.internal.shared.usersdk.ui.user.dto.ResendRequest;
import retrofit2.http.HEAD;
import retrofit2.http.Path;
import kotlin.coroutines.Continuation;
import retrofit2.http.POST;
import retrofit2.http.GET;
import retrofit2.http.Body;
import retrofit2.Response;
import retrofit2.http.Header;

public interface AuthenticationClient {
    String PATH = "/authentication-service/v1";

    @GET("/authentication-service/v1/otp-attempts/{phoneNumber}")
    Object getOtpAttempt(@Path("phoneNumber") String phoneNumber, Continuation<? super Response<OtpStatusResponse>> continuation);

    @POST("/authentication-service/v1/otps")
    Object sendOtp(@Body ResendRequest request, Continuation<? super Response<OtpResendResponse>> continuation);

    /**
     * With encoded = true, urlPath is inserted verbatim, so any slashes or query text in it are
     * not escaped. Retrofit leaves out the X-Transaction-Token header when the token is null.
     */
    @POST("{urlPath}")
    Object doPostRequest(@Path(encoded = true, value = "urlPath") String urlPath, @Body Object body,
            @Header("X-Transaction-Token") String transactionToken, Continuation<? super Response<Object>> continuation);

    @POST("/authentication-service/v1/sessions/{sessionId}")
    Object createSession(@Path("sessionId") String sessionId, @Body AuthenticationSessionRequest authenticationSessionRequest,
            Continuation<? super Response<AuthenticationSessionResponse>> continuation);

    /**
     * A HEAD reply has no body, so only the status and headers of the Response carry the result.
     */
    @HEAD("/authentication-service/sessions")
    Object generateSessionId(Continuation<? super Response<Void>> continuation);

    /**
     * Kotlin-style companion that holds a copy of PATH and nothing else.
     */
    Companion COMPANION = Companion.INSTANCE;

    final class Companion {
        public static final String PATH = "/authentication-service/v1";
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
