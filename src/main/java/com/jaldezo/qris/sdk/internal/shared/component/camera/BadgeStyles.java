/*
 * Badge text styles with one constant, TEXT, holding a background drawable id and a text
 * appearance style id, R.style.H8; BadgeType lists TEXT as its allowed style. Both ids can be
 * replaced through the setters, which alters the shared constant for all readers.
 */
package com.jaldezo.qris.sdk.internal.shared.component.camera;

import com.jaldezo.qris.sdk.internal.enums.BadgeStyleInfo;
import com.jaldezo.qris.sdk.R;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BadgeStyles implements BadgeStyleInfo {
    TEXT {
        private int backgroundDrawable = R.drawable.badge_default_background_primary;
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
    };

    /**
     * Read-only list of the one constant, built once.
     */
    private static final EnumEntries<BadgeStyles> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BadgeStyles> getEntries() {
        return $ENTRIES;
    }
}
