/*
 * Holds the visibility flags, pixel margins and button colours that a bottom sheet layout reads,
 * and fills them for a chosen BottomSheetStyle. The constructor sets the starting values, and
 * setVisibility derives the layout fields for one style. setPrimaryButton and setSecondaryButton
 * drive one shared ButtonHelper and copy its colours into separate primary and secondary fields,
 * which callers then read back through the getters. State persists between calls, so a field that
 * a branch does not assign keeps whatever the constructor or an earlier call left there.
 */
package com.jaldezo.qris.sdk.internal.helpers;

import android.content.Context;

import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.internal.enums.BottomSheetStyle;
import com.jaldezo.qris.sdk.internal.enums.ButtonStyle;
import com.jaldezo.qris.sdk.internal.enums.ButtonType;
import kotlin.jvm.internal.Intrinsics;

/**
 * Helper class to control the Bottom Sheet View
 */
public final class BottomSheetHelper {
    /**
     * Used only to look up dimension resources and to pass to ButtonHelper; it is fixed at
     * construction and the constructor check keeps it non-null.
     */
    private final Context activityCtx;
    /**
     * Every visibility and mode int here holds an Android View visibility constant: 0 is VISIBLE
     * and 8 is GONE. Fields the constructor leaves unassigned, such as this one, start at 0 and so
     * begin visible.
     */
    private int titleVisibility;
    private int subTitleVisibility;
    private int topHandleVisibility;
    private int bottomBarVisibility;
    private int closeHandleVisibility;
    private int modeHorizontalDoubleButton;
    /**
     * Starts at 0 (visible) because the constructor does not set it; only setVisibility hides it.
     */
    private int modeVerticalDoubleButton;
    /**
     * Pixel offsets from getDimensionPixelSize; both stay 0 until setVisibility runs, and every
     * style gives them the same value.
     */
    private int topTitleTopMargin;
    private int closeButtonTopMargin;
    /**
     * Colour values copied out of buttonHelper by setPrimaryButton and setSecondaryButton; all
     * four start at 0.
     */
    private int buttonPrimaryLayoutColor;
    private int buttonSecondaryLayoutColor;
    private int buttonPrimaryTextColor;
    private int buttonSecondaryTextColor;
    private int modeIllustrationVisibility;
    private int modeVerticalButtonPrimary;
    private int modeVerticalButtonSecondary;
    private int modeTopTitleVisibility;
    /**
     * Starts at 62 and setVisibility never changes it, so only setNestedScrollViewBottomMargin
     * alters it.
     */
    private int nestedScrollViewBottomMargin;
    private int customViewContainerVisibility;
    /**
     * One helper serves both buttons; each button method overwrites its state, so the results go
     * straight into this class's own fields.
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

    public final int getNestedScrollViewBottomMargin() {
        return this.nestedScrollViewBottomMargin;
    }

    public final void setNestedScrollViewBottomMargin(int nestedScrollViewBottomMargin) {
        this.nestedScrollViewBottomMargin = nestedScrollViewBottomMargin;
    }

    public final int getCustomViewContainerVisibility() {
        return this.customViewContainerVisibility;
    }

    public final void setCustomViewContainerVisibility(int customViewContainerVisibility) {
        this.customViewContainerVisibility = customViewContainerVisibility;
    }

    public final int getModeTopTitleVisibility() {
        return this.modeTopTitleVisibility;
    }

    public final void setModeTopTitleVisibility(int modeTopTitleVisibility) {
        this.modeTopTitleVisibility = modeTopTitleVisibility;
    }

    public final int getTitleVisibility() {
        return this.titleVisibility;
    }

    public final void setTitleVisibility(int titleVisibility) {
        this.titleVisibility = titleVisibility;
    }

    public final int getSubTitleVisibility() {
        return this.subTitleVisibility;
    }

    public final void setSubTitleVisibility(int subTitleVisibility) {
        this.subTitleVisibility = subTitleVisibility;
    }

    public final int getTopHandleVisibility() {
        return this.topHandleVisibility;
    }

    public final void setTopHandleVisibility(int topHandleVisibility) {
        this.topHandleVisibility = topHandleVisibility;
    }

    public final int getBottomBarVisibility() {
        return this.bottomBarVisibility;
    }

    public final void setBottomBarVisibility(int bottomBarVisibility) {
        this.bottomBarVisibility = bottomBarVisibility;
    }

    public final int getCloseHandleVisibility() {
        return this.closeHandleVisibility;
    }

    public final void setCloseHandleVisibility(int closeHandleVisibility) {
        this.closeHandleVisibility = closeHandleVisibility;
    }

    public final int getModeHorizontalDoubleButton() {
        return this.modeHorizontalDoubleButton;
    }

    public final void setModeHorizontalDoubleButton(int modeHorizontalDoubleButton) {
        this.modeHorizontalDoubleButton = modeHorizontalDoubleButton;
    }

    public final int getModeVerticalDoubleButton() {
        return this.modeVerticalDoubleButton;
    }

    public final void setModeVerticalDoubleButton(int modeVerticalDoubleButton) {
        this.modeVerticalDoubleButton = modeVerticalDoubleButton;
    }

    public final int getTopTitleTopMargin() {
        return this.topTitleTopMargin;
    }

    public final void setTopTitleTopMargin(int topTitleTopMargin) {
        this.topTitleTopMargin = topTitleTopMargin;
    }

    public final int getCloseButtonTopMargin() {
        return this.closeButtonTopMargin;
    }

    public final void setCloseButtonTopMargin(int closeButtonTopMargin) {
        this.closeButtonTopMargin = closeButtonTopMargin;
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

    public final ButtonHelper getButtonHelper() {
        return this.buttonHelper;
    }

    /**
     * Replaces the shared helper for later button calls; a null argument fails the check with an
     * exception.
     */
    public final void setButtonHelper(ButtonHelper buttonHelper) {
        Intrinsics.checkNotNullParameter(buttonHelper, "<set-?>");
        this.buttonHelper = buttonHelper;
    }

