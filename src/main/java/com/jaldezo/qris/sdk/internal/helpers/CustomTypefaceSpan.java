/*
 * A text span that puts a given Typeface on the paint both when text is measured and when it is
 * drawn.
 */
package com.jaldezo.qris.sdk.internal.helpers;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import kotlin.jvm.internal.Intrinsics;

/**
 * This Custom Font of the Text Span
 */
public final class CustomTypefaceSpan extends TypefaceSpan {
    private final Typeface customTypeface;

    private final void applyCustomTypeFace(Paint paint, Typeface tf) {
        paint.setTypeface(tf);
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "textPaint");
        this.applyCustomTypeFace(textPaint, this.customTypeface);
    }

    /**
     * The typeface is set in both updateDrawState and updateMeasureState so that measured widths
     * match the glyphs actually drawn; setting it only for drawing would let layout measure with a
     * different font.
     */
    @Override
    public void updateMeasureState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "textPaint");
        this.applyCustomTypeFace(textPaint, this.customTypeface);
    }

    public CustomTypefaceSpan(Typeface customTypeface) {
        super("");
        Intrinsics.checkNotNullParameter(customTypeface, "customTypeface");
        this.customTypeface = customTypeface;
    }
}
