/*
 * Computes a card button's layout and text colours from a style, type, content and disabled flag,
 * using the ButtonHelper that the constructor creates. setButton drives the helper and copies its
 * results into two fields, which the view reads through the getters.
 */
package com.jaldezo.qris.sdk.internal.helpers;

import android.content.Context;

import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.internal.enums.ButtonContent;
import com.jaldezo.qris.sdk.internal.enums.ButtonStyle;
import com.jaldezo.qris.sdk.internal.enums.ButtonType;
import kotlin.jvm.internal.Intrinsics;

/**
 * Helper class to control the Card view
 */
public final class CardHelper {
    private int buttonLayoutColor;
    private int buttonTextColor;
    private ButtonHelper buttonHelper;
    private final Context context;

    public final int getButtonLayoutColor() {
        return this.buttonLayoutColor;
    }

    public final void setButtonLayoutColor(int buttonLayoutColor) {
        this.buttonLayoutColor = buttonLayoutColor;
    }

    public final int getButtonTextColor() {
        return this.buttonTextColor;
    }

    public final void setButtonTextColor(int buttonTextColor) {
        this.buttonTextColor = buttonTextColor;
    }

    public final ButtonHelper getButtonHelper() {
        return this.buttonHelper;
    }

    /**
     * A null argument is rejected with an exception; the new helper is used by the next setButton
     * call.
     */
    public final void setButtonHelper(ButtonHelper buttonHelper) {
        Intrinsics.checkNotNullParameter(buttonHelper, "<set-?>");
        this.buttonHelper = buttonHelper;
    }

    /**
     * The layout colour is captured after setStyle and setContent, then replaced by
     * R.color.transparent for NUDE and LINK. The text colour is captured after setDisable. The
     * closing setStyle call runs with the same arguments after both fields are stored, so it
     * changes only the helper's state, not the stored colours.
     */
    public final void setButton(ButtonStyle buttonStyle, boolean isDisabled, ButtonType buttonType, ButtonContent buttonContent) {
        Intrinsics.checkNotNullParameter(buttonStyle, "buttonStyle");
        Intrinsics.checkNotNullParameter(buttonType, "buttonType");
        Intrinsics.checkNotNullParameter(buttonContent, "buttonContent");
        this.buttonHelper.setStyle(buttonStyle, this.context, buttonType);
        this.buttonHelper.setContent(buttonContent, true);
        this.buttonLayoutColor = this.buttonHelper.getBtnLayoutColor();
        if (buttonStyle == ButtonStyle.NUDE || buttonStyle == ButtonStyle.LINK) {
            this.buttonLayoutColor = R.color.transparent;
        }

        this.buttonHelper.setDisable(isDisabled, buttonStyle, buttonType, this.context);
        this.buttonTextColor = this.buttonHelper.getLabelButtonTextColor();
        this.buttonHelper.setStyle(buttonStyle, this.context, buttonType);
    }

    public final Context getContext() {
        return this.context;
    }

    public CardHelper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        this.context = context;
        this.buttonHelper = new ButtonHelper();
    }
}
