/*
 * Provides default OTP screen callbacks that can travel inside a Parcel, for example inside
 * OtpArgs. The class is open, so callers can override the callbacks. Parceling writes only one
 * int, and the Creator returns a new base ListenerSdkOtp. State or overrides from a subclass
 * therefore do not come back after unparceling.
 */
package com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.viewdata;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

/**
 * Each callback only logs under the tag "JaldeZo". onError and onSuccess also check their data
 * argument.
 */
@Keep
@Parcelize
public class ListenerSdkOtp implements Parcelable {

    /**
     * The Parcel framework finds CREATOR by name when reading this type back.
     */
    public static final Parcelable.Creator<ListenerSdkOtp> CREATOR = new Creator();
    public void onBackPressed() {
        Log.d("JaldeZo", "onBackPressed");
    }

    public void onError(Object data) {
        Intrinsics.checkNotNullParameter(data, "data");
        Log.d("JaldeZo", "onError");
    }

    public void onOpen() {
        Log.d("JaldeZo", "onOpen");
    }

    public void onOtpSubmitted() {
        Log.d("JaldeZo", "onOtpSubmitted");
    }

    public void onResend() {
        Log.d("JaldeZo", "onResend");
    }

    /**
     * otpId is accepted but not used by this default.
     */
    public void onSuccess(Object data, long otpId) {
        Intrinsics.checkNotNullParameter(data, "data");
        Log.d("JaldeZo", "onSuccess");
    }

    public void onUnAuthorized() {
        Log.d("JaldeZo", "onUnAuthorized");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // A single 1 is the only payload; createFromParcel reads it back so the Parcel position
        // stays aligned.
        out.writeInt(1);
    }

    public static final class Creator implements Parcelable.Creator<ListenerSdkOtp> {
        @Override // android.os.Parcelable.Creator
        public final ListenerSdkOtp createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The value is read and thrown away; it is never checked.
            parcel.readInt();
            return new ListenerSdkOtp();
        }

        @Override // android.os.Parcelable.Creator
        public final ListenerSdkOtp[] newArray(int i) {
            return new ListenerSdkOtp[i];
        }
    }

}
