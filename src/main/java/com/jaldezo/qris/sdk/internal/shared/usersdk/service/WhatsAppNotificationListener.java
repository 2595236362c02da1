/*
 * Watches every posted notification for OTPs sent through WhatsApp. A notification passes only if
 * it comes from the WhatsApp or WhatsApp Business package and its title equals notificationTitle.
 * Its text goes to ApOtpHelper.getOtpValue. A non-empty result is sent as a local broadcast with
 * action OTP_ACTION and the code under extra OTP_VALUE. Only receivers registered with
 * LocalBroadcastManager in this process get it.
 */
package com.jaldezo.qris.sdk.internal.shared.usersdk.service;

import android.content.Intent;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.jaldezo.qris.sdk.internal.shared.usersdk.util.ApOtpHelper;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WhatsAppNotificationListener extends NotificationListenerService {

    private final String whatsApp = "com.whatsapp";

    private final String whatsAppBusiness = "com.whatsapp.w4b";

    private final String notificationTitle = "JaldeZo";

    public static final String OTP_ACTION = "com.jaldezo.otpreader.action";

    public static final String OTP_VALUE = "otp";

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final String getNotificationTitle() {
        return this.notificationTitle;
    }

    public final String getWhatsApp() {
        return this.whatsApp;
    }

    public final String getWhatsAppBusiness() {
        return this.whatsAppBusiness;
    }

    @Override
    public void onNotificationPosted(StatusBarNotification statusBarNotification) {
        if (statusBarNotification != null) {
            String packageName = statusBarNotification.getPackageName();
            if (Intrinsics.areEqual(packageName, this.whatsApp) || Intrinsics.areEqual(packageName, this.whatsAppBusiness)) {
                Bundle extras = statusBarNotification.getNotification().extras;
                String title = extras.getString("android.title");
                // String.valueOf turns a missing text into the string "null", so the helper never
                // gets a null argument.
                String text = String.valueOf(extras.getCharSequence("android.text"));
                // With ignoreCase false the title match is case-sensitive, and a null title never
                // matches.
                if (StringsKt.equals(title, this.notificationTitle, false)) {
                    String otpValue = ApOtpHelper.INSTANCE.getOtpValue(text);
                    // An empty result sends no broadcast.
                    if (otpValue.length() > 0) {
                        Intent intent = new Intent(OTP_ACTION);
                        intent.putExtra(OTP_VALUE, otpValue);
                        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                    }
                }
            }
        }
    }
}
