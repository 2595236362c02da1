/*
 * Five alert styles, each holding drawable and color resource ids that a view reads through
 * AlertTypeInfo: a background, a left icon image and its tint, and title and description text
 * colors. The ids are plain fields set at class load and changeable through setters. Each constant
 * is one shared instance, so a setter change is seen by every later user of that constant until
 * the process restarts. getEntries returns a list built once from values(), which avoids the array
 * copy that values() makes on each call.
 */
package com.jaldezo.qris.sdk.internal.enums;

import com.jaldezo.qris.sdk.R;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum AlertType implements AlertTypeInfo {
    /**
     * SUCCESS pairs the success background with a green icon tint and the filled success icon.
     */
    SUCCESS(null) {
        // Every field holds an Android resource id, not a resolved color or drawable, so a reader
        // must resolve it through Resources or a Context before drawing.
        private int backgroundDrawable = R.drawable.toast_success_background;
        // Title and description colors are gray_700 in all five constants; only the background,
        // icon image and icon tint tell the types apart.
        private int descriptionColor = R.color.gray_700;
        // Icon tint and icon image are kept in separate fields, so a setter can swap one without
        // touching the other.
        private int leftIconColor = R.color.green_500;
        private int leftIconImageDrawable = R.drawable.ic_success_filled;
        private int titleColor = R.color.gray_700;

        // Getters return the current field value, which reflects any earlier setter call rather
        // than the starting id.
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

        // Setters overwrite the shared field without any check, so any int is accepted and stored
        // as given.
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
     * WARNING uses an orange tint with the information icon, the same icon that INFO and LIGHT
     * use.
     */
    WARNING(null) {
        // Every constant repeats the same five fields and ten accessors; a new constant must
        // declare all five with starting ids, or its getters return Java's default 0.
        private int backgroundDrawable = R.drawable.toast_warning_background;
        private int descriptionColor = R.color.gray_700;
        private int leftIconColor = R.color.orange_500;
        private int leftIconImageDrawable = R.drawable.ic_information_filled;
        private int titleColor = R.color.gray_700;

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
    },
    /**
     * DANGER uses a red tint and the filled warning icon, the only constant of the five that uses
     * that icon.
     */
    DANGER(null) {
        private int backgroundDrawable = R.drawable.toast_danger_background;
        private int descriptionColor = R.color.gray_700;
        private int leftIconColor = R.color.red_500;
        private int leftIconImageDrawable = R.drawable.ic_warning_filled;
        private int titleColor = R.color.gray_700;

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
    },
    /**
     * INFO differs from WARNING only in its background drawable and its cyan tint.
     */
    INFO(null) {
        private int backgroundDrawable = R.drawable.toast_info_background;
        private int descriptionColor = R.color.gray_700;
        private int leftIconColor = R.color.cyan_500;
        private int leftIconImageDrawable = R.drawable.ic_information_filled;
        private int titleColor = R.color.gray_700;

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
    },
    /**
     * LIGHT keeps the information icon but gives it a gray_600 tint.
     */
    LIGHT(null) {
        private int backgroundDrawable = R.drawable.toast_light_background;
        private int descriptionColor = R.color.gray_700;
        private int leftIconColor = R.color.gray_600;
        private int leftIconImageDrawable = R.drawable.ic_information_filled;
        private int titleColor = R.color.gray_700;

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
     * Built once in declaration order SUCCESS, WARNING, DANGER, INFO, LIGHT, so each constant's
     * index in it equals its ordinal().
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    AlertType() {
    }

    /**
     * Each constant passes null for the marker; the marker is dropped and the no-argument
     * constructor runs, which sets nothing.
     */
    AlertType(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Returns the same read-only list on every call, so callers cannot reorder or remove types
     * through it.
     */
    public static EnumEntries<AlertType> getEntries() {
        return $ENTRIES;
    }
}
