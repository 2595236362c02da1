/*
 * Defines five toast styles, each an enum constant that holds its own Android resource ids for
 * title color, description color, background drawable, left icon tint and left icon image. A
 * caller picks a constant and reads those ids through getters that override methods of
 * ToastTypeInfo, and the matching setters overwrite them in place. Each constant is one shared
 * instance, so a setter call changes that style for every later reader in the process, not just
 * for one toast. By default all five use gray_700 for title and description and differ only in
 * background, icon tint and icon image.
 */
package com.jaldezo.qris.sdk.internal.enums;

import com.jaldezo.qris.sdk.R;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

/**
 * Every constant has its own body, so each set of fields belongs to that constant's own subclass
 * and the constants keep separate state.
 */
public enum ToastType implements ToastTypeInfo {

    /**
     * Displayed when it go through as expected
     */
    SUCCESS {
        // These are resource ids, not resolved colors or drawables. They start at the defaults
        // written here and stay mutable, so a getter returns whatever the last setter stored.
        private int titleColor = R.color.gray_700;
        private int descriptionColor = R.color.gray_700;
        // Each style points at its own background drawable, for example toast_success_background
        // here and toast_danger_background for DANGER.
        private int backgroundDrawable = R.drawable.toast_success_background;
        // The icon tint is what most plainly separates the styles that share an icon image: green
        // here, orange for WARNING, red for DANGER, cyan for INFO and gray for LIGHT.
        private int leftIconColor = R.color.green_500;
        // SUCCESS is the only style with ic_success_filled; WARNING, INFO and LIGHT all use
        // ic_information_filled.
        private int leftIconImageDrawable = R.drawable.ic_success_filled;

        @Override
        public int getBackgroundDrawable() {
            return backgroundDrawable;
        }

        @Override
        public int getDescriptionColor() {
            return descriptionColor;
        }

        @Override
        public int getLeftIconColor() {
            return leftIconColor;
        }

        @Override
        public int getLeftIconImageDrawable() {
            return leftIconImageDrawable;
        }

        @Override
        public int getTitleColor() {
            return titleColor;
        }

        // Stores the new id on the single SUCCESS instance without checking that it names a
        // drawable. Every later getBackgroundDrawable call on SUCCESS returns it until it is set
        // again.
        @Override
        public void setBackgroundDrawable(int backgroundDrawable) {
            this.backgroundDrawable = backgroundDrawable;
        }

        @Override
        public void setDescriptionColor(int descriptionColor) {
            this.descriptionColor = descriptionColor;
        }

        @Override
        public void setLeftIconColor(int leftIconColor) {
            this.leftIconColor = leftIconColor;
        }

        @Override
        public void setLeftIconImageDrawable(int leftIconImageDrawable) {
            this.leftIconImageDrawable = leftIconImageDrawable;
        }

        // Title and description colors can be set separately, even though both start as gray_700
        // in every style.
        @Override
        public void setTitleColor(int titleColor) {
            this.titleColor = titleColor;
        }
    },

    /**
     * Displayed when it go through with some warning
     */
    WARNING {
        private int titleColor = R.color.gray_700;
        private int descriptionColor = R.color.gray_700;
        // WARNING keeps its own background but shares the information icon with INFO and LIGHT, so
        // background and tint are what set it apart from them.
        private int backgroundDrawable = R.drawable.toast_warning_background;
        private int leftIconColor = R.color.orange_500;
        private int leftIconImageDrawable = R.drawable.ic_information_filled;

        @Override
        public int getBackgroundDrawable() {
            return backgroundDrawable;
        }

        @Override
        public int getDescriptionColor() {
            return descriptionColor;
        }

        @Override
        public int getLeftIconColor() {
            return leftIconColor;
        }

        @Override
        public int getLeftIconImageDrawable() {
            return leftIconImageDrawable;
        }

        @Override
        public int getTitleColor() {
            return titleColor;
        }

        // Like every setter here, this one mutates the shared WARNING constant, so the change
        // reaches every toast shown with WARNING afterwards.
        @Override
        public void setBackgroundDrawable(int backgroundDrawable) {
            this.backgroundDrawable = backgroundDrawable;
        }

        @Override
        public void setDescriptionColor(int descriptionColor) {
            this.descriptionColor = descriptionColor;
        }

        @Override
        public void setLeftIconColor(int leftIconColor) {
            this.leftIconColor = leftIconColor;
        }

        @Override
        public void setLeftIconImageDrawable(int leftIconImageDrawable) {
            this.leftIconImageDrawable = leftIconImageDrawable;
        }

        @Override
        public void setTitleColor(int titleColor) {
            this.titleColor = titleColor;
        }
    },

