/*
 * Twelve badge color schemes, each pairing a background and a text color resource id with the list
 * of BadgeStyles shapes it may be drawn in. The first eight, PRIMARY through BRAND_PURPLE, allow
 * only TEXT and mostly put a 50-shade background behind 500-shade text; LIGHT uses gray_200 behind
 * gray_600. The four BOLD constants put gray_50 text on a 500-shade background and allow all three
 * shapes. Colors can change through setters on the shared constants, while each allowed-style list
 * is fixed at construction.
 */
package com.jaldezo.qris.sdk.internal.enums;

import com.jaldezo.qris.sdk.R;
import kotlin.enums.EnumEntriesKt;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

public enum BadgeType implements BadgeTypeInfo {
    /**
     * Kotlin's single-element listOf gives an immutable one-item list, so TEXT is the only style
     * this constant accepts.
     */
    PRIMARY(CollectionsKt.listOf(BadgeStyles.TEXT), null) {
        // Background is the 50 shade and text the 500 shade of blue; WARNING, DANGER, SUCCESS,
        // INFO and both BRAND constants follow the same pattern in their own hue.
        private int backgroundColor = R.color.blue_50;
        private int textColor = R.color.blue_500;

        @Override
        public int getBackgroundColor() {
            return this.backgroundColor;
        }

        @Override
        public int getTextColor() {
            return this.textColor;
        }

        // Setters replace the shared value for every badge that reads this constant afterward;
        // nothing resets it to the starting id.
        @Override
        public void setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        @Override
        public void setTextColor(int textColor) {
            this.textColor = textColor;
        }
    },
    WARNING(CollectionsKt.listOf(BadgeStyles.TEXT), null) {
        private int backgroundColor = R.color.orange_50;
        private int textColor = R.color.orange_500;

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
    DANGER(CollectionsKt.listOf(BadgeStyles.TEXT), null) {
        private int backgroundColor = R.color.red_50;
        private int textColor = R.color.red_500;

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
    SUCCESS(CollectionsKt.listOf(BadgeStyles.TEXT), null) {
        private int backgroundColor = R.color.green_50;
        private int textColor = R.color.green_500;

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
    INFO(CollectionsKt.listOf(BadgeStyles.TEXT), null) {
        private int backgroundColor = R.color.cyan_50;
        private int textColor = R.color.cyan_500;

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
     * LIGHT breaks the 50/500 pattern, with a gray_200 background and gray_600 text.
     */
    LIGHT(CollectionsKt.listOf(BadgeStyles.TEXT), null) {
        private int backgroundColor = R.color.gray_200;
        private int textColor = R.color.gray_600;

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
     * BRAND_PINK and BRAND_PURPLE share the TEXT-only list and follow the 50/500 pattern in pink
     * and purple.
     */
    BRAND_PINK(CollectionsKt.listOf(BadgeStyles.TEXT), null) {
        private int backgroundColor = R.color.pink_50;
        private int textColor = R.color.pink_500;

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
    BRAND_PURPLE(CollectionsKt.listOf(BadgeStyles.TEXT), null) {
        private int backgroundColor = R.color.purple_50;
        private int textColor = R.color.purple_500;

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
     * The array form of listOf wraps the three-element array in a fixed-size list in the order
     * TEXT, RIBBON, DOT; only the BOLD constants allow RIBBON or DOT.
     */
    BOLD_PRIMARY(CollectionsKt.listOf(new BadgeStyles[]{BadgeStyles.TEXT, BadgeStyles.RIBBON, BadgeStyles.DOT}), null) {
        // Bold schemes invert the pale pattern: the 500 shade becomes the background and gray_50
        // the text.
        private int backgroundColor = R.color.blue_500;
        private int textColor = R.color.gray_50;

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
     * BOLD_SUCCESS, BOLD_WARNING and BOLD_DANGER repeat BOLD_PRIMARY's three-style list, each
     * built as its own list instance.
     */
    BOLD_SUCCESS(CollectionsKt.listOf(new BadgeStyles[]{BadgeStyles.TEXT, BadgeStyles.RIBBON, BadgeStyles.DOT}), null) {
        private int backgroundColor = R.color.green_500;
        private int textColor = R.color.gray_50;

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
    BOLD_WARNING(CollectionsKt.listOf(new BadgeStyles[]{BadgeStyles.TEXT, BadgeStyles.RIBBON, BadgeStyles.DOT}), null) {
        private int backgroundColor = R.color.orange_500;
        private int textColor = R.color.gray_50;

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
    BOLD_DANGER(CollectionsKt.listOf(new BadgeStyles[]{BadgeStyles.TEXT, BadgeStyles.RIBBON, BadgeStyles.DOT}), null) {
        private int backgroundColor = R.color.red_500;
        private int textColor = R.color.gray_50;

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
     * Set once in the constructor and never replaced, since it has no setter, unlike the two color
     * fields. The enum only records the list; it does not check any style against it.
     */
    private final List<BadgeStyles> allowedStyles;
    /**
     * Static and declared after the constants, so it is filled during class initialization once
     * all twelve constants exist, before any caller can reach getEntries.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Narrows the wildcard type with an unchecked cast; the list is stored as given, not copied.
     */
    BadgeType(List<? extends BadgeStyles> allowedStyles) {
        this.allowedStyles = (List<BadgeStyles>) allowedStyles;
    }

    /**
     * Each constant's body reaches the enum through here with a null marker, which is then
     * dropped.
     */
    BadgeType(List list, DefaultConstructorMarker defaultConstructorMarker) {
        this(list);
    }

    /**
     * Returns the list built once at class load; each constant's index in it equals its ordinal().
     */
    public static EnumEntries<BadgeType> getEntries() {
        return $ENTRIES;
    }

    /**
     * Returns the stored list itself, so callers get the same instance on every call; for the
     * single-style constants that list cannot be modified.
     */
    public final List<BadgeStyles> getAllowedStyles() {
        return this.allowedStyles;
    }
}
