/*
 * Holds the OTP status block that OtpResendResponse nests under otpStatus, with Moshi mapping each
 * property to the JSON key in its annotation.
 */
package com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto

import android.os.Parcelable
import androidx.annotation.Keep
import com.jaldezo.qris.sdk.internal.helpers.ConvertDoubleToLong
import com.jaldezo.qris.sdk.internal.shared.usersdk.enums.OtpMechanism
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default: the four ConvertDoubleToLong-qualified counters start at 0, isLocked
 * at false and mechanism at OtpMechanism.SMS.
 */
@Keep
@Parcelize
data class OtpStatusResponse(
    @ConvertDoubleToLong
    @Json(name = "attemptRetryIn")
    val attemptRetryIn: Long = 0L,
    @ConvertDoubleToLong
    @Json(name = "attemptCount")
    val attemptCount: Long = 0L,
    @ConvertDoubleToLong
    @Json(name = "limitRetryIn")
    val limitRetryIn: Long = 0L,
    @ConvertDoubleToLong
    @Json(name = "limitCount")
    val limitCount: Long = 0L,
    @Json(name = "isLocked")
    val isLocked: Boolean = false,
    @Json(name = "mechanism")
    val mechanism: OtpMechanism = OtpMechanism.SMS,
) : Parcelable
