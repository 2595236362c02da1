/*
 * Holds the button visibility modes, illustration size, text margins and button colours that an
 * empty state view reads. setVisibilityAndSize fills the layout fields for an EmptyStateStyle, and
 * setPrimaryButton and setSecondaryButton drive one shared ButtonHelper and copy its colours into
 * separate fields. Callers read the results through the getters. Values persist across calls, and
 * setVisibilityAndSize never hides a button group once it has been shown.
 */
package com.jaldezo.qris.sdk.internal.helpers;

import android.content.Context;

import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.internal.enums.ButtonStyle;
import com.jaldezo.qris.sdk.internal.enums.ButtonType;
import com.jaldezo.qris.sdk.internal.enums.EmptyStateStyle;
import kotlin.jvm.internal.Intrinsics;

/**
 * Helper class to control the Empty State View
 */
public final class EmptyStateHelper {
    /**
     * Used for dimension lookups and passed to ButtonHelper; it is set once and checked non-null.
     */
    private final Context context;
    /**
     * The button mode and illustration fields hold View visibility constants: 0 is VISIBLE and 8
     * is GONE.
     */
    private int modeHorizontalButton;
    private int modeVerticalButtonPrimary;
    private int modeVerticalButtonSecondary;
    private int modeIllustrationVisibility;
    private int buttonPrimaryLayoutColor;
    private int buttonSecondaryLayoutColor;
    private int buttonPrimaryTextColor;
    private int buttonSecondaryTextColor;
    /**
     * Pixel sizes read from dimension resources; all three stay 0 unless the
     * HORIZONTAL_ILLUSTRATION style has been applied.
     */
    private int illustrationEmptySize;
    private int topMargin;
    private int leftMargin;
    /**
     * Shared by both button methods; each call overwrites its state, so the colours are copied out
     * immediately.
     */
    private ButtonHelper buttonHelper;

    public final int getButtonPrimaryLayoutColor() {
        return this.buttonPrimaryLayoutColor;
    }

    public final void setButtonPrimaryLayoutColor(int buttonPrimaryLayoutColor) {
        this.buttonPrimaryLayoutColor = buttonPrimaryLayoutColor;
    }

    public final int getButtonSecondaryLayoutColor() {
        return this.buttonSecondaryLayoutColor;
    }

    public final void setButtonSecondaryLayoutColor(int buttonSecondaryLayoutColor) {
        this.buttonSecondaryLayoutColor = buttonSecondaryLayoutColor;
    }

    public final int getButtonPrimaryTextColor() {
        return this.buttonPrimaryTextColor;
    }

    public final void setButtonPrimaryTextColor(int buttonPrimaryTextColor) {
        this.buttonPrimaryTextColor = buttonPrimaryTextColor;
    }

    public final int getButtonSecondaryTextColor() {
        return this.buttonSecondaryTextColor;
    }

    public final void setButtonSecondaryTextColor(int buttonSecondaryTextColor) {
        this.buttonSecondaryTextColor = buttonSecondaryTextColor;
    }

    public final int getIllustrationEmptySize() {
        return this.illustrationEmptySize;
    }

    public final void setIllustrationEmptySize(int illustrationEmptySize) {
        this.illustrationEmptySize = illustrationEmptySize;
    }

    public final int getTopMargin() {
        return this.topMargin;
    }

    public final void setTopMargin(int topMargin) {
        this.topMargin = topMargin;
    }

    public final int getLeftMargin() {
        return this.leftMargin;
    }

    public final void setLeftMargin(int leftMargin) {
        this.leftMargin = leftMargin;
    }

    public final int getModeIllustrationVisibility() {
        return this.modeIllustrationVisibility;
    }

    public final void setModeIllustrationVisibility(int modeIllustrationVisibility) {
        this.modeIllustrationVisibility = modeIllustrationVisibility;
    }

    public final int getModeVerticalButtonPrimary() {
        return this.modeVerticalButtonPrimary;
    }

    public final void setModeVerticalButtonPrimary(int modeVerticalButtonPrimary) {
        this.modeVerticalButtonPrimary = modeVerticalButtonPrimary;
    }

    public final int getModeVerticalButtonSecondary() {
        return this.modeVerticalButtonSecondary;
    }

    public final void setModeVerticalButtonSecondary(int modeVerticalButtonSecondary) {
        this.modeVerticalButtonSecondary = modeVerticalButtonSecondary;
    }

    public final int getModeHorizontalButton() {
        return this.modeHorizontalButton;
    }

