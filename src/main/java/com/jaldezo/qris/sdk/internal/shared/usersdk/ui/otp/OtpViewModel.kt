/*
 * Runs the OTP flow's network calls and reports each outcome as an EventData on its own LiveData.
 * It fetches a session id from a response header, creates an access session for the cached retry
 * phone number, and resends or verifies an OTP through a generic POST. generateSessionId must
 * succeed before generateAccessSessionId, because the second call reads the session id the first
 * one caches. Resend and verify failures go through otpExceptionHandler, which turns each
 * BadRequest action into its own event. The two session calls use the inherited exceptionHandler
 * instead.
 */
package com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jaldezo.qris.sdk.internal.helpers.DataConvert
import com.jaldezo.qris.sdk.internal.helpers.DoubleToLongAdapter
import com.jaldezo.qris.sdk.internal.helpers.EventData
import com.jaldezo.qris.sdk.internal.shared.usersdk.cache.UserCache
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.BadRequestResponse
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.OtpResendResponse
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.OTPErrorConverterV1
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.OTPErrorConverterV1.OtpErrorAction
import com.jaldezo.qris.sdk.internal.shared.usersdk.exception.BadRequestException
import com.jaldezo.qris.sdk.internal.shared.usersdk.exception.ServerFailedException
import com.jaldezo.qris.sdk.internal.shared.usersdk.exception.UnAuthorizedException
import com.jaldezo.qris.sdk.internal.shared.usersdk.service.AuthenticationService
import com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.viewdata.session.AuthenticationSessionRequest
import com.jaldezo.qris.sdk.internal.shared.usersdk.ui.user.JaldeZoQrisSdkViewModel
import com.jaldezo.qris.sdk.internal.shared.usersdk.util.ApOtpHelper
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * authenticationService is declared var, but nothing in this class reassigns it.
 */
