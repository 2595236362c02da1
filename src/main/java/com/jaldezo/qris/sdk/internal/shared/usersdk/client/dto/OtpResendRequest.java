package com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.jaldezo.qris.sdk.internal.shared.usersdk.enums.OtpMechanism;
import com.seldara.secretconfig.du1;
import com.seldara.secretconfig.or1;
import com.seldara.secretconfig.vh0;

import kotlinx.parcelize.Parcelize;

@Keep
@Parcelize
public class OtpResendRequest implements Parcelable {

    public static final Parcelable.Creator<OtpResendRequest> CREATOR = new Creator();

    @du1(name = "mechanism")
    private OtpMechanism mechanism;

    @Override
    public int describeContents() {
        return 0;
    }

    public OtpMechanism getMechanism() {
        return this.mechanism;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        or1.f(parcel, "out");
        // The parcel holds only the enum name. createFromParcel reads it back with valueOf, so
        // both sides must change together.
        parcel.writeString(this.mechanism.name());
    }

    public OtpResendRequest(OtpMechanism otpMechanism) {
        or1.f(otpMechanism, "mechanism");
        this.mechanism = otpMechanism;
    }

    public void setMechanism(OtpMechanism otpMechanism) {
        or1.f(otpMechanism, "<set-?>");
        this.mechanism = otpMechanism;
    }

    // Default-argument constructor: falls back to SMS when bit 0 of the mask is set
    public OtpResendRequest(OtpMechanism otpMechanism, int i, vh0 defaultConstructorMarker) {
        this((i & 1) != 0 ? OtpMechanism.SMS : otpMechanism);
    }

    public OtpResendRequest() {
        // Mask 1 sets bit 0, so the null argument is discarded and the mechanism becomes SMS.
        this((OtpMechanism) null, 1, (vh0) null);
    }

    public static final class Creator implements Parcelable.Creator<OtpResendRequest> {
        @Override
        public final OtpResendRequest createFromParcel(Parcel parcel) {
            or1.f(parcel, "parcel");
            // valueOf throws if the stored string is not an OtpMechanism constant name.
            return new OtpResendRequest(OtpMechanism.valueOf(parcel.readString()));
        }

        @Override
        public final OtpResendRequest[] newArray(int i) {
            return new OtpResendRequest[i];
        }
    }
}
