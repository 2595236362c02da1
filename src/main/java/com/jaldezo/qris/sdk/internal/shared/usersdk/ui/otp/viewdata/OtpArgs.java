/*
 * Collects everything an OTP screen needs into one Parcelable: mechanism, phone number and flag,
 * OTP id and status, resend and verify paths with their request objects, transaction token and
 * listener. writeToParcel and Creator.createFromParcel must use the same field order, which
 * follows the main constructor's parameters and not the declaration order. OtpStatusResponse,
 * OtpResendData and OtpVerifyData are written inline by their own writeToParcel and read with
 * their CREATORs. The listener goes through writeParcelable, which records its class. Every field
 * except the boolean and otpId is non-null, enforced by the constructor and setters.
 */
package com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.viewdata;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.OtpStatusResponse;
import com.jaldezo.qris.sdk.internal.shared.usersdk.enums.OtpMechanism;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.parcelize.Parcelize;

@Keep
@Parcelize
public final class OtpArgs implements Parcelable {
    /**
     * The Parcel framework looks this field up by name when unparceling an OtpArgs.
     */
    public static final Parcelable.Creator<OtpArgs> CREATOR = new Creator();

    /**
     * Defaults to true through the mask constructor.
     */
    private boolean isPhoneNumber;
    /**
     * Defaults to "otpValue" through the mask constructor.
     */
    private String keyJsonOtpValue;
    private OtpMechanism mechanism;
    /**
     * Final with no setter, unlike every other field, so the listener is fixed for the object's
     * life.
     */
    private final ListenerSdkOtp listener;
    private long otpId;
    private OtpStatusResponse otpStatus;
    private OtpResendData<?> requestResend;
    private OtpVerifyData<?> requestVerify;
    private String transactionToken;
    private String urlPathResend;
    private String urlPathVerify;
    private String phoneNumber;

    public static final class Creator implements Parcelable.Creator<OtpArgs> {
        @Override // android.os.Parcelable.Creator
        public final OtpArgs createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads fields in exactly the order writeToParcel writes them. Any non-zero int
            // becomes true. If the stored mechanism name is not one of the enum constants, valueOf
            // throws IllegalArgumentException. If readString returns null for a required string,
            // the constructor's null check throws.
            return new OtpArgs(
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                OtpMechanism.valueOf(parcel.readString()),
                parcel.readLong(),
                OtpStatusResponse.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                OtpResendData.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                OtpVerifyData.CREATOR.createFromParcel(parcel),
                (ListenerSdkOtp) parcel.readParcelable(OtpArgs.class.getClassLoader())
            );
        }

