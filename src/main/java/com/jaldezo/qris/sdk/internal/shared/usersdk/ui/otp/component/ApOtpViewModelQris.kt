/*
 * Looks up the OTP attempt for a phone number and reports the result through two LiveData streams
 * of one-shot EventData wrappers. getOtpAttempt starts a coroutine in viewModelScope. On success,
 * the response body goes to the found stream. A BadRequestException that the converter maps to
 * OTP_ATTEMPT_NOT_FOUND sends its error data to the not-found stream. Any other failure goes to
 * the inherited exceptionHandler.
 */
package com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.component

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jaldezo.qris.sdk.internal.helpers.EventData
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.BadRequestResponse
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.OTPErrorConverterV1
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.OTPErrorConverterV1.OtpErrorAction
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.OtpStatusResponse
import com.jaldezo.qris.sdk.internal.shared.usersdk.exception.BadRequestException
import com.jaldezo.qris.sdk.internal.shared.usersdk.service.AuthenticationService
import com.jaldezo.qris.sdk.internal.shared.usersdk.ui.user.JaldeZoQrisSdkViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

internal class ApOtpViewModelQris (private val authenticationService: AuthenticationService) : JaldeZoQrisSdkViewModel() {
    private val _liveOtpAttemptNotFound: MutableLiveData<EventData<BadRequestResponse>> by lazy {
        MutableLiveData()
    }

    private val _liveOtpAttemptFound: MutableLiveData<EventData<OtpStatusResponse>> by lazy {
        MutableLiveData()
    }

    val liveOtpAttemptFound : LiveData<EventData<OtpStatusResponse>>
        get()  { return _liveOtpAttemptFound }

    val liveOtpAttemptNotFound : LiveData<EventData<BadRequestResponse>>
        get()  { return _liveOtpAttemptNotFound }

    fun getOtpAttempt(phoneNumber: String) {
        // The handler is passed to the launch below, so it catches what the service call throws.
        // Only the not-found case becomes UI state here; every other error keeps the base view
        // model's handling.
        val exception = CoroutineExceptionHandler { context, exception ->
            if (exception is BadRequestException) {
                val otpError = OTPErrorConverterV1.INSTANCE.getOtpError(exception.errorData)

                when (otpError) {
                    OtpErrorAction.OTP_ATTEMPT_NOT_FOUND -> _liveOtpAttemptNotFound.value = EventData(exception.errorData)
                    else -> exceptionHandler.handleException(context, exception)
                }
            } else exceptionHandler.handleException(context, exception)
        }

        viewModelScope.launch(exception) {
            // Setting value directly relies on viewModelScope running this coroutine on the main
            // thread.
            _liveOtpAttemptFound.value = EventData(authenticationService.getOtpAttempt(phoneNumber).body())
        }
    }
}