    public final void setModeHorizontalButton(int modeHorizontalButton) {
        this.modeHorizontalButton = modeHorizontalButton;
    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * All three button groups start GONE, while modeIllustrationVisibility, the sizes and the
     * colours start at the int default 0.
     */
    public EmptyStateHelper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        this.context = context;
        this.buttonHelper = new ButtonHelper();
        this.modeVerticalButtonPrimary = 8;
        this.modeVerticalButtonSecondary = 8;
        this.modeHorizontalButton = 8;
    }

    /**
     * The illustration flag is set on every call; then the chosen style either switches on one
     * button group or loads sizes. No branch sets a button mode back to 8, so groups shown earlier
     * stay shown: VERTICAL_BUTTON followed by SINGLE_BUTTON leaves modeVerticalButtonSecondary at
     * 0. HORIZONTAL_ILLUSTRATION shows no buttons itself and leaves any earlier button modes
     * unchanged.
     */
    public final void setVisibilityAndSize(EmptyStateStyle style, boolean isShowIllustration) {
        Intrinsics.checkNotNullParameter(style, "style");
        byte illustrationVisibility = 0;
        if (!isShowIllustration) {
            illustrationVisibility = 8;
        }

        this.modeIllustrationVisibility = illustrationVisibility;
        // A style without a case here changes only the illustration flag.
        switch (style) {
            case HORIZONTAL_BUTTON:
                this.modeHorizontalButton = 0;
                break;
            // Only this style fills illustrationEmptySize, topMargin and leftMargin; other styles
            // leave them at 0 or at whatever an earlier call stored.
            case HORIZONTAL_ILLUSTRATION:
                this.illustrationEmptySize = this.context.getResources().getDimensionPixelSize(R.dimen.illustration_empty_size);
                this.topMargin = this.context.getResources().getDimensionPixelSize(R.dimen.text_top_margin);
                this.leftMargin = this.context.getResources().getDimensionPixelSize(R.dimen.text_left_margin);
                break;
            case SINGLE_BUTTON:
                this.modeVerticalButtonPrimary = 0;
                break;
            case VERTICAL_BUTTON:
                this.modeVerticalButtonPrimary = 0;
                this.modeVerticalButtonSecondary = 0;
        }

    }

    /**
     * The layout colour is taken right after setStyle and the text colour after setDisable, so
     * only the text colour follows setDisable's changes to the helper. Unlike the bottom sheet and
     * card helpers, NUDE and LINK keep the helper's layout colour.
     */
    public final void setPrimaryButton(ButtonStyle buttonPrimaryStyle, boolean isDisabled, ButtonType buttonPrimaryType) {
        Intrinsics.checkNotNullParameter(buttonPrimaryStyle, "buttonPrimaryStyle");
        Intrinsics.checkNotNullParameter(buttonPrimaryType, "buttonPrimaryType");
        this.buttonHelper.setStyle(buttonPrimaryStyle, this.context, buttonPrimaryType);
        this.buttonPrimaryLayoutColor = this.buttonHelper.getBtnLayoutColor();
        this.buttonHelper.setDisable(isDisabled, buttonPrimaryStyle, buttonPrimaryType, this.context);
        this.buttonPrimaryTextColor = this.buttonHelper.getLabelButtonTextColor();
    }

    /**
     * Mirrors setPrimaryButton for the secondary fields. Primary fields already stored are not
     * touched, so the two calls can run in either order.
     */
    public final void setSecondaryButton(ButtonStyle buttonSecondaryStyle, boolean isDisabled, ButtonType buttonSecondaryType) {
        Intrinsics.checkNotNullParameter(buttonSecondaryStyle, "buttonSecondaryStyle");
        Intrinsics.checkNotNullParameter(buttonSecondaryType, "buttonSecondaryType");
        this.buttonHelper.setStyle(buttonSecondaryStyle, this.context, buttonSecondaryType);
        this.buttonSecondaryLayoutColor = this.buttonHelper.getBtnLayoutColor();
        this.buttonHelper.setDisable(isDisabled, buttonSecondaryStyle, buttonSecondaryType, this.context);
        this.buttonSecondaryTextColor = this.buttonHelper.getLabelButtonTextColor();
    }

    public final ButtonHelper getButtonHelper() {
        return this.buttonHelper;
    }

    /**
     * A null argument is rejected with an exception; the new helper serves later button calls.
     */
    public final void setButtonHelper(ButtonHelper buttonHelper) {
        Intrinsics.checkNotNullParameter(buttonHelper, "<set-?>");
        this.buttonHelper = buttonHelper;
    }
}
