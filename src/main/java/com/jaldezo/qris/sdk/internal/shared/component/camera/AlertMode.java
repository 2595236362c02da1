/*
 * Two alert layouts, each carrying its own title and description visibility values that callers
 * read and may overwrite through the AlertModeInfo accessors. Each enum constant is a single
 * shared instance, so a setter call changes that mode for every later reader in the process, not
 * just for one alert. The entries list is built once from values() after both constants exist.
 */
package com.jaldezo.qris.sdk.internal.shared.component.camera;

import com.jaldezo.qris.sdk.internal.enums.AlertModeInfo;
import static android.view.View.GONE;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AlertMode implements AlertModeInfo {
    SINGLE_LINE() {
        // GONE hides the title for one-line alerts; the description field keeps the int default 0,
        // which is View.VISIBLE.
        private int titleVisibility = GONE;

        private int descriptionVisibility;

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
     * Both values default to 0, View.VISIBLE, so title and description both show.
     */
    DOUBLE_LINE() {
        private int titleVisibility;

        private int descriptionVisibility;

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

    private static final EnumEntries<AlertMode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AlertMode> getEntries() {
        return $ENTRIES;
    }
}