        @Override // android.os.Parcelable.Creator
        public final OtpArgs[] newArray(int i) {
            return new OtpArgs[i];
        }
    }

    /**
     * All ten null checks run before any field is assigned, so a failing call never leaves a
     * partly filled object.
     */
    public OtpArgs(boolean isPhoneNumber, String keyJsonOtpValue, String transactionToken, String phoneNumber, OtpMechanism mechanism, long otpId, OtpStatusResponse otpStatus, String urlPathResend, OtpResendData<?> requestResend, String urlPathVerify, OtpVerifyData<?> requestVerify, ListenerSdkOtp listener) {
        Intrinsics.checkNotNullParameter(keyJsonOtpValue, "keyJsonOtpValue");
        Intrinsics.checkNotNullParameter(transactionToken, "transactionToken");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(mechanism, "mechanism");
        Intrinsics.checkNotNullParameter(otpStatus, "otpStatus");
        Intrinsics.checkNotNullParameter(urlPathResend, "urlPathResend");
        Intrinsics.checkNotNullParameter(requestResend, "requestResend");
        Intrinsics.checkNotNullParameter(urlPathVerify, "urlPathVerify");
        Intrinsics.checkNotNullParameter(requestVerify, "requestVerify");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.isPhoneNumber = isPhoneNumber;
        this.keyJsonOtpValue = keyJsonOtpValue;
        this.transactionToken = transactionToken;
        this.phoneNumber = phoneNumber;
        this.mechanism = mechanism;
        this.otpId = otpId;
        this.otpStatus = otpStatus;
        this.urlPathResend = urlPathResend;
        this.requestResend = requestResend;
        this.urlPathVerify = urlPathVerify;
        this.requestVerify = requestVerify;
        this.listener = listener;
    }

    // Default-argument constructor: set bits in defaultsMask select the default for the first three parameters
    public OtpArgs(boolean isPhoneNumber, String keyJsonOtpValue, String transactionToken, String phoneNumber, OtpMechanism mechanism, long otpId, OtpStatusResponse otpStatus, String urlPathResend, OtpResendData<?> requestResend, String urlPathVerify, OtpVerifyData<?> requestVerify, ListenerSdkOtp listener, int defaultsMask, DefaultConstructorMarker marker) {
        // Example: defaultsMask 5 sets bits 1 and 4, giving isPhoneNumber true and
        // transactionToken "" while keyJsonOtpValue comes from the argument; mask 0 uses all three
        // arguments as passed.
        this((defaultsMask & 1) != 0 ? true : isPhoneNumber, (defaultsMask & 2) != 0 ? "otpValue" : keyJsonOtpValue, (defaultsMask & 4) != 0 ? "" : transactionToken, phoneNumber, mechanism, otpId, otpStatus,
                urlPathResend, requestResend, urlPathVerify, requestVerify, listener);
    }

    public final boolean isPhoneNumber() {
        return this.isPhoneNumber;
    }

    public final String getKeyJsonOtpValue() {
        return this.keyJsonOtpValue;
    }

    public final String getTransactionToken() {
        return this.transactionToken;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final OtpMechanism getMechanism() {
        return this.mechanism;
    }

    public final long getOtpId() {
        return this.otpId;
    }

    public final OtpStatusResponse getOtpStatus() {
        return this.otpStatus;
    }

    public final String getUrlPathResend() {
        return this.urlPathResend;
    }

    public final OtpResendData<?> getRequestResend() {
        return this.requestResend;
    }

    public final String getUrlPathVerify() {
        return this.urlPathVerify;
    }

    public final OtpVerifyData<?> getRequestVerify() {
        return this.requestVerify;
    }

    public final ListenerSdkOtp getListener() {
        return this.listener;
    }

    /**
     * This overload changes the isPhoneNumber flag, while setPhoneNumber(String) changes the
     * number; the argument type picks which one runs.
     */
    public final void setPhoneNumber(boolean isPhoneNumber) {
        this.isPhoneNumber = isPhoneNumber;
    }

    public final void setKeyJsonOtpValue(String keyJsonOtpValue) {
        Intrinsics.checkNotNullParameter(keyJsonOtpValue, "<set-?>");
        this.keyJsonOtpValue = keyJsonOtpValue;
    }

    public final void setTransactionToken(String transactionToken) {
        Intrinsics.checkNotNullParameter(transactionToken, "<set-?>");
        this.transactionToken = transactionToken;
    }

    public final void setPhoneNumber(String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "<set-?>");
        this.phoneNumber = phoneNumber;
    }

    public final void setMechanism(OtpMechanism mechanism) {
        Intrinsics.checkNotNullParameter(mechanism, "<set-?>");
        this.mechanism = mechanism;
    }

    /**
     * No range check is done; any long is stored.
     */
    public final void setOtpId(long otpId) {
        this.otpId = otpId;
    }

    public final void setOtpStatus(OtpStatusResponse otpStatus) {
        Intrinsics.checkNotNullParameter(otpStatus, "<set-?>");
        this.otpStatus = otpStatus;
    }

    public final void setUrlPathResend(String urlPathResend) {
        Intrinsics.checkNotNullParameter(urlPathResend, "<set-?>");
        this.urlPathResend = urlPathResend;
    }

    public final void setRequestResend(OtpResendData<?> requestResend) {
        Intrinsics.checkNotNullParameter(requestResend, "<set-?>");
        this.requestResend = requestResend;
    }

    public final void setUrlPathVerify(String urlPathVerify) {
        Intrinsics.checkNotNullParameter(urlPathVerify, "<set-?>");
        this.urlPathVerify = urlPathVerify;
    }

    public final void setRequestVerify(OtpVerifyData<?> requestVerify) {
        Intrinsics.checkNotNullParameter(requestVerify, "<set-?>");
        this.requestVerify = requestVerify;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A null parcel is reported under the name "out".
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The flag is stored as 1 or 0 and read back as any non-zero value meaning true.
        parcel.writeInt(this.isPhoneNumber ? 1 : 0);
        parcel.writeString(this.keyJsonOtpValue);
        parcel.writeString(this.transactionToken);
        parcel.writeString(this.phoneNumber);
        // The mechanism is stored by name, so reordering enum constants leaves stored parcels
        // readable, but renaming a constant does not.
        parcel.writeString(this.mechanism.name());
        parcel.writeLong(this.otpId);
        // Written without a null marker; Creator reads it back with OtpStatusResponse.CREATOR at
        // this same position.
        this.otpStatus.writeToParcel(parcel, i);
        parcel.writeString(this.urlPathResend);
        // Read back with OtpResendData.CREATOR right after urlPathResend.
        this.requestResend.writeToParcel(parcel, i);
        parcel.writeString(this.urlPathVerify);
        // Read back with OtpVerifyData.CREATOR right after urlPathVerify.
        this.requestVerify.writeToParcel(parcel, i);
        // writeParcelable records the listener's class name before its payload; the read side
        // resolves it with OtpArgs' class loader.
        parcel.writeParcelable(this.listener, i);
    }

}
