package com.jaldezo.qris.sdk.internal.shared.usersdk.client;

import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.OtpResendResponse;
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.OtpStatusResponse;
import com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.viewdata.session.AuthenticationSessionRequest;
import com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.viewdata.session.AuthenticationSessionResponse;
import com.jaldezo.qris.sdk.internal.shared.usersdk.ui.user.dto.ResendRequest;
import com.seldara.secretconfig.ef1;
import com.seldara.secretconfig.kr2;
import com.seldara.secretconfig.ma0;
import com.seldara.secretconfig.rp2;
import com.seldara.secretconfig.sa1;
import com.seldara.secretconfig.sn;
import com.seldara.secretconfig.vg3;
import com.seldara.secretconfig.wf1;

/**
 * Endpoints of the authentication service. Each path repeats the PATH prefix literally, so
 * changing PATH alone moves no endpoint.
 */
public interface AuthenticationClient {
    String PATH = "/authentication-service/v1";

    @sa1("/authentication-service/v1/otp-attempts/{phoneNumber}")
    Object getOtpAttempt(@kr2("phoneNumber") String phoneNumber, ma0<? super vg3<OtpStatusResponse>> continuation);

    @rp2("/authentication-service/v1/otps")
    Object sendOtp(@sn ResendRequest request, ma0<? super vg3<OtpResendResponse>> continuation);

    /**
     * The whole path comes from urlPath, so callers pass the complete path, prefix included. The
     * encoded = true flag is set on it.
     */
    @rp2("{urlPath}")
    Object doPostRequest(@kr2(encoded = true, value = "urlPath") String urlPath, @sn Object body,
            @wf1("X-Transaction-Token") String transactionToken, ma0<? super vg3<Object>> continuation);

    @rp2("/authentication-service/v1/sessions/{sessionId}")
    Object createSession(@kr2("sessionId") String sessionId, @sn AuthenticationSessionRequest authenticationSessionRequest,
            ma0<? super vg3<AuthenticationSessionResponse>> continuation);

    /**
     * This path has no "/v1" segment, unlike the other endpoints. Its body type is Void, so no
     * response body is read.
     */
    @ef1("/authentication-service/sessions")
    Object generateSessionId(ma0<? super vg3<Void>> continuation);

    Companion COMPANION = Companion.INSTANCE;

    /**
     * Exposes PATH again through COMPANION. This copy must stay equal to the interface constant.
     */
    final class Companion {
        public static final String PATH = "/authentication-service/v1";
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
