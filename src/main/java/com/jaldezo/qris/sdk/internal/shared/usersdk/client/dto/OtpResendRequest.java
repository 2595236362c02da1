/*
 * Request body that names the OTP delivery mechanism. Moshi serialises it, and it is Parcelable so
 * it can be passed between components. The no-argument constructor goes through the
 * default-argument constructor and sets SMS. The parcel form stores the enum's constant name and
 * rebuilds the value with valueOf.
 */
package com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.jaldezo.qris.sdk.internal.shared.usersdk.enums.OtpMechanism;
import com.squareup.moshi.Json;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.parcelize.Parcelize;

@Keep
@Parcelize
public class OtpResendRequest implements Parcelable {

    public static final Parcelable.Creator<OtpResendRequest> CREATOR = new Creator();

    /**
     * Serialised under the JSON key "mechanism". Both the primary constructor and the setter
     * reject null.
     */
    @Json(name = "mechanism")
    protected OtpMechanism mechanism;

    @Override
    public int describeContents() {
        return 0;
    }

    public OtpMechanism getMechanism() {
        return this.mechanism;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Writes only the constant name, and createFromParcel reads it back in the same order.
        parcel.writeString(this.mechanism.name());
    }

    public OtpResendRequest(OtpMechanism otpMechanism) {
        Intrinsics.checkNotNullParameter(otpMechanism, "mechanism");
        this.mechanism = otpMechanism;
    }

    public void setMechanism(OtpMechanism otpMechanism) {
        Intrinsics.checkNotNullParameter(otpMechanism, "<set-?>");
        this.mechanism = otpMechanism;
    }

    // Default-argument constructor: falls back to SMS when bit 0 of the mask is set
    public OtpResendRequest(OtpMechanism otpMechanism, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? OtpMechanism.SMS : otpMechanism);
    }

    public OtpResendRequest() {
        // Bit 1 of the mask selects the default, so the null argument is ignored and the request
        // starts as SMS.
        this((OtpMechanism) null, 1, (DefaultConstructorMarker) null);
    }

    public static final class Creator implements Parcelable.Creator<OtpResendRequest> {
        @Override
        public final OtpResendRequest createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf throws if the string is not an OtpMechanism constant name, and it also
            // throws when the string read is null.
            return new OtpResendRequest(OtpMechanism.valueOf(parcel.readString()));
        }

        @Override
        public final OtpResendRequest[] newArray(int i) {
            return new OtpResendRequest[i];
        }
    }
}
