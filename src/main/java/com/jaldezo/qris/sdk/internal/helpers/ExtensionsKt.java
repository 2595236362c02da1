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

import com.seldara.secretconfig.dh1;
import com.seldara.secretconfig.ha0;
import com.seldara.secretconfig.jc3;
import com.seldara.secretconfig.or1;
import com.seldara.secretconfig.qx3;

import java.util.List;

public final class ExtensionsKt {
    /**
     * Read once when the class loads, so later density changes are not picked up.
     */
    private static final float scale = Resources.getSystem().getDisplayMetrics().density;

    public static final int getPx(int $this$px) {
        // Rounds to the nearest pixel: at density 2.75, 10 gives 27.5 + 0.5, truncated to 28.
        return (int) (((float) $this$px) * scale + 0.5f);
    }

    public static final CharSequence setHTMLText(CharSequence $this$setHTMLText) {
        or1.f($this$setHTMLText, "<this>");
        Spanned fromHTML = dh1.a($this$setHTMLText.toString(), 0);
        or1.c(fromHTML);
        return fromHTML;
    }

    public static final <T extends Enum<T>> T getEnum(TypedArray $this$getEnum, int index, T defaultValue) {
        or1.f($this$getEnum, "<this>");
        or1.f(defaultValue, "default");
        or1.l();
        throw null;
    }

    public static final void setSpannableText(TextView $this$setSpannableText, List<TextSpan> spans) {
        or1.f($this$setSpannableText, "<this>");
        or1.f(spans, "spans");
        CharSequence text = $this$setSpannableText.getText();
        // Null text is treated as empty, so no span finds a match.
        if (text == null) {
            text = "";
        }
        CharSequence nonNullText = text;
        Context context = $this$setSpannableText.getContext();
        or1.e(context, "getContext(...)");
        $this$setSpannableText.setText(applySpans(nonNullText, spans, context));
        // Without LinkMovementMethod the clickable spans would be drawn but would not respond to
        // taps.
        $this$setSpannableText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static final SpannableString applySpans(CharSequence textValue, List<TextSpan> spans, Context context) {
        or1.f(textValue, "textValue");
        or1.f(spans, "spans");
        or1.f(context, "context");
        SpannableString spannableText = new SpannableString(textValue);
        for (TextSpan span : spans) {
            // The next search starts one character after the previous match's start, so
            // overlapping matches count as separate occurrences.
            int startIndex = qx3.U(textValue, span.getText(), 0, false, 6);
            // Occurrence numbers are 1-based: the first match counts as occurrence 1.
            int occurrence = 0;
            while (startIndex != -1) {
                occurrence++;
                // Every match is styled when no occurrences are listed, otherwise only the listed ones
                boolean shouldApply = (!span.getOccurrences().isEmpty()
                        && span.getOccurrences().contains(Integer.valueOf(occurrence)))
                        || span.getOccurrences().isEmpty();
                if (shouldApply) {
                    int endIndex = span.getText().length() + startIndex;
                    // A new holder is made for each match, so the click span uses the color from
                    // the last Integer style of this match and falls back to the link color when
                    // there is none.
                    jc3<Integer> customColor = new jc3<>();
                    for (Object style : span.getStyles()) {
                        // An Integer style is taken as a color resource id and becomes a
                        // ForegroundColorSpan; any other object is set as a span unchanged.
                        if (style instanceof Integer) {
                            customColor.n = Integer.valueOf(ha0.getColor(context, ((Number) style).intValue()));
                            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at
                            // either edge of the match is not styled.
                            spannableText.setSpan(new ForegroundColorSpan(customColor.n.intValue()), startIndex, endIndex, 33);
                        } else {
                            spannableText.setSpan(style, startIndex, endIndex, 33);
                        }
                    }
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            or1.f(widget, "widget");
                            span.getOnClick().invoke();
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            or1.f(ds, "ds");
                            super.updateDrawState(ds);
                            // Set after super so the default link underline and color are replaced
                            // rather than kept.
                            ds.setUnderlineText(false);
                            ds.setColor(customColor.n != null ? customColor.n.intValue() : ds.linkColor);
                        }
                    };
                    spannableText.setSpan(clickableSpan, startIndex, endIndex, 33);
                }
                startIndex = qx3.U(textValue, span.getText(), startIndex + 1, false, 4);
            }
        }
        return spannableText;
    }
}
