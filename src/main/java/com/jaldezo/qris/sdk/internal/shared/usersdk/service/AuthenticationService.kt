package com.jaldezo.qris.sdk.internal.shared.usersdk.service

import android.net.Uri

import com.jaldezo.qris.sdk.internal.shared.usersdk.client.AuthenticationClient
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.OtpResendResponse
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.OtpStatusResponse
import com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.viewdata.session.AuthenticationSessionRequest
import com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.viewdata.session.AuthenticationSessionResponse
import com.jaldezo.qris.sdk.internal.shared.usersdk.ui.user.dto.ResendRequest
import retrofit2.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Provides an authentication service for managing authentication operations.
 *
 * Use this service to manage authentication sessions, send OTPs, and retrieve
 * OTP attempt status.
 *
 * The service uses coroutines for asynchronous operations. All functions are
 * suspending functions that run on the given dispatcher, or on [Dispatchers.IO]
 * when none is given.
 */
class AuthenticationService constructor(
    private val client: AuthenticationClient,
     private val dispatcher: CoroutineContext? = null,
) {
    /**
     * A null dispatcher falls back to Dispatchers.IO. Every call below therefore leaves the
     * caller's thread unless another context is injected, for example in tests.
     */
    private fun getDispatcher(): CoroutineContext = dispatcher ?: Dispatchers.IO

    /**
     * Creates a new authentication session.
     *
     * @param sessionId Unique session identifier
     * @param request Session creation request parameters
     * @return [Response] containing the session response
     */
    suspend fun createSession(
        sessionId: String,
        request: AuthenticationSessionRequest,
    ): Response<AuthenticationSessionResponse> = withContext(getDispatcher()) {
        // The session ID is passed alongside the request parameters, not inside them.
        client.createSession(sessionId, request)
    }

    /**
     * Executes a POST request to a dynamic API endpoint.
     *
     * This function performs a POST request to a given URL path and optionally sends a body along with it.
     * The `urlPath` is decoded with `Uri.decode` before the request is sent.
     */
    suspend fun doPostRequest(
        urlPath: String,
        body: Any?,
        transactionToken: String,
    ): Response<Any> =
        withContext(getDispatcher()) {
            // Percent-escapes are undone here, so a caller passing "v1%2Fpay" reaches the client
            // as "v1/pay".
            val decodedPath = Uri.decode(urlPath)

            // body may be null and is forwarded unchanged, together with the transaction token.
            client.doPostRequest(
                decodedPath,
                body,
                transactionToken,
            )
        }

    /**
     * Generate a unique session ID
     *
     * @return [Response] of the request
     */
    suspend fun generateSessionId(): Response<Void> = withContext(getDispatcher()) {
        // The result type is Void, so callers learn only whether the call succeeded. No response
        // body carries a value back here.
        client.generateSessionId()
    }

    /**
     * Retrieves the attempt status of sending OTP.
     *
     * @param phoneNumber Phone number the OTP is sent to
     * @return [Response] containing the OTP attempt status
     */
    suspend fun getOtpAttempt(phoneNumber: String): Response<OtpStatusResponse> = withContext(getDispatcher()) {
        client.getOtpAttempt(phoneNumber)
    }

    /**
     * Sends OTP.
     *
     * @param body OTP resend request parameters
     * @return [Response] containing the OTP resend response
     */
    suspend fun sendOtp(body: ResendRequest): Response<OtpResendResponse> = withContext(getDispatcher()) {
        client.sendOtp(body)
    }
}
