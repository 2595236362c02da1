package com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto

import android.os.Parcelable
import androidx.annotation.Keep
import com.jaldezo.qris.sdk.internal.helpers.ConvertDoubleToLong
import com.jaldezo.qris.sdk.internal.shared.usersdk.enums.OtpMechanism
import com.seldara.secretconfig.du1
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so an instance can be built with no arguments: zero counters,
 * isLocked false, and SMS as the mechanism when none is set.
 */
@Keep
@Parcelize
data class OtpStatusResponse(
    @ConvertDoubleToLong
    @du1(name = "attemptRetryIn")
    val attemptRetryIn: Long = 0L,
    @ConvertDoubleToLong
    @du1(name = "attemptCount")
    val attemptCount: Long = 0L,
    @ConvertDoubleToLong
    @du1(name = "limitRetryIn")
    val limitRetryIn: Long = 0L,
    @ConvertDoubleToLong
    @du1(name = "limitCount")
    val limitCount: Long = 0L,
    @du1(name = "isLocked")
    val isLocked: Boolean = false,
    @du1(name = "mechanism")
    val mechanism: OtpMechanism = OtpMechanism.SMS,
) : Parcelable
