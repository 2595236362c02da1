/*
 * Carries an optional phone number under the JSON key phoneNumber as a Parcelable value that can
 * travel inside a Bundle.
 */
package com.jaldezo.qris.sdk.internal.shared.usersdk.ui.user.dto

import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class OtpRegisterVerifyRequest(
    @Json(name = "phoneNumber")
    val phoneNumber: String? = null
): Parcelable
