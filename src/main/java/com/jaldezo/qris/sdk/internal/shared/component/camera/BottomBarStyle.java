/*
 * Bottom bar layout variants, each holding three View visibility values: one for a vertical
 * double-button group, one for a horizontal double-button group, and one named
 * labelButtonVerticalBottom. A field left without an initializer is 0, View.VISIBLE, and the
 * others start as GONE, so each constant records which parts are shown. Getters and setters from
 * BottomBarStyleInfo read and overwrite these values on the single shared constant, so a setter
 * call affects every later user of that style.
 */
package com.jaldezo.qris.sdk.internal.shared.component.camera;

import static android.view.View.GONE;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BottomBarStyle implements BottomBarStyleInfo {
    /**
     * SINGLE: vertical group 0 (VISIBLE), horizontal group GONE, labelButtonVerticalBottom GONE;
     * the only variant that hides labelButtonVerticalBottom.
     */
    SINGLE() {
        private int verticalDoubleButtonVisibility;
        private int horizontalDoubleButtonVisibility = GONE;
        private int labelButtonVerticalBottom = GONE;

        @Override
        public int getHorizontalDoubleButtonVisibility() {
            return this.horizontalDoubleButtonVisibility;
        }

        @Override
        public int getLabelButtonVerticalBottom() {
            return this.labelButtonVerticalBottom;
        }

        @Override
        public int getVerticalDoubleButtonVisibility() {
            return this.verticalDoubleButtonVisibility;
        }

        // Setters store any int as given; nothing limits it to VISIBLE, INVISIBLE or GONE.
        @Override
        public void setHorizontalDoubleButtonVisibility(int horizontalDoubleButtonVisibility) {
            this.horizontalDoubleButtonVisibility = horizontalDoubleButtonVisibility;
        }

        @Override
        public void setLabelButtonVerticalBottom(int labelButtonVerticalBottom) {
            this.labelButtonVerticalBottom = labelButtonVerticalBottom;
        }

        @Override
        public void setVerticalDoubleButtonVisibility(int verticalDoubleButtonVisibility) {
            this.verticalDoubleButtonVisibility = verticalDoubleButtonVisibility;
        }
    },
    /**
     * VERTICAL: labelButtonVerticalBottom and the vertical group are both 0 (VISIBLE), the
     * horizontal group is GONE, so it differs from SINGLE only in the label value.
     */
    VERTICAL() {
        private int labelButtonVerticalBottom;
        private int verticalDoubleButtonVisibility;
        private int horizontalDoubleButtonVisibility = GONE;

        @Override
        public int getHorizontalDoubleButtonVisibility() {
            return this.horizontalDoubleButtonVisibility;
        }

        @Override
        public int getLabelButtonVerticalBottom() {
            return this.labelButtonVerticalBottom;
        }

        @Override
        public int getVerticalDoubleButtonVisibility() {
            return this.verticalDoubleButtonVisibility;
        }

        @Override
        public void setHorizontalDoubleButtonVisibility(int horizontalDoubleButtonVisibility) {
            this.horizontalDoubleButtonVisibility = horizontalDoubleButtonVisibility;
        }

        @Override
        public void setLabelButtonVerticalBottom(int labelButtonVerticalBottom) {
            this.labelButtonVerticalBottom = labelButtonVerticalBottom;
        }

        @Override
        public void setVerticalDoubleButtonVisibility(int verticalDoubleButtonVisibility) {
            this.verticalDoubleButtonVisibility = verticalDoubleButtonVisibility;
        }
    },
    /**
     * HORIZONTAL mirrors VERTICAL: the horizontal group and labelButtonVerticalBottom are 0
     * (VISIBLE) and the vertical group is GONE; it is the only variant that shows the horizontal
     * group.
     */
    HORIZONTAL() {
        private int horizontalDoubleButtonVisibility;
        private int labelButtonVerticalBottom;
        private int verticalDoubleButtonVisibility = GONE;

        @Override
        public int getHorizontalDoubleButtonVisibility() {
            return this.horizontalDoubleButtonVisibility;
        }

        @Override
        public int getLabelButtonVerticalBottom() {
            return this.labelButtonVerticalBottom;
        }

        @Override
        public int getVerticalDoubleButtonVisibility() {
            return this.verticalDoubleButtonVisibility;
        }

        @Override
        public void setHorizontalDoubleButtonVisibility(int horizontalDoubleButtonVisibility) {
            this.horizontalDoubleButtonVisibility = horizontalDoubleButtonVisibility;
        }

        @Override
        public void setLabelButtonVerticalBottom(int labelButtonVerticalBottom) {
            this.labelButtonVerticalBottom = labelButtonVerticalBottom;
        }

        @Override
        public void setVerticalDoubleButtonVisibility(int verticalDoubleButtonVisibility) {
            this.verticalDoubleButtonVisibility = verticalDoubleButtonVisibility;
        }
    };

    /**
     * Built once from values() in declaration order SINGLE, VERTICAL, HORIZONTAL.
     */
    private static final EnumEntries<BottomBarStyle> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BottomBarStyle> getEntries() {
        return $ENTRIES;
    }
}