class OtpViewModel(
    private val dataConvert: DataConvert = DataConvert(),
    private var authenticationService: AuthenticationService,
    private val cacheAuth: UserCache
) : JaldeZoQrisSdkViewModel() {

    /**
     * Runs only for coroutines launched with it, which are resendOtp and verifyOtp. Each exception
     * type maps to exactly one LiveData, and any unlisted exception falls through to the base
     * class handler.
     */
    private val otpExceptionHandler = CoroutineExceptionHandler { context, exception ->
        if (exception is BadRequestException) {
            // The converter reads the server's error body and picks the action. Any action not
            // matched below, and any unrecognised one, becomes a generic error.
            when (OTPErrorConverterV1.INSTANCE.getOtpError(exception.errorData)) {
                OtpErrorAction.OTP_REQUEST_LOCK -> {
                    _liveOtpRequestLock.value = EventData(exception.errorData)
                }

                OtpErrorAction.OTPPhoneNumberNotMatch -> {
                    _liveOtpPhoneNumberNotMatch.value = EventData(exception.errorData)
                }

                OtpErrorAction.OTP_NOT_MATCH -> {
                    _liveOtpNotMatch.value = EventData(exception.errorData)
                }

                OtpErrorAction.OTP_SUBMISSION_LOCKED -> {
                    _liveOtpSubmitLocked.value = EventData(exception.errorData)
                }

                OtpErrorAction.OTP_EXPIRED -> {
                    _liveOtpExpired.value = EventData(exception.errorData)
                }

                OtpErrorAction.ACCESS_SESSION_NOT_MATCH -> {
                    // This case emits no error event. It requests a new session id, and that
                    // request reports its result through liveSuccessGenerateSessionId or
                    // liveGenericError.
                    generateSessionId()
                }

                else -> {
                    _liveGenericError.value = EventData(exception.errorData)
                }
            }
        } else if (exception is UnAuthorizedException) {
            liveInvalidToken.value = EventData(exception.message)
        } else if (exception is ServerFailedException) {
            liveError.value = EventData(exception.message)
        } else if (exception is UnknownHostException || exception is SocketTimeoutException) {
            // UnknownHostException and SocketTimeoutException are grouped here as network
            // failures.
            liveErrorNetwork.value = EventData(exception.message)
        } else {
            // Non-null assertion failures inside resendOtp and verifyOtp also end up here.
            exceptionHandler.handleException(context, exception)
        }
    }

    /**
     * Each private mutable stream is created on first access and paired with a read-only public
     * getter below, so only this class can post values.
     */
    private val _liveVerifyOtp: MutableLiveData<EventData<Any>> by lazy { MutableLiveData() }
    private val _liveOtpRequestLock: MutableLiveData<EventData<BadRequestResponse>> by lazy { MutableLiveData() }
    private val _liveOtpPhoneNumberNotMatch: MutableLiveData<EventData<BadRequestResponse>> by lazy { MutableLiveData() }
    private val _liveOtpNotMatch: MutableLiveData<EventData<BadRequestResponse>> by lazy { MutableLiveData() }
    private val _liveOtpExpired: MutableLiveData<EventData<BadRequestResponse>> by lazy { MutableLiveData() }
    private val _liveOtpSubmitLocked: MutableLiveData<EventData<BadRequestResponse>> by lazy { MutableLiveData() }
    private val _liveSendOtpAttempt: MutableLiveData<EventData<OtpResendResponse>> by lazy { MutableLiveData() }
    private val _liveGenericError: MutableLiveData<EventData<BadRequestResponse>> by lazy { MutableLiveData() }
    private val _liveSuccessGenerateSessionId: MutableLiveData<EventData<Unit>> by lazy { MutableLiveData() }
    private val _liveSuccessGenerateAccessSessionId: MutableLiveData<EventData<Unit>> by lazy { MutableLiveData() }

    val liveVerifyOtp: LiveData<EventData<Any>>
        get() = _liveVerifyOtp

    val liveOtpRequestLock: LiveData<EventData<BadRequestResponse>>
        get() = _liveOtpRequestLock

    val liveOtpPhoneNumberNotMatch: LiveData<EventData<BadRequestResponse>>
        get() = _liveOtpPhoneNumberNotMatch

    val liveOtpNotMatch: LiveData<EventData<BadRequestResponse>>
        get() = _liveOtpNotMatch

    val liveOtpExpired: LiveData<EventData<BadRequestResponse>>
        get() = _liveOtpExpired

    val liveOtpSubmitLocked: LiveData<EventData<BadRequestResponse>>
        get() = _liveOtpSubmitLocked

    val liveGenericError: LiveData<EventData<BadRequestResponse>>
        get() = _liveGenericError

    val liveSendOtpAttempt: LiveData<EventData<OtpResendResponse>>
        get() = _liveSendOtpAttempt

    val liveSuccessGenerateSessionId: LiveData<EventData<Unit>>
        get() = _liveSuccessGenerateSessionId

    val liveSuccessGenerateAccessSessionId: LiveData<EventData<Unit>>
        get() = _liveSuccessGenerateAccessSessionId

    /**
     * The session id comes only from the x-session-id response header; the response body is
     * ignored. A missing header is reported as a generic error rather than thrown.
     */
    internal fun generateSessionId() {
        viewModelScope.launch(exceptionHandler) {
            val response = authenticationService.generateSessionId()
            // OkHttp header lookup ignores case and returns the last value when the header
            // repeats.
            val sessionId = response.raw().headers["x-session-id"]
            if (sessionId != null) {
                cacheAuth.saveSessionId(sessionId)
                _liveSuccessGenerateSessionId.value = EventData()
            } else {
                val errorData = BadRequestResponse(
                    message = "Session id not generated"
                )
                _liveGenericError.value = EventData(errorData)
            }
        }
    }

    fun generateAccessSessionId() {
        viewModelScope.launch(exceptionHandler) {
            // The non-null assertion throws if no retry phone number has been cached, and the
            // inherited exceptionHandler then handles it.
            val createSessionRequest = AuthenticationSessionRequest(
                phoneNumber = ApOtpHelper.INSTANCE.normalizedPhoneNumber(cacheAuth.retryPhoneNumber!!)
            )

            // The session id sent here is the one generateSessionId stored in the cache.
            val authenticationResponse = authenticationService.createSession(
                sessionId = cacheAuth.sessionId,
                request = createSessionRequest
            ).body()

            // Succeeds only when the user-existence value's name is exactly REG_CUST. Any other
            // value becomes a generic error. A null body or a null isUserExist throws at the
            // assertion.
            val generateResult = authenticationResponse?.isUserExist!!.name == "REG_CUST"

            if (generateResult) {
                // Stores the access session id only on the REG_CUST path.
                cacheAuth.saveAccessSessionId(authenticationResponse?.accessSessionId)
                _liveSuccessGenerateAccessSessionId.value = EventData()
            } else {
                val errorData = BadRequestResponse(
                    message = "isUserExist not valid"
                )
                _liveGenericError.value = EventData(errorData)
            }
        }
    }

    /**
     * Posts the caller's body to the caller's path with the transaction token. The response body
     * is expected to be a JSON object that was decoded as a Map.
     */
    fun resendOtp(
        urlPath: String,
        body: Any?,
        transactionToken: String
    ) {
        viewModelScope.launch(otpExceptionHandler) {
            val response = authenticationService.doPostRequest(
                urlPath,
                body,
                transactionToken
            ).body()!!

            // Round-trip the response map through JSON to map it onto OtpResendResponse
            val map = response as Map<*, *>
            // An empty map yields null, so the assertion on the emitted value throws, and that
            // failure reaches the base handler instead of liveSendOtpAttempt.
            val data = if (map.isEmpty()) {
                null
            } else {
                // Moshi and its adapters are rebuilt on every resend.
                val moshi = Moshi.Builder().add(DoubleToLongAdapter()).add(KotlinJsonAdapterFactory()).build()
                // The untyped map is serialised back to JSON so the typed OtpResendResponse
                // adapter can read it, applying Moshi's Kotlin field mapping.
                val json = moshi.adapter(Map::class.java).toJson(map)
                moshi.adapter(OtpResendResponse::class.java).fromJson(json)
            }

            _liveSendOtpAttempt.value = EventData(data!!)
        }
    }

    /**
     * The OTP id is appended as a final path segment. For example, urlPath "otp/verify" with otpId
     * 42 posts to "otp/verify/42".
     */
    fun verifyOtp(
        urlPath: String,
        body: Any,
        otpId: Long,
        transactionToken: String
    ) {
        viewModelScope.launch(otpExceptionHandler) {
            val response = authenticationService.doPostRequest(
                "$urlPath/$otpId",
                body,
                transactionToken
            ).body()!!

            // The raw response body is emitted untyped, and the observer decides what it means. A
            // null body throws above and goes to the fallback handler.
            _liveVerifyOtp.value = EventData(response)
        }
    }
}
