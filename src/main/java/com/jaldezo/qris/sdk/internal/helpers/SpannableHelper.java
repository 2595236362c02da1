/*
 * Parses an HTML string in legacy mode (flag 0) and wraps the result as a Spannable, so callers
 * can add further spans.
 */
package com.jaldezo.qris.sdk.internal.helpers;

import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;

import kotlin.jvm.internal.Intrinsics;

public final class SpannableHelper {
    public final Spannable fromString(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        Spanned spanned = Html.fromHtml(text, 0);
        Intrinsics.checkNotNull(spanned);
        return SpannableString.valueOf(spanned);
    }
}
