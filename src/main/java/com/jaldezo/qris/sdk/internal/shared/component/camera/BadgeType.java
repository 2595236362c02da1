/*
 * Badge colour variants, each pairing a text colour and a background colour resource id with the
 * list of BadgeStyles it accepts. Every variant passes a one-element list holding BadgeStyles.TEXT
 * to the shared constructor, which stores it in a final field read through getAllowedStyles. The
 * colour ids live in per-constant mutable fields behind the BadgeTypeInfo getters and setters, so
 * a setter call recolours that variant everywhere it is read afterwards. Most variants put a
 * shade-500 text colour on the shade-50 background of the same hue; LIGHT is the exception.
 */
package com.jaldezo.qris.sdk.internal.shared.component.camera;

import com.jaldezo.qris.sdk.internal.enums.BadgeTypeInfo;
import com.jaldezo.qris.sdk.R;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.collections.CollectionsKt;

import java.util.List;

public enum BadgeType implements BadgeTypeInfo {
    /**
     * Blue pair, R.color.blue_500 text on R.color.blue_50 background; each variant body below
     * repeats this same four-method shape with other colours.
     */
    PRIMARY(CollectionsKt.listOf(BadgeStyles.TEXT)) {
        private int textColor = R.color.blue_500;
        private int backgroundColor = R.color.blue_50;

        @Override
        public int getBackgroundColor() {
            return this.backgroundColor;
        }

        @Override
        public int getTextColor() {
            return this.textColor;
        }

        @Override
        public void setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        @Override
        public void setTextColor(int textColor) {
            this.textColor = textColor;
        }
    },

    /**
     * Orange pair following the same 500-on-50 pattern.
     */
    WARNING(CollectionsKt.listOf(BadgeStyles.TEXT)) {
        private int textColor = R.color.orange_500;
        private int backgroundColor = R.color.orange_50;

        @Override
        public int getBackgroundColor() {
            return this.backgroundColor;
        }

        @Override
        public int getTextColor() {
            return this.textColor;
        }

        @Override
        public void setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        @Override
        public void setTextColor(int textColor) {
            this.textColor = textColor;
        }
    },
    /**
     * Red pair, red_500 on red_50.
     */
    DANGER(CollectionsKt.listOf(BadgeStyles.TEXT)) {
        private int textColor = R.color.red_500;
        private int backgroundColor = R.color.red_50;

        @Override
        public int getBackgroundColor() {
            return this.backgroundColor;
        }

        @Override
        public int getTextColor() {
            return this.textColor;
        }

        @Override
        public void setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        @Override
        public void setTextColor(int textColor) {
            this.textColor = textColor;
        }
    },
    /**
     * Green pair, green_500 on green_50.
     */
    SUCCESS(CollectionsKt.listOf(BadgeStyles.TEXT)) {
        private int textColor = R.color.green_500;
        private int backgroundColor = R.color.green_50;

        @Override
        public int getBackgroundColor() {
            return this.backgroundColor;
        }

        @Override
        public int getTextColor() {
            return this.textColor;
        }

        @Override
        public void setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        @Override
        public void setTextColor(int textColor) {
            this.textColor = textColor;
        }
    },
    /**
     * Cyan pair, cyan_500 on cyan_50.
     */
    INFO(CollectionsKt.listOf(BadgeStyles.TEXT)) {
        private int textColor = R.color.cyan_500;
        private int backgroundColor = R.color.cyan_50;

        @Override
        public int getBackgroundColor() {
            return this.backgroundColor;
        }

        @Override
        public int getTextColor() {
            return this.textColor;
        }

        @Override
        public void setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        @Override
        public void setTextColor(int textColor) {
            this.textColor = textColor;
        }
    },
    /**
     * LIGHT uses gray_600 text on a gray_200 background, the only variant using neither shade 500
     * nor shade 50.
     */
    LIGHT(CollectionsKt.listOf(BadgeStyles.TEXT)) {
        private int textColor = R.color.gray_600;
        private int backgroundColor = R.color.gray_200;

        @Override
        public int getBackgroundColor() {
            return this.backgroundColor;
        }

        @Override
        public int getTextColor() {
            return this.textColor;
        }

        @Override
        public void setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        @Override
        public void setTextColor(int textColor) {
            this.textColor = textColor;
        }
    },
    /**
     * Pink pair, pink_500 on pink_50.
     */
    BRAND_PINK(CollectionsKt.listOf(BadgeStyles.TEXT)) {
        private int textColor = R.color.pink_500;
        private int backgroundColor = R.color.pink_50;

        @Override
        public int getBackgroundColor() {
            return this.backgroundColor;
        }

        @Override
        public int getTextColor() {
            return this.textColor;
        }

        @Override
        public void setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        @Override
        public void setTextColor(int textColor) {
            this.textColor = textColor;
        }
    },
    /**
     * Purple pair, purple_500 on purple_50; the last constant, so it is last in values() and the
     * entries list.
     */
    BRAND_PURPLE(CollectionsKt.listOf(BadgeStyles.TEXT)) {
        private int textColor = R.color.purple_500;
        private int backgroundColor = R.color.purple_50;

        @Override
        public int getBackgroundColor() {
            return this.backgroundColor;
        }

        @Override
        public int getTextColor() {
            return this.textColor;
        }

        @Override
        public void setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        @Override
        public void setTextColor(int textColor) {
            this.textColor = textColor;
        }
    };

    /**
     * Final per-variant list of allowed styles; in every variant it holds just BadgeStyles.TEXT,
     * while the colours stay mutable.
     */
    private final List<BadgeStyles> allowedStyles;

    /**
     * Runs once per constant while the class initialises; it accepts a wildcard list, so any list
     * whose elements are BadgeStyles can be passed.
     */
    BadgeType(List<? extends BadgeStyles> allowedStyles) {
        // The unchecked cast only narrows the generic type of the reference; the same list object
        // is stored.
        this.allowedStyles = (List<BadgeStyles>) allowedStyles;
    }

    /**
     * Built after all eight constants, so it lists them in declaration order from PRIMARY to
     * BRAND_PURPLE.
     */
    private static final EnumEntries<BadgeType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BadgeType> getEntries() {
        return $ENTRIES;
    }

    /**
     * Returns the stored list itself, so callers get the same instance on each call.
     */
    public final List<BadgeStyles> getAllowedStyles() {
        return allowedStyles;
    }
}
