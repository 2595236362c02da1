/*
 * Three badge shapes, each holding a background drawable id and a text style id through
 * BadgeStyleInfo, both changeable through setters that affect the single shared constant.
 * BadgeType lists which of these shapes each badge color scheme may use.
 */
package com.jaldezo.qris.sdk.internal.enums;

import com.jaldezo.qris.sdk.R;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum BadgeStyles implements BadgeStyleInfo {
    TEXT(null) {
        // TEXT uses style H8, while RIBBON and DOT both use H9, so only the background drawable
        // tells RIBBON from DOT.
        private int backgroundDrawable = R.drawable.badge_default_background_primary;
        // Holds a style resource id rather than a typeface, so applying it takes a call such as
        // TextView.setTextAppearance.
        private int fontStyle = R.style.H8;

        @Override
        public int getBackgroundDrawable() {
            return this.backgroundDrawable;
        }

        @Override
        public int getFontStyle() {
            return this.fontStyle;
        }

        @Override
        public void setBackgroundDrawable(int backgroundDrawable) {
            this.backgroundDrawable = backgroundDrawable;
        }

        @Override
        public void setFontStyle(int fontStyle) {
            this.fontStyle = fontStyle;
        }
    },
    RIBBON(null) {
        private int backgroundDrawable = R.drawable.badge_ribbon_background_primary;
        private int fontStyle = R.style.H9;

        @Override
        public int getBackgroundDrawable() {
            return this.backgroundDrawable;
        }

        @Override
        public int getFontStyle() {
            return this.fontStyle;
        }

        @Override
        public void setBackgroundDrawable(int backgroundDrawable) {
            this.backgroundDrawable = backgroundDrawable;
        }

        @Override
        public void setFontStyle(int fontStyle) {
            this.fontStyle = fontStyle;
        }
    },
    DOT(null) {
        private int backgroundDrawable = R.drawable.badge_dot_backgroud_primary;
        private int fontStyle = R.style.H9;

        @Override
        public int getBackgroundDrawable() {
            return this.backgroundDrawable;
        }

        @Override
        public int getFontStyle() {
            return this.fontStyle;
        }

        @Override
        public void setBackgroundDrawable(int backgroundDrawable) {
            this.backgroundDrawable = backgroundDrawable;
        }

        @Override
        public void setFontStyle(int fontStyle) {
            this.fontStyle = fontStyle;
        }
    };

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    BadgeStyles() {
    }

    /**
     * Constants pass null here; the marker is ignored and the no-argument constructor runs.
     */
    BadgeStyles(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Returns one list built at class load in the order TEXT, RIBBON, DOT.
     */
    public static EnumEntries<BadgeStyles> getEntries() {
        return $ENTRIES;
    }
}
