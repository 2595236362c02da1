package com.jaldezo.qris.sdk.internal.enums;

import com.seldara.secretconfig.kj2;
import com.seldara.secretconfig.rt0;
import com.seldara.secretconfig.vh0;

/**
 * Each constant holds its own mutable visibility state. A setter call changes that mode for every
 * later user in the process.
 */
public enum AlertMode implements AlertModeInfo {
    SINGLE_LINE(null) {
        private int descriptionVisibility;
        // 8 is View.GONE. A single-line alert hides its title and shows only the description,
        // whose default 0 is View.VISIBLE.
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
    /**
     * Both fields default to 0, so the title and description are both visible.
     */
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

    private static final rt0 $ENTRIES = kj2.h(values());

    AlertMode() {
    }

    AlertMode(vh0 defaultConstructorMarker) {
        this();
    }

    public static rt0<AlertMode> getEntries() {
        return $ENTRIES;
    }
}
