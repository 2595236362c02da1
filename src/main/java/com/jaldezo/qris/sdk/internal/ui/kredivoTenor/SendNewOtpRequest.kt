/*
 * Forwards an OTP resend request to kredivoService and returns its result unchanged.
 */
package com.jaldezo.qris.sdk.internal.ui.kredivoTenor

import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.OtpResendRequestData

internal suspend fun KredivoTenorVm.sendNewOtpRequest(request: OtpResendRequestData) =
    kredivoService.sendNewOtp(request)
