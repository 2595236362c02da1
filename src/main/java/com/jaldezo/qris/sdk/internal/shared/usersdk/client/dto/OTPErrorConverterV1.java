/*
 * Turns an OTP bad-request error body into an OtpErrorAction. getOtpError takes the code of the
 * first detail item and looks it up by exact constant name in OtpErrorCode, then returns the
 * action paired with that code. A missing, null or unmatched code ends as UNKNOWN.
 */
package com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.enums.EnumEntries;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class OTPErrorConverterV1 {
    public static final OTPErrorConverterV1 INSTANCE = new OTPErrorConverterV1();

    private OTPErrorConverterV1() {
    }

    @Keep
    public enum OtpErrorAction {
        OTP_ATTEMPT_NOT_FOUND,
        OTP_REQUEST_LOCK,
        OTPPhoneNumberNotMatch,
        OTP_SUBMISSION_LOCKED,
        OTP_NOT_MATCH,
        OTP_EXPIRED,
        ACCESS_SESSION_NOT_MATCH,
        /**
         * No OtpErrorCode maps to this value; getOtpError returns it only from its catch block.
         */
        UNKNOWN;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries<OtpErrorAction> getEntries() {
            return $ENTRIES;
        }
    }

    @Keep
    public enum OtpErrorCode {
        OTP_ATTEMPT_NOT_FOUND(OtpErrorAction.OTP_ATTEMPT_NOT_FOUND),
        OTP_REQUEST_LOCK(OtpErrorAction.OTP_REQUEST_LOCK),
        OTPPhoneNumberNotMatch(OtpErrorAction.OTPPhoneNumberNotMatch),
        OTP_SUBMISSION_LOCKED(OtpErrorAction.OTP_SUBMISSION_LOCKED),
        OTP_NOT_MATCH(OtpErrorAction.OTP_NOT_MATCH),
        OTP_EXPIRED(OtpErrorAction.OTP_EXPIRED),
        ACCESS_SESSION_NOT_MATCH(OtpErrorAction.ACCESS_SESSION_NOT_MATCH);

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
        private final OtpErrorAction otpErrorAction;

        OtpErrorCode(OtpErrorAction otpErrorAction) {
            this.otpErrorAction = otpErrorAction;
        }

        public static EnumEntries<OtpErrorCode> getEntries() {
            return $ENTRIES;
        }

        public final OtpErrorAction getOtpErrorAction() {
            return this.otpErrorAction;
        }
    }

    // Maps the code of the first error detail; anything unrecognised becomes UNKNOWN
    public final OtpErrorAction getOtpError(BadRequestResponse errorData) {
        Intrinsics.checkNotNullParameter(errorData, "errorData");
        try {
            List<DetailsItem> details = errorData.getDetails();
            DetailsItem item;
            String code;
            // A null list, an empty list or a null code all become an empty string, so every case
            // goes through the same single lookup.
            if (details == null || (item = CollectionsKt.firstOrNull(details)) == null || (code = item.getCode()) == null) {
                code = "";
            }
            // valueOf throws IllegalArgumentException for an empty string or any code not listed.
            // For example, "OTP_EXPIRED" gives OTP_EXPIRED, while "otp_expired" reaches the catch
            // and gives UNKNOWN.
            return OtpErrorCode.valueOf(code).getOtpErrorAction();
        } catch (Exception e) {
            return OtpErrorAction.UNKNOWN;
        }
    }
}
