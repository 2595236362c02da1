/*
 * Parcelable wrapper carrying any OtpResendRequest subtype; @Keep stops code shrinking from
 * removing or renaming it.
 */
package com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.viewdata

import android.os.Parcelable
import androidx.annotation.Keep
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.OtpResendRequest
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OtpResendData<T: OtpResendRequest>(var data: T):Parcelable{

}
