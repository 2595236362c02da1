/*
 * Small helpers for changing a view's visibility, alpha, background, text and enabled state.
 * invisible, visible and gone do nothing when given a null view. The other helpers throw on a null
 * receiver or null values through Kotlin checks. Each ByCondition helper picks its first value
 * when the condition holds.
 */
package com.jaldezo.qris.sdk.internal.shared.usersdk.helper;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class ViewExtensionKt {
    public static final void invisible(View view) {
        if (view != null) {
            // INVISIBLE hides the view but keeps its layout space, unlike GONE.
            view.setVisibility(View.INVISIBLE);
        }
    }

    public static final void visible(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static final void gone(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
    /**
     * Example: condition true with 1f and 0.5f gives full opacity; false gives half.
     */
    public static final void setAlphaByCondition(View view, boolean condition, float valueIfTrue, float valueIfFalse) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setAlpha(condition ? valueIfTrue : valueIfFalse);
    }

    public static final void setBackgroundDrawableByCondition(View view, boolean condition, Drawable valueIfTrue, Drawable valueIfFalse) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(valueIfTrue, "valueIfTrue");
        Intrinsics.checkNotNullParameter(valueIfFalse, "valueIfFalse");
        view.setBackground(condition ? valueIfTrue : valueIfFalse);
    }

    public static final void setTextByCondition(TextView textView, boolean condition, String valueIfTrue, String valueIfFalse) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Intrinsics.checkNotNullParameter(valueIfTrue, "valueIfTrue");
        Intrinsics.checkNotNullParameter(valueIfFalse, "valueIfFalse");
        textView.setText(condition ? valueIfTrue : valueIfFalse);
    }

    public static final void setVisibleOrInvisible(View view, boolean condition) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a hidden view still keeps its layout
        // space.
        view.setVisibility(condition ? 0 : 4);
    }

    public static final void setVisibleOrGone(View view, boolean condition) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden view also gives up its layout space.
        view.setVisibility(condition ? 0 : 8);
    }

    public static final void setEnableOrDisable(View view, boolean condition) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setEnabled(condition);
    }

}
