/*
 * Two alert layouts, each carrying mutable title and description visibility values through
 * AlertModeInfo. Each constant is a single shared instance, so a setter call changes the value for
 * every later reader of that constant.
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum AlertMode implements AlertModeInfo {
    SINGLE_LINE(null) {
        private int descriptionVisibility;
        // SINGLE_LINE starts its title at 8, while its description and both DOUBLE_LINE fields
        // start at Java's default 0; this starting value is the only difference between the modes.
        private int titleVisibility = 8;

        @Override
        public int getDescriptionVisibility() {
            return this.descriptionVisibility;
        }

        @Override
        public int getTitleVisibility() {
            return this.titleVisibility;
        }

        @Override
        public void setDescriptionVisibility(int descriptionVisibility) {
            this.descriptionVisibility = descriptionVisibility;
        }

        @Override
        public void setTitleVisibility(int titleVisibility) {
            this.titleVisibility = titleVisibility;
        }
    },
    DOUBLE_LINE(null) {
        private int descriptionVisibility;
        private int titleVisibility;

        @Override
        public int getDescriptionVisibility() {
            return this.descriptionVisibility;
        }

        @Override
        public int getTitleVisibility() {
            return this.titleVisibility;
        }

        @Override
        public void setDescriptionVisibility(int descriptionVisibility) {
            this.descriptionVisibility = descriptionVisibility;
        }

        @Override
        public void setTitleVisibility(int titleVisibility) {
            this.titleVisibility = titleVisibility;
        }
    };

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    AlertMode() {
    }

    /**
     * Entries pass null here; the marker is ignored and the no-argument constructor runs.
     */
    AlertMode(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static EnumEntries<AlertMode> getEntries() {
        return $ENTRIES;
    }
}
