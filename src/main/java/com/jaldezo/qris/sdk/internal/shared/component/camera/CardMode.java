/*
 * Three card modes, each holding its own mutable contentDescription and contentAdditional ints,
 * exposed through CardModeInfo. The starting values step down with the mode: SINGLE has both at 8,
 * DOUBLE has contentDescription at 0 and contentAdditional at 8, and TRIPLE has both at 0. Setters
 * write straight into the shared constant, so a change stays in place and is seen by every caller
 * of that constant.
 */
package com.jaldezo.qris.sdk.internal.shared.component.camera;

import com.jaldezo.qris.sdk.internal.enums.CardModeInfo;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum CardMode implements CardModeInfo {
    SINGLE {
        // Both SINGLE fields start at 8, so neither getter returns 0 until a setter runs.
        private int contentDescription = 8;
        private int contentAdditional = 8;

        @Override
        public int getContentAdditional() {
            return this.contentAdditional;
        }

        @Override
        public int getContentDescription() {
            return this.contentDescription;
        }

        @Override
        public void setContentAdditional(int contentAdditional) {
            this.contentAdditional = contentAdditional;
        }

        @Override
        public void setContentDescription(int contentDescription) {
            this.contentDescription = contentDescription;
        }
    },
    DOUBLE {
        // With no initializer, DOUBLE's contentDescription is 0 while its contentAdditional stays
        // 8.
        private int contentDescription;
        private int contentAdditional = 8;

        @Override
        public int getContentAdditional() {
            return this.contentAdditional;
        }

        @Override
        public int getContentDescription() {
            return this.contentDescription;
        }

        @Override
        public void setContentAdditional(int contentAdditional) {
            this.contentAdditional = contentAdditional;
        }

        @Override
        public void setContentDescription(int contentDescription) {
            this.contentDescription = contentDescription;
        }
    },
    TRIPLE {
        // Neither TRIPLE field has an initializer, so both getters return 0 on a fresh constant.
        private int contentAdditional;
        private int contentDescription;

        @Override
        public int getContentAdditional() {
            return this.contentAdditional;
        }

        @Override
        public int getContentDescription() {
            return this.contentDescription;
        }

        @Override
        public void setContentAdditional(int contentAdditional) {
            this.contentAdditional = contentAdditional;
        }

        // No range check is made, so any int, negatives included, is stored as given.
        @Override
        public void setContentDescription(int contentDescription) {
            this.contentDescription = contentDescription;
        }
    };

    private static final EnumEntries entries;

    static {
        CardMode[] allValues = values();
        // The list order is SINGLE, DOUBLE, TRIPLE, the same as values().
        entries = EnumEntriesKt.enumEntries(allValues);
    }

    public static EnumEntries<CardMode> getEntries() {
        return entries;
    }

    private CardMode() {
    }

    /**
     * The DefaultConstructorMarker argument is ignored; this only delegates to the private constructor.
     */
    CardMode(DefaultConstructorMarker vh) {
        this();
    }
}
