/*
 * Parcelable wrapper for any payload type; @RawValue makes parcelize write the value via
 * Parcel.writeValue.
 */
package com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.viewdata

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Keep
@Parcelize
data class OtpVerifyData<T>(var data: @RawValue T): Parcelable
