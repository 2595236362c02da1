/*
 * Two leading layouts, NONE and ICON, each holding one mutable int, leadingIllustration, read and
 * written through CardLeadingInfo. The value lives on the shared constant instance, so a setter
 * call changes it for every later caller.
 */
package com.jaldezo.qris.sdk.internal.shared.component.camera;

import com.jaldezo.qris.sdk.internal.enums.CardLeadingInfo;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum CardLeading implements CardLeadingInfo {
    NONE {
        // NONE starts at 8, while ICON's field has no initializer and starts at 0. That is the
        // only difference between the two constants.
        private int leadingIllustration = 8;

        @Override
        public int getLeadingIllustration() {
            return this.leadingIllustration;
        }

        @Override
        public void setLeadingIllustration(int leadingIllustration) {
            this.leadingIllustration = leadingIllustration;
        }
    },
    ICON {
        private int leadingIllustration;

        @Override
        public int getLeadingIllustration() {
            return this.leadingIllustration;
        }

        @Override
        public void setLeadingIllustration(int leadingIllustration) {
            this.leadingIllustration = leadingIllustration;
        }
    };

    private static final EnumEntries entries;

    static {
        CardLeading[] allValues = values();
        // entries wraps values() as a list in declaration order, built once at class
        // initialization.
        entries = EnumEntriesKt.enumEntries(allValues);
    }

    public static EnumEntries<CardLeading> getEntries() {
        return entries;
    }

    private CardLeading() {
    }

    /**
     * The DefaultConstructorMarker argument is ignored; this only delegates to the private constructor.
     */
    CardLeading(DefaultConstructorMarker vh) {
        this();
    }
}
