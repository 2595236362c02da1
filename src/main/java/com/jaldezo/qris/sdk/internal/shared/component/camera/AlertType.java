/*
 * Alert colour and drawable scheme with one constant, SUCCESS, holding Android resource ids for
 * the background, the left icon and its tint, and the title and description text colours. The
 * getters return the stored ids and the setters replace them on the shared constant, so a change
 * applies to every alert that reads SUCCESS afterwards.
 */
package com.jaldezo.qris.sdk.internal.shared.component.camera;

import com.jaldezo.qris.sdk.internal.enums.AlertTypeInfo;
import com.jaldezo.qris.sdk.R;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AlertType implements AlertTypeInfo {
    SUCCESS() {
        private int backgroundDrawable = R.drawable.toast_success_background;
        private int descriptionColor;
        // The chained assignment runs after descriptionColor is declared, so descriptionColor and
        // titleColor both start as R.color.gray_700; changing one later through its setter leaves
        // the other as it was.
        private int titleColor = descriptionColor = R.color.gray_700;
        private int leftIconColor = R.color.green_500;
        private int leftIconImageDrawable = R.drawable.ic_success_filled;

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

        @Override
        public int getTitleColor() {
            return this.titleColor;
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
     * Built once after SUCCESS exists; getEntries returns this same list on every call.
     */
    private static final EnumEntries<AlertType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AlertType> getEntries() {
        return $ENTRIES;
    }
}
