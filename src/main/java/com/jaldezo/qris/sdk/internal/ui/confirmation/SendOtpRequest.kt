package com.jaldezo.qris.sdk.internal.ui.confirmation

import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.OtpResendRequestData

/**
 * Forwards the OTP resend request to service.sendNewOtp and returns its result unchanged.
 */
internal suspend fun ConfirmationVm.sendOtpRequest(request: OtpResendRequestData) =
    service.sendNewOtp(request)
