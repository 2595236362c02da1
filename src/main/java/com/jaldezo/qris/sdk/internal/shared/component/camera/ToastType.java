/*
 * Defines a single constant, SUCCESS, that holds five resource ids, a background drawable, an icon
 * drawable and three colors, read and replaced through the ToastTypeInfo accessors.
 */
package com.jaldezo.qris.sdk.internal.shared.component.camera;

import com.jaldezo.qris.sdk.internal.enums.ToastTypeInfo;
import com.jaldezo.qris.sdk.R;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ToastType implements ToastTypeInfo {
    SUCCESS {
        private int titleColor = R.color.gray_700;
        private int backgroundDrawable = R.drawable.toast_success_background;
        // Copies the starting value of titleColor, which is already set because fields initialize
        // in declaration order; later setTitleColor calls do not change descriptionColor.
        private int descriptionColor = titleColor;
        private int leftIconColor = R.color.green_500;
        private int leftIconImageDrawable = R.drawable.ic_success_filled;

        @Override
        public int getTitleColor() {
            return this.titleColor;
        }

        @Override
        public int getBackgroundDrawable() {
            return this.backgroundDrawable;
        }

        @Override
        public int getDescriptionColor() {
            return this.descriptionColor;
        }

        @Override
        public int getLeftIconColor() {
            return this.leftIconColor;
        }

        @Override
        public int getLeftIconImageDrawable() {
            return this.leftIconImageDrawable;
        }

        // SUCCESS is one shared instance, so these setters change the ids that every later reader
        // of SUCCESS sees, not a per-toast copy.
        @Override
        public void setTitleColor(int value) {
            this.titleColor = value;
        }

        @Override
        public void setBackgroundDrawable(int value) {
            this.backgroundDrawable = value;
        }

        @Override
        public void setDescriptionColor(int value) {
            // For example, setTitleColor(x) leaves descriptionColor at R.color.gray_700 until this
            // is called as well.
            this.descriptionColor = value;
        }

        @Override
        public void setLeftIconColor(int value) {
            this.leftIconColor = value;
        }

        @Override
        public void setLeftIconImageDrawable(int value) {
            this.leftIconImageDrawable = value;
        }
    };

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ToastType> getEntries() {
        return $ENTRIES;
    }
}
