/*
 * Models the server reply to an OTP resend, read by Moshi and Parcelable for passing between
 * Android components.
 */
package com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto

import android.os.Parcelable
import androidx.annotation.Keep
import com.jaldezo.qris.sdk.internal.helpers.ConvertDoubleToLong
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * expiry and otpStatus default to null; both counters carry the ConvertDoubleToLong qualifier and
 * default to 0.
 */
@Keep
@Parcelize
data class OtpResendResponse(
    @Json(name = "phoneNumber")
    val phoneNumber: String = "",
    @ConvertDoubleToLong
    @Json(name = "referenceNumber")
    val referenceNumber: Long = 0L,
    @Json(name = "expiry")
    val expiry: String? = null,
    @ConvertDoubleToLong
    @Json(name = "requestCount")
    val requestCount: Long = 0L,
    @Json(name = "otpStatus")
    val otpStatus: OtpStatusResponse? = null,
) : Parcelable