    /**
     * Starts most optional parts as GONE (8). Title, subtitle, close handle, illustration and the
     * vertical double-button row keep the int default 0, so they start visible until setVisibility
     * runs.
     */
    public BottomSheetHelper(Context activityCtx) {
        Intrinsics.checkNotNullParameter(activityCtx, "activityCtx");

        this.activityCtx = activityCtx;
        this.buttonHelper = new ButtonHelper();
        this.modeTopTitleVisibility = 8;
        this.modeHorizontalDoubleButton = 8;
        this.modeVerticalButtonPrimary = 8;
        this.modeVerticalButtonSecondary = 8;
        this.topHandleVisibility = 8;
        this.customViewContainerVisibility = 8;
        this.bottomBarVisibility = 8;
        this.nestedScrollViewBottomMargin = 62;
    }

    /**
     * showIllustrationHeader applies to every style, while showTopTitle and showCloseHandle are
     * read only in the PLAIN branch. Example: PLAIN with showTopTitle=false and
     * showCloseHandle=true gives modeTopTitleVisibility 8, closeHandleVisibility 0,
     * bottomBarVisibility 0 and customViewContainerVisibility 0.
     */
    public final void setVisibility(boolean showTopTitle, boolean showCloseHandle, boolean showIllustrationHeader, BottomSheetStyle bottomSheetStyle) {
        Intrinsics.checkNotNullParameter(bottomSheetStyle, "bottomSheetStyle");
        int illustrationVisibility;
        if (!showIllustrationHeader) {
            illustrationVisibility = 8;
        } else {
            illustrationVisibility = 0;
        }

        this.modeIllustrationVisibility = illustrationVisibility;
        // A style without a case here changes nothing beyond the illustration flag. Fields a
        // branch does not name keep their earlier values: closeHandleVisibility and
        // bottomBarVisibility are assigned only in PLAIN, so after PLAIN and then HORIZONTAL the
        // bottom bar is still 0 (visible).
        switch (bottomSheetStyle) {
            // Side-by-side buttons with title and subtitle. The vertical row is hidden as a whole,
            // so its primary and secondary flags are left as they were.
            case HORIZONTAL:
                this.topHandleVisibility = 8;
                this.modeTopTitleVisibility = 8;
                this.titleVisibility = 0;
                this.subTitleVisibility = 0;
                this.modeHorizontalDoubleButton = 0;
                this.modeVerticalDoubleButton = 8;
                this.closeButtonTopMargin = this.activityCtx.getResources().getDimensionPixelSize(R.dimen.bottom_sheet_close_button_margin);
                this.topTitleTopMargin = this.activityCtx.getResources().getDimensionPixelSize(R.dimen.bottom_sheet_close_button_margin);
                this.customViewContainerVisibility = 8;
                break;
            // Content-only layout: titles and every button group are hidden, and the custom view
            // container and bottom bar are shown. Both margins come from
            // bottom_sheet_close_button_margin_plain instead of the default dimension.
            case PLAIN:
                this.topHandleVisibility = 0;
                this.modeTopTitleVisibility = showTopTitle ? 0 : 8;
                this.titleVisibility = 8;
                this.subTitleVisibility = 8;
                this.modeHorizontalDoubleButton = 8;
                this.modeVerticalDoubleButton = 8;
                this.modeVerticalButtonPrimary = 8;
                this.modeVerticalButtonSecondary = 8;
                byte closeHandle;
                if (showCloseHandle) {
                    closeHandle = 0;
                } else {
                    closeHandle = 8;
                }
                this.closeHandleVisibility = closeHandle;
                this.closeButtonTopMargin = this.activityCtx.getResources().getDimensionPixelSize(R.dimen.bottom_sheet_close_button_margin_plain);
                this.topTitleTopMargin = this.activityCtx.getResources().getDimensionPixelSize(R.dimen.bottom_sheet_close_button_margin_plain);
                this.customViewContainerVisibility = 0;
                this.bottomBarVisibility = 0;
                break;
            // Vertical row showing the primary button only.
            case SINGLE:
                this.topHandleVisibility = 8;
                this.modeTopTitleVisibility = 8;
                this.titleVisibility = 0;
                this.subTitleVisibility = 0;
                this.modeHorizontalDoubleButton = 8;
                this.modeVerticalDoubleButton = 0;
                this.modeVerticalButtonPrimary = 0;
                this.modeVerticalButtonSecondary = 8;
                this.closeButtonTopMargin = this.activityCtx.getResources().getDimensionPixelSize(R.dimen.bottom_sheet_close_button_margin);
                this.topTitleTopMargin = this.activityCtx.getResources().getDimensionPixelSize(R.dimen.bottom_sheet_close_button_margin);
                this.customViewContainerVisibility = 8;
                break;
            // Vertical row showing both primary and secondary buttons.
            case VERTICAL:
                this.topHandleVisibility = 8;
                this.modeTopTitleVisibility = 8;
                this.titleVisibility = 0;
                this.subTitleVisibility = 0;
                this.modeHorizontalDoubleButton = 8;
                this.modeVerticalDoubleButton = 0;
                this.modeVerticalButtonSecondary = 0;
                this.modeVerticalButtonPrimary = 0;
                this.closeButtonTopMargin = this.activityCtx.getResources().getDimensionPixelSize(R.dimen.bottom_sheet_close_button_margin);
                this.topTitleTopMargin = this.activityCtx.getResources().getDimensionPixelSize(R.dimen.bottom_sheet_close_button_margin);
                this.customViewContainerVisibility = 8;
        }

    }

