/*
 * Kotlin extension helpers for Android text and sizing. getPx converts integers to pixels using
 * the system density, and setHTMLText parses HTML into styled text. setSpannableText reads a
 * TextView's text and passes it to applySpans, which finds each TextSpan's text and attaches
 * style, colour and click spans. It then installs LinkMovementMethod so those click spans receive
 * taps.
 */
package com.jaldezo.qris.sdk.internal.helpers;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;

public final class ExtensionsKt {
    /**
     * Density of the system display, read once when the class loads, so a later density change is
     * not picked up.
     */
    private static final float scale = Resources.getSystem().getDisplayMetrics().density;

    /**
     * Scales by density and adds 0.5 before the int cast, so non-negative results round to
     * nearest: 3 at density 1.5 gives 4.5 + 0.5 = 5.
     */
    public static final int getPx(int $this$px) {
        return (int) (((float) $this$px) * scale + 0.5f);
    }

    public static final CharSequence setHTMLText(CharSequence $this$setHTMLText) {
        Intrinsics.checkNotNullParameter($this$setHTMLText, "<this>");
        // Flag 0 is legacy mode, in which block elements such as paragraphs are separated by blank
        // lines.
        Spanned fromHTML = HtmlCompat.fromHtml($this$setHTMLText.toString(), 0);
        Intrinsics.checkNotNull(fromHTML);
        return fromHTML;
    }

    public static final <T extends Enum<T>> T getEnum(TypedArray $this$getEnum, int index, T defaultValue) {
        Intrinsics.checkNotNullParameter($this$getEnum, "<this>");
        Intrinsics.checkNotNullParameter(defaultValue, "default");
        // The body always throws, so calling this method from Java never returns a value.
        Intrinsics.throwUndefinedForReified();
        throw null;
    }

    public static final void setSpannableText(TextView $this$setSpannableText, List<TextSpan> spans) {
        Intrinsics.checkNotNullParameter($this$setSpannableText, "<this>");
        Intrinsics.checkNotNullParameter(spans, "spans");
        CharSequence text = $this$setSpannableText.getText();
        if (text == null) {
            text = "";
        }
        CharSequence nonNullText = text;
        Context context = $this$setSpannableText.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        $this$setSpannableText.setText(applySpans(nonNullText, spans, context));
        $this$setSpannableText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static final SpannableString applySpans(CharSequence textValue, List<TextSpan> spans, Context context) {
        Intrinsics.checkNotNullParameter(textValue, "textValue");
        Intrinsics.checkNotNullParameter(spans, "spans");
        Intrinsics.checkNotNullParameter(context, "context");
        SpannableString spannableText = new SpannableString(textValue);
        for (TextSpan span : spans) {
            // Matching is case-sensitive, and each new search starts one character after the
            // previous hit, so overlapping matches count: in "aaa", "aa" is found at 0 and 1 as
            // occurrences 1 and 2.
            int startIndex = StringsKt.indexOf(textValue, span.getText(), 0, false);
            int occurrence = 0;
            while (startIndex != -1) {
                occurrence++;
                // Every match is styled when no occurrences are listed, otherwise only the listed ones
                boolean shouldApply = (!span.getOccurrences().isEmpty()
                        && span.getOccurrences().contains(Integer.valueOf(occurrence)))
                        || span.getOccurrences().isEmpty();
                if (shouldApply) {
                    int endIndex = span.getText().length() + startIndex;
                    // Holds the colour resolved from the latest Integer style of this match, which
                    // the click span reads when it draws. It stays null when the styles contain no
                    // Integer.
                    Ref.ObjectRef<Integer> customColor = new Ref.ObjectRef<>();
                    for (Object style : span.getStyles()) {
                        // Integer styles are treated as colour resource ids and resolved through
                        // the context; any other style object is attached as a span as it is.
                        if (style instanceof Integer) {
                            customColor.element = Integer.valueOf(ContextCompat.getColor(context, ((Number) style).intValue()));
                            // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge of
                            // the match does not take the style.
                            spannableText.setSpan(new ForegroundColorSpan(customColor.element.intValue()), startIndex, endIndex, 33);
                        } else {
                            spannableText.setSpan(style, startIndex, endIndex, 33);
                        }
                    }
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            Intrinsics.checkNotNullParameter(widget, "widget");
                            span.getOnClick().invoke();
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            Intrinsics.checkNotNullParameter(ds, "ds");
                            super.updateDrawState(ds);
                            // Removes the link underline and uses the custom colour when one was
                            // given, otherwise the paint's link colour.
                            ds.setUnderlineText(false);
                            ds.setColor(customColor.element != null ? customColor.element.intValue() : ds.linkColor);
                        }
                    };
                    spannableText.setSpan(clickableSpan, startIndex, endIndex, 33);
                }
                startIndex = StringsKt.indexOf(textValue, span.getText(), startIndex + 1, false);
            }
        }
        return spannableText;
    }
}
