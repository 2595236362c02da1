package com.jaldezo.qris.sdk.internal.shared.usersdk.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.jaldezo.qris.sdk.internal.shared.usersdk.util.ApOtpHelper
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Internal Implementation - Do Not Use Directly
 *
 * SMS broadcast receiver for automatic OTP retrieval.
 *
 * This receiver listens for incoming SMS messages using the Google SMS Retriever API,
 * extracts the OTP code from a successfully retrieved message and passes it to [onOtpReceived].
 */
internal class SmsBroadcastReceiver(
    private val onOtpReceived: (String) -> Unit
) : BroadcastReceiver() {
    override fun onReceive(
        context: Context,
        intent: Intent,
    ) {
        // Broadcasts with any other action are ignored.
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            val smsRetrieverStatus =
                extras?.get(SmsRetriever.EXTRA_STATUS) as Status

            // Only a successful retrieval reaches the callback. A timeout or any other status ends
            // here without invoking onOtpReceived.
            if (smsRetrieverStatus.statusCode == CommonStatusCodes.SUCCESS) {
                val message = extras?.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String
                // The raw SMS text is reduced to the code first, so onOtpReceived never receives
                // the full message.
                val otpCode = ApOtpHelper.INSTANCE.getOtpValue(message)
                onOtpReceived.invoke(otpCode)
            }
        }
    }
}
