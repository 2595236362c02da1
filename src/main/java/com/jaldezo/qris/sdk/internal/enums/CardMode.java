/*
 * Three content modes, each holding two mutable int slots, description and additional, behind
 * CardModeInfo. The starting values fall away as the mode grows: SINGLE has both slots at 8,
 * DOUBLE has description at 0 and additional at 8, and TRIPLE has both at the int default 0. Each
 * slot lives in its constant's own body. Since an enum constant is a single instance, the setters
 * change state shared by every user of that constant. The entries list gives the three modes in
 * declaration order.
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum CardMode implements CardModeInfo {
    /**
     * Both slots start at 8, so a fresh SINGLE returns 8 from either getter.
     */
    SINGLE {
        private int contentDescription = 8;
        private int contentAdditional = 8;

        @Override // com.jaldezo.qris.sdk.internal.enums.CardModeInfo
        public int getContentAdditional() {
            return this.contentAdditional;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardModeInfo
        public int getContentDescription() {
            return this.contentDescription;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardModeInfo
        public void setContentAdditional(int contentAdditional) {
            // Takes any int without a check and keeps it for SINGLE only; DOUBLE and TRIPLE keep
            // their own fields.
            this.contentAdditional = contentAdditional;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardModeInfo
        public void setContentDescription(int contentDescription) {
            this.contentDescription = contentDescription;
        }
    },
    /**
     * Only description starts at 0; additional keeps 8 until it is set.
     */
    DOUBLE {
        private int contentDescription;
        private int contentAdditional = 8;

        @Override // com.jaldezo.qris.sdk.internal.enums.CardModeInfo
        public int getContentAdditional() {
            return this.contentAdditional;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardModeInfo
        public int getContentDescription() {
            return this.contentDescription;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardModeInfo
        public void setContentAdditional(int contentAdditional) {
            this.contentAdditional = contentAdditional;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardModeInfo
        public void setContentDescription(int contentDescription) {
            this.contentDescription = contentDescription;
        }
    },
    /**
     * Neither field has an initializer, so both start at 0 and stay there until a setter runs.
     */
    TRIPLE {
        private int contentAdditional;
        private int contentDescription;

        @Override // com.jaldezo.qris.sdk.internal.enums.CardModeInfo
        public int getContentAdditional() {
            return this.contentAdditional;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardModeInfo
        public int getContentDescription() {
            return this.contentDescription;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardModeInfo
        public void setContentAdditional(int contentAdditional) {
            this.contentAdditional = contentAdditional;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardModeInfo
        public void setContentDescription(int contentDescription) {
            this.contentDescription = contentDescription;
        }
    };

    private static final EnumEntries<CardMode> entries;

    /**
     * Returns SINGLE, DOUBLE and TRIPLE in that order, each index equal to the constant's ordinal.
     */
    public static EnumEntries<CardMode> getEntries() {
        return entries;
    }

    static {
        // Runs after all three constants exist, since Java initializes enum constants first, and
        // values() returns a new array on each call.
        CardMode[] constants = values();
        entries = EnumEntriesKt.enumEntries(constants);
    }
}
