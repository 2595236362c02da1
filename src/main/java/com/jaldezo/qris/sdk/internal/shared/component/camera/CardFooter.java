package com.jaldezo.qris.sdk.internal.shared.component.camera;

import com.jaldezo.qris.sdk.internal.enums.CardFooterInfo;
import static android.view.View.GONE;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Card footer layouts, each holding four View visibility values for the footer background, icon,
 * text and button, read and overwritten through the CardFooterInfo accessors. Despite names like
 * footerText and footerBtn, every field is an int that starts as either GONE or the default 0,
 * which is View.VISIBLE. Each constant is one shared instance, so a setter call changes that
 * layout for every later reader. Every variant except NONE shows the background and the text; they
 * differ in whether the icon or the button is shown.
 */
public enum CardFooter implements CardFooterInfo {
    /**
     * NONE hides all four parts, so no footer part is visible.
     */
    NONE() {
        private int footerBackground = GONE;
        private int footerIcon = GONE;
        private int footerText = GONE;
        private int footerBtn = GONE;

        @Override
        public int getFooterBackground() {
            return this.footerBackground;
        }

        // Returns the button's visibility value, not a view or a resource id.
        @Override
        public int getFooterBtn() {
            return this.footerBtn;
        }

        @Override
        public int getFooterIcon() {
            return this.footerIcon;
        }

        @Override
        public int getFooterText() {
            // Returns the visibility of the text, not the text itself.
            return this.footerText;
        }

        // Setters store any int as given; no check limits it to a visibility constant.
        @Override
        public void setFooterBackground(int footerBackground) {
            this.footerBackground = footerBackground;
        }

        @Override
        public void setFooterBtn(int footerBtn) {
            this.footerBtn = footerBtn;
        }

        @Override
        public void setFooterIcon(int footerIcon) {
            this.footerIcon = footerIcon;
        }

        @Override
        public void setFooterText(int footerText) {
            this.footerText = footerText;
        }
    },
    /**
     * ICON_TEXT: background, icon and text are 0 (VISIBLE); only the button is GONE.
     */
    ICON_TEXT() {
        private int footerBackground;
        private int footerIcon;
        private int footerText;
        private int footerBtn = GONE;

        @Override
        public int getFooterBackground() {
            return this.footerBackground;
        }

        @Override
        public int getFooterBtn() {
            return this.footerBtn;
        }

        @Override
        public int getFooterIcon() {
            return this.footerIcon;
        }

        @Override
        public int getFooterText() {
            return this.footerText;
        }

        @Override
        public void setFooterBackground(int footerBackground) {
            this.footerBackground = footerBackground;
        }

        @Override
        public void setFooterBtn(int footerBtn) {
            this.footerBtn = footerBtn;
        }

        @Override
        public void setFooterIcon(int footerIcon) {
            this.footerIcon = footerIcon;
        }

        @Override
        public void setFooterText(int footerText) {
            this.footerText = footerText;
        }
    },
    /**
     * TEXT: background and text are visible, icon and button are both GONE, the fewest visible
     * parts after NONE.
     */
    TEXT() {
        private int footerBackground;
        private int footerText;
        // The icon is GONE here as in NONE and TEXT_BUTTON; only ICON_TEXT shows it.
        private int footerIcon = GONE;
        private int footerBtn = GONE;

        @Override
        public int getFooterBackground() {
            return this.footerBackground;
        }

        @Override
        public int getFooterBtn() {
            return this.footerBtn;
        }

        @Override
        public int getFooterIcon() {
            return this.footerIcon;
        }

        @Override
        public int getFooterText() {
            return this.footerText;
        }

        @Override
        public void setFooterBackground(int footerBackground) {
            this.footerBackground = footerBackground;
        }

        @Override
        public void setFooterBtn(int footerBtn) {
            this.footerBtn = footerBtn;
        }

        @Override
        public void setFooterIcon(int footerIcon) {
            this.footerIcon = footerIcon;
        }

        @Override
        public void setFooterText(int footerText) {
            this.footerText = footerText;
        }
    },
    /**
     * TEXT_BUTTON swaps the icon of ICON_TEXT for the button: background, button and text are
     * visible, icon is GONE.
     */
    TEXT_BUTTON() {
        private int footerBackground;
        // footerBtn is visible only in this variant.
        private int footerBtn;
        private int footerText;
        private int footerIcon = GONE;

        @Override
        public int getFooterBackground() {
            return this.footerBackground;
        }

        @Override
        public int getFooterBtn() {
            return this.footerBtn;
        }

        @Override
        public int getFooterIcon() {
            return this.footerIcon;
        }

        @Override
        public int getFooterText() {
            return this.footerText;
        }

        @Override
        public void setFooterBackground(int footerBackground) {
            this.footerBackground = footerBackground;
        }

        @Override
        public void setFooterBtn(int footerBtn) {
            this.footerBtn = footerBtn;
        }

        @Override
        public void setFooterIcon(int footerIcon) {
            this.footerIcon = footerIcon;
        }

        @Override
        public void setFooterText(int footerText) {
            this.footerText = footerText;
        }
    };

    /**
     * Built once in declaration order NONE, ICON_TEXT, TEXT, TEXT_BUTTON; getEntries returns this
     * same list on each call.
     */
    private static final EnumEntries<CardFooter> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CardFooter> getEntries() {
        return $ENTRIES;
    }
}
