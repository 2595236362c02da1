package com.jaldezo.qris.sdk.internal.shared.usersdk.util;

import com.seldara.secretconfig.k62;
import com.seldara.secretconfig.mx3;
import com.seldara.secretconfig.or1;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ApOtpHelper {
    public static final ApOtpHelper INSTANCE;

    private ApOtpHelper() {
    }

    /**
     * Extracts the OTP value from a message.
     *
     * @param message message text that contains the OTP.
     * @return return otp number, if none found it will return empty string.
     */
    public final String getOtpValue(String message) {
        String groupValue = "";
        or1.f(message, "message");
        // Takes the first run of six consecutive digits anywhere in the text, so "1234567" yields
        // "123456".
        Pattern nativePattern = Pattern.compile("\\d{6}");
        or1.e(nativePattern, "compile(pattern)");
        Matcher nativeMatcher = nativePattern.matcher(message);
        or1.e(nativeMatcher, "nativePattern.matcher(input)");
        // The match is searched from the start of the message, and a message with no six-digit run
        // leaves the result empty.
        k62 matcherMatchResult = !nativeMatcher.find(0) ? null : new k62(nativeMatcher, message);
        if (matcherMatchResult != null) {
            groupValue = matcherMatchResult.a.group();
            or1.e(groupValue, "matchResult.group()");
        }
        return groupValue;
    }

    public final String normalizedPhoneNumber(String phone) {
        or1.f(phone, "phone");
        // When mx3.O returns false the number gets "0" in front; otherwise it is returned
        // unchanged.
        return !mx3.O(phone, "0", false) ? "0".concat(phone) : phone;
    }

    static {
        ApOtpHelper helper = new ApOtpHelper();
        INSTANCE = helper;
    }
}