    /**
     * The layout colour is read after setStyle but before setDisable, and the text colour after
     * setDisable, so only the text colour reflects what setDisable does to the helper. For NUDE
     * and LINK, the layout colour becomes the resource id R.color.gray_50 in place of the helper's
     * value.
     */
    public final void setPrimaryButton(ButtonStyle buttonPrimaryStyle, boolean isDisabled, ButtonType buttonPrimaryType) {
        Intrinsics.checkNotNullParameter(buttonPrimaryStyle, "buttonPrimaryStyle");
        Intrinsics.checkNotNullParameter(buttonPrimaryType, "buttonPrimaryType");
        this.buttonHelper.setStyle(buttonPrimaryStyle, this.activityCtx, buttonPrimaryType);
        this.buttonPrimaryLayoutColor = this.buttonHelper.getBtnLayoutColor();
        if (buttonPrimaryStyle == ButtonStyle.NUDE || buttonPrimaryStyle == ButtonStyle.LINK) {
            this.buttonPrimaryLayoutColor = R.color.gray_50;
        }

        this.buttonHelper.setDisable(isDisabled, buttonPrimaryStyle, buttonPrimaryType, this.activityCtx);
        this.buttonPrimaryTextColor = this.buttonHelper.getLabelButtonTextColor();
    }

    /**
     * Runs the same sequence as setPrimaryButton but writes the secondary fields and keeps the
     * helper's layout colour for every style. Calling it after setPrimaryButton leaves the primary
     * fields intact, because they were already copied out.
     */
    public final void setSecondaryButton(ButtonStyle buttonSecondaryStyle, boolean isDisabled, ButtonType buttonSecondaryType) {
        Intrinsics.checkNotNullParameter(buttonSecondaryStyle, "buttonSecondaryStyle");
        Intrinsics.checkNotNullParameter(buttonSecondaryType, "buttonSecondaryType");
        this.buttonHelper.setStyle(buttonSecondaryStyle, this.activityCtx, buttonSecondaryType);
        this.buttonSecondaryLayoutColor = this.buttonHelper.getBtnLayoutColor();
        if (buttonSecondaryStyle == ButtonStyle.NUDE || buttonSecondaryStyle == ButtonStyle.LINK) {
            ;
        }

        this.buttonHelper.setDisable(isDisabled, buttonSecondaryStyle, buttonSecondaryType, this.activityCtx);
        this.buttonSecondaryTextColor = this.buttonHelper.getLabelButtonTextColor();
    }

    public final Context getActivityCtx() {
        return this.activityCtx;
    }
}
