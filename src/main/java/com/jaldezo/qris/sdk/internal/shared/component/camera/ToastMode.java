/*
 * Defines two constants, SINGLE_LINE and DOUBLE_LINE, each holding a title and a description
 * visibility int exposed through the ToastModeInfo getters and setters.
 */
package com.jaldezo.qris.sdk.internal.shared.component.camera;

import com.jaldezo.qris.sdk.internal.enums.ToastModeInfo;
import android.view.View;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ToastMode implements ToastModeInfo {
    SINGLE_LINE {
        // SINGLE_LINE starts with the title at View.GONE and the description at 0, which is
        // View.VISIBLE; DOUBLE_LINE starts both at 0.
        private int titleVisibility = View.GONE;
        private int descriptionVisibility;

        @Override
        public int getTitleVisibility() {
            return this.titleVisibility;
        }

        @Override
        public int getDescriptionVisibility() {
            return this.descriptionVisibility;
        }

        // The constant is a single shared instance, so a value set here persists for every later
        // user of SINGLE_LINE.
        @Override
        public void setTitleVisibility(int value) {
            this.titleVisibility = value;
        }

        @Override
        public void setDescriptionVisibility(int value) {
            this.descriptionVisibility = value;
        }
    },
    DOUBLE_LINE {
        private int titleVisibility;
        private int descriptionVisibility;

        @Override
        public int getTitleVisibility() {
            return this.titleVisibility;
        }

        @Override
        public int getDescriptionVisibility() {
            return this.descriptionVisibility;
        }

        // Same shared-instance rule as the SINGLE_LINE setters.
        @Override
        public void setTitleVisibility(int value) {
            this.titleVisibility = value;
        }

        @Override
        public void setDescriptionVisibility(int value) {
            this.descriptionVisibility = value;
        }
    };

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ToastMode> getEntries() {
        return $ENTRIES;
    }
}
