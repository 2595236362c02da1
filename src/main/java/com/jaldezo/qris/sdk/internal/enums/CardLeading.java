/*
 * Two leading variants, each owning one mutable int slot exposed through CardLeadingInfo. NONE
 * starts the slot at 8 and ICON at the int default 0. Because enum constants are single instances,
 * a setter call changes the slot for that constant everywhere it is used, until it is set again.
 * The entries list holds NONE then ICON.
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum CardLeading implements CardLeadingInfo {
    NONE {
        private int leadingIllustration = 8;

        @Override // com.jaldezo.qris.sdk.internal.enums.CardLeadingInfo
        public int getLeadingIllustration() {
            return this.leadingIllustration;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardLeadingInfo
        public void setLeadingIllustration(int leadingIllustration) {
            // Stores any int as given, so after NONE.setLeadingIllustration(0), NONE reads the
            // same 0 as a fresh ICON.
            this.leadingIllustration = leadingIllustration;
        }
    },
    ICON {
        private int leadingIllustration;

        @Override // com.jaldezo.qris.sdk.internal.enums.CardLeadingInfo
        public int getLeadingIllustration() {
            return this.leadingIllustration;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardLeadingInfo
        public void setLeadingIllustration(int leadingIllustration) {
            this.leadingIllustration = leadingIllustration;
        }
    };

    private static final EnumEntries<CardLeading> entries;

    public static EnumEntries<CardLeading> getEntries() {
        return entries;
    }

    static {
        CardLeading[] constants = values();
        entries = EnumEntriesKt.enumEntries(constants);
    }
}