    /**
     * Displayed only when error is occured
     */
    DANGER {
        private int titleColor = R.color.gray_700;
        private int descriptionColor = R.color.gray_700;
        private int backgroundDrawable = R.drawable.toast_danger_background;
        private int leftIconColor = R.color.red_500;
        // DANGER draws ic_warning_filled tinted red_500, not the information icon that WARNING
        // uses.
        private int leftIconImageDrawable = R.drawable.ic_warning_filled;

        @Override
        public int getBackgroundDrawable() {
            return backgroundDrawable;
        }

        @Override
        public int getDescriptionColor() {
            return descriptionColor;
        }

        @Override
        public int getLeftIconColor() {
            return leftIconColor;
        }

        @Override
        public int getLeftIconImageDrawable() {
            return leftIconImageDrawable;
        }

        @Override
        public int getTitleColor() {
            return titleColor;
        }

        // Overriding the DANGER background here leaves the other four styles unchanged, because
        // each constant holds its own field.
        @Override
        public void setBackgroundDrawable(int backgroundDrawable) {
            this.backgroundDrawable = backgroundDrawable;
        }

        @Override
        public void setDescriptionColor(int descriptionColor) {
            this.descriptionColor = descriptionColor;
        }

        @Override
        public void setLeftIconColor(int leftIconColor) {
            this.leftIconColor = leftIconColor;
        }

        @Override
        public void setLeftIconImageDrawable(int leftIconImageDrawable) {
            this.leftIconImageDrawable = leftIconImageDrawable;
        }

        @Override
        public void setTitleColor(int titleColor) {
            this.titleColor = titleColor;
        }
    },

    /**
     * Displayed when information is came up
     */
    INFO {
        private int titleColor = R.color.gray_700;
        private int descriptionColor = R.color.gray_700;
        private int backgroundDrawable = R.drawable.toast_info_background;
        // INFO and WARNING share an icon image; here it is tinted cyan_500 instead of orange_500.
        private int leftIconColor = R.color.cyan_500;
        private int leftIconImageDrawable = R.drawable.ic_information_filled;

        @Override
        public int getBackgroundDrawable() {
            return backgroundDrawable;
        }

        @Override
        public int getDescriptionColor() {
            return descriptionColor;
        }

        @Override
        public int getLeftIconColor() {
            return leftIconColor;
        }

        @Override
        public int getLeftIconImageDrawable() {
            return leftIconImageDrawable;
        }

        @Override
        public int getTitleColor() {
            return titleColor;
        }

        @Override
        public void setBackgroundDrawable(int backgroundDrawable) {
            this.backgroundDrawable = backgroundDrawable;
        }

        @Override
        public void setDescriptionColor(int descriptionColor) {
            this.descriptionColor = descriptionColor;
        }

        @Override
        public void setLeftIconColor(int leftIconColor) {
            this.leftIconColor = leftIconColor;
        }

        @Override
        public void setLeftIconImageDrawable(int leftIconImageDrawable) {
            this.leftIconImageDrawable = leftIconImageDrawable;
        }

        @Override
        public void setTitleColor(int titleColor) {
            this.titleColor = titleColor;
        }
    },

    /**
     * Default color that has no meaning, just for information
     */
    LIGHT {
        private int titleColor = R.color.gray_700;
        private int descriptionColor = R.color.gray_700;
        private int backgroundDrawable = R.drawable.toast_light_background;
        // LIGHT tints its icon with gray_600, a different gray resource from the gray_700 used for
        // its text.
        private int leftIconColor = R.color.gray_600;
        private int leftIconImageDrawable = R.drawable.ic_information_filled;

        @Override
        public int getBackgroundDrawable() {
            return backgroundDrawable;
        }

        @Override
        public int getDescriptionColor() {
            return descriptionColor;
        }

        @Override
        public int getLeftIconColor() {
            return leftIconColor;
        }

        @Override
        public int getLeftIconImageDrawable() {
            return leftIconImageDrawable;
        }

        @Override
        public int getTitleColor() {
            return titleColor;
        }

        @Override
        public void setBackgroundDrawable(int backgroundDrawable) {
            this.backgroundDrawable = backgroundDrawable;
        }

        @Override
        public void setDescriptionColor(int descriptionColor) {
            this.descriptionColor = descriptionColor;
        }

        @Override
        public void setLeftIconColor(int leftIconColor) {
            this.leftIconColor = leftIconColor;
        }

        @Override
        public void setLeftIconImageDrawable(int leftIconImageDrawable) {
            this.leftIconImageDrawable = leftIconImageDrawable;
        }

        @Override
        public void setTitleColor(int titleColor) {
            this.titleColor = titleColor;
        }
    };

    /**
     * Built once at class initialization from values(), which returns a new array on each call.
     * getEntries hands back this same object every time.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Returns the five constants in declaration order, SUCCESS, WARNING, DANGER, INFO, LIGHT, as a
     * Kotlin EnumEntries list.
     */
    public static EnumEntries<ToastType> getEntries() {
        return $ENTRIES;
    }

}
