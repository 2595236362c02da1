package com.jaldezo.qris.sdk.internal.shared.component.camera;

import com.seldara.secretconfig.kj2;
import com.seldara.secretconfig.rt0;
import com.seldara.secretconfig.vh0;

/**
 * Each constant keeps its own mutable leadingIllustration. Enum constants are process-wide
 * singletons, so one setter call changes the value for every caller. NONE starts at 8 and ICON at
 * 0.
 */
public enum CardLeading implements CardLeadingInfo {
    NONE {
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

    private static final rt0 entries;

    static {
        CardLeading[] allValues = values();
        entries = kj2.h(allValues);
    }

    public static rt0<CardLeading> getEntries() {
        return entries;
    }

    private CardLeading() {
    }

    /**
     * The vh0 argument is ignored; this only delegates to the private constructor.
     */
    CardLeading(vh0 vh) {
        this();
    }
}
