package com.jaldezo.qris.sdk.internal.shared.usersdk.util;

import java.util.regex.MatchResult;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(message, "message");
        // Takes the first run of six consecutive digits anywhere in the text, so "1234567" yields
        // "123456".
        Pattern nativePattern = Pattern.compile("\\d{6}");
        Intrinsics.checkNotNullExpressionValue(nativePattern, "compile(pattern)");
        Matcher nativeMatcher = nativePattern.matcher(message);
        Intrinsics.checkNotNullExpressionValue(nativeMatcher, "nativePattern.matcher(input)");
        // The match is searched from the start of the message, and a message with no six-digit run
        // leaves the result empty.
        MatchResult matcherMatchResult = !nativeMatcher.find(0) ? null : nativeMatcher.toMatchResult();
        if (matcherMatchResult != null) {
            groupValue = matcherMatchResult.group();
            Intrinsics.checkNotNullExpressionValue(groupValue, "matchResult.group()");
        }
        return groupValue;
    }

    public final String normalizedPhoneNumber(String phone) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        // When StringsKt.startsWith returns false the number gets "0" in front; otherwise it is returned
        // unchanged.
        return !StringsKt.startsWith(phone, "0", false) ? "0".concat(phone) : phone;
    }

    static {
        ApOtpHelper helper = new ApOtpHelper();
        INSTANCE = helper;
    }
}
