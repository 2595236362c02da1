/*
 * Four fixed footer variants, each carrying its own four mutable int slots (background, icon,
 * text, button) behind the CardFooterInfo getters and setters. Each constant body is an anonymous
 * subclass, so its fields belong to that constant alone. Because an enum constant is a single
 * instance, a setter call changes the value that every later getter sees for that constant
 * anywhere in the process, until it is set again. The variants differ only in which slots start at
 * 8 and which start at the int default of 0. The static entries list exposes all four constants in
 * declaration order.
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

/**
 * Callers pick a constant and read its slots. Nothing here ties one slot to another, so setting
 * one slot never changes the others, and no variant limits which values its slots may take.
 */
public enum CardFooter implements CardFooterInfo {
    /**
     * NONE starts all four slots at 8, so until a setter runs, every getter on NONE returns 8.
     */
    NONE {
        private int footerBackground = 8;
        private int footerIcon = 8;
        private int footerText = 8;
        private int footerBtn = 8;

        @Override // com.jaldezo.qris.sdk.internal.enums.CardFooterInfo
        public void setFooterBackground(int footerBackground) {
            // Stores the value as given with no range check, so any int, including a negative one,
            // is kept and later returned unchanged.
            this.footerBackground = footerBackground;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardFooterInfo
        public void setFooterIcon(int footerIcon) {
            this.footerIcon = footerIcon;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardFooterInfo
        public void setFooterText(int footerText) {
            this.footerText = footerText;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardFooterInfo
        public void setFooterBtn(int footerBtn) {
            this.footerBtn = footerBtn;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardFooterInfo
        public int getFooterBackground() {
            return this.footerBackground;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardFooterInfo
        public int getFooterIcon() {
            return this.footerIcon;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardFooterInfo
        public int getFooterText() {
            return this.footerText;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardFooterInfo
        public int getFooterBtn() {
            return this.footerBtn;
        }
    },
    /**
     * ICON_TEXT leaves background, icon and text at the default 0 and starts only the button slot
     * at 8.
     */
    ICON_TEXT {
        private int footerBackground;
        private int footerIcon;
        private int footerText;
        private int footerBtn = 8;

        @Override // com.jaldezo.qris.sdk.internal.enums.CardFooterInfo
        public void setFooterBackground(int footerBackground) {
            this.footerBackground = footerBackground;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardFooterInfo
        public void setFooterIcon(int footerIcon) {
            this.footerIcon = footerIcon;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardFooterInfo
        public void setFooterText(int footerText) {
            this.footerText = footerText;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardFooterInfo
        public void setFooterBtn(int footerBtn) {
            this.footerBtn = footerBtn;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardFooterInfo
        public int getFooterBackground() {
            return this.footerBackground;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardFooterInfo
        public int getFooterIcon() {
            return this.footerIcon;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardFooterInfo
        public int getFooterText() {
            return this.footerText;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardFooterInfo
        public int getFooterBtn() {
            return this.footerBtn;
        }
    },
    /**
     * TEXT starts background and text at 0 and icon and button at 8. Its fields are declared in a
     * different order from the other constants, which has no effect because each field is read by
     * name.
     */
    TEXT {
        private int footerBackground;
        private int footerText;
        private int footerIcon = 8;
        private int footerBtn = 8;

        @Override // com.jaldezo.qris.sdk.internal.enums.CardFooterInfo
        public void setFooterBackground(int footerBackground) {
            this.footerBackground = footerBackground;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardFooterInfo
        public void setFooterIcon(int footerIcon) {
            this.footerIcon = footerIcon;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardFooterInfo
        public void setFooterText(int footerText) {
            this.footerText = footerText;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardFooterInfo
        public void setFooterBtn(int footerBtn) {
            this.footerBtn = footerBtn;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardFooterInfo
        public int getFooterBackground() {
            return this.footerBackground;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardFooterInfo
        public int getFooterIcon() {
            return this.footerIcon;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardFooterInfo
        public int getFooterText() {
            return this.footerText;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardFooterInfo
        public int getFooterBtn() {
            return this.footerBtn;
        }
    },
    /**
     * TEXT_BUTTON starts background, button and text at 0 and only the icon slot at 8, the reverse
     * of ICON_TEXT for icon and button.
     */
    TEXT_BUTTON {
        private int footerBackground;
        private int footerBtn;
        private int footerText;
        private int footerIcon = 8;

        @Override // com.jaldezo.qris.sdk.internal.enums.CardFooterInfo
        public void setFooterBackground(int footerBackground) {
            this.footerBackground = footerBackground;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardFooterInfo
        public void setFooterIcon(int footerIcon) {
            this.footerIcon = footerIcon;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardFooterInfo
        public void setFooterText(int footerText) {
            this.footerText = footerText;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardFooterInfo
        public void setFooterBtn(int footerBtn) {
            this.footerBtn = footerBtn;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardFooterInfo
        public int getFooterBackground() {
            return this.footerBackground;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardFooterInfo
        public int getFooterIcon() {
            return this.footerIcon;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardFooterInfo
        public int getFooterText() {
            return this.footerText;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardFooterInfo
        public int getFooterBtn() {
            return this.footerBtn;
        }
    };

    /**
     * Assigned once during class initialization, after all four constants exist, and never
     * reassigned.
     */
    private static final EnumEntries<CardFooter> entries;

    /**
     * Returns the same list on every call, holding NONE, ICON_TEXT, TEXT and TEXT_BUTTON at
     * indexes 0 to 3, each index equal to that constant's ordinal.
     */
    public static EnumEntries<CardFooter> getEntries() {
        return entries;
    }

    static {
        // This block runs after every constant has been built, because Java initializes enum
        // constants before later static code, so values() sees all four. values() returns a new
        // array in declaration order on each call.
        CardFooter[] constants = values();
        // The Kotlin helper wraps that array as a read-only List, so getEntries() gives indexed
        // access without each caller invoking values() again.
        entries = EnumEntriesKt.enumEntries(constants);
    }
}
