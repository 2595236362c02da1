/*
 * Four chip layouts, each carrying nine mutable ints for label and left-icon paddings and for
 * label, left-icon and right-icon visibility, exposed through ChipContentInfo. Every constant is
 * built through the constructor taking defaultsMask with all bits set, so the zeros it passes are
 * replaced by defaults: 0 for the six paddings and 8 for the three visibility fields. Each
 * constant then overrides the getter and setter of one or two visibility fields with a private
 * field of its own that starts at 0. Those getters therefore read 0, while the rest read the base
 * values.
 */
package com.jaldezo.qris.sdk.internal.shared.component.camera;

import com.jaldezo.qris.sdk.internal.enums.ChipContentInfo;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum ChipContent implements ChipContentInfo {
    /**
     * 511 is 1+2+4+...+256, all nine bits, so TEXT ends with paddings 0 and both icon visibilities
     * 8, and its overridden getModeLabelVisibility returns 0.
     */
    TEXT(0, 0, 0, 0, 0, 0, 0, 0, 0, 511, null) {
        // This private field is separate from the enum's own modeLabelVisibility. The constructor
        // sets the enum's copy to 8, but the overriding getter and setter here use only this one.
        private int modeLabelVisibility;

        @Override
        public int getModeLabelVisibility() {
            return this.modeLabelVisibility;
        }

        @Override
        public void setModeLabelVisibility(int modeLabelVisibility) {
            this.modeLabelVisibility = modeLabelVisibility;
        }
    },
    /**
     * getModeLeftIconVisibility on LEADING returns 0 from its own field. Label and right-icon
     * visibility read the constructor's 8.
     */
    LEADING(0, 0, 0, 0, 0, 0, 0, 0, 0, 511, null) {
        private int modeLeftIconVisibility;

        @Override
        public int getModeLeftIconVisibility() {
            return this.modeLeftIconVisibility;
        }

        @Override
        public void setModeLeftIconVisibility(int modeLeftIconVisibility) {
            this.modeLeftIconVisibility = modeLeftIconVisibility;
        }
    },
    /**
     * TRAILING_AND_LEADING overrides both icon visibility pairs, so both read 0 and only
     * modeLabelVisibility reads 8.
     */
    TRAILING_AND_LEADING(0, 0, 0, 0, 0, 0, 0, 0, 0, 511, null) {
        private int modeLeftIconVisibility;
        private int modeRightIconVisibility;

        @Override
        public int getModeLeftIconVisibility() {
            return this.modeLeftIconVisibility;
        }

        @Override
        public int getModeRightIconVisibility() {
            return this.modeRightIconVisibility;
        }

        @Override
        public void setModeLeftIconVisibility(int modeLeftIconVisibility) {
            this.modeLeftIconVisibility = modeLeftIconVisibility;
        }

        @Override
        public void setModeRightIconVisibility(int modeRightIconVisibility) {
            this.modeRightIconVisibility = modeRightIconVisibility;
        }
    },
    /**
     * TRAILING mirrors LEADING: the right icon reads 0, while the left icon and label read 8.
     */
    TRAILING(0, 0, 0, 0, 0, 0, 0, 0, 0, 511, null) {
        private int modeRightIconVisibility;

        @Override
        public int getModeRightIconVisibility() {
            return this.modeRightIconVisibility;
        }

        @Override
        public void setModeRightIconVisibility(int modeRightIconVisibility) {
            this.modeRightIconVisibility = modeRightIconVisibility;
        }
    };

    private static final EnumEntries entries;
    /**
     * None of the four constants overrides the padding getters or setters, so each padding starts
     * at 0 from the constructor defaults.
     */
    private int labelPaddingBottom;
    private int labelPaddingLeft;
    private int labelPaddingRight;
    private int labelPaddingTop;
    private int leftIconPaddingLeft;
    private int leftIconPaddingRight;
    /**
     * For a constant that overrides a visibility getter and setter, this base field is still set
     * to 8 by the constructor but is no longer reached through those interface methods.
     */
    private int modeLabelVisibility;
    private int modeLeftIconVisibility;
    private int modeRightIconVisibility;

    static {
        ChipContent[] allValues = values();
        // The list order is TEXT, LEADING, TRAILING_AND_LEADING, TRAILING.
        entries = EnumEntriesKt.enumEntries(allValues);
    }

    public static EnumEntries<ChipContent> getEntries() {
        return entries;
    }

    /**
     * The parameter order differs from the field declaration order: bottom, top, right icon, left
     * icon, label left and right, left icon left and right, then label visibility. Positional
     * callers must match this order.
     */
    private ChipContent(int labelPaddingBottom, int labelPaddingTop, int modeRightIconVisibility, int modeLeftIconVisibility, int labelPaddingLeft, int labelPaddingRight, int leftIconPaddingLeft, int leftIconPaddingRight, int modeLabelVisibility) {
        this.labelPaddingBottom = labelPaddingBottom;
        this.labelPaddingTop = labelPaddingTop;
        this.modeRightIconVisibility = modeRightIconVisibility;
        this.modeLeftIconVisibility = modeLeftIconVisibility;
        this.labelPaddingLeft = labelPaddingLeft;
        this.labelPaddingRight = labelPaddingRight;
        this.leftIconPaddingLeft = leftIconPaddingLeft;
        this.leftIconPaddingRight = leftIconPaddingRight;
        this.modeLabelVisibility = modeLabelVisibility;
    }

    /**
     * The padding getters are never overridden, so they always return the base field.
     */
    @Override 
    public int getLabelPaddingBottom() {
        return this.labelPaddingBottom;
    }

    @Override 
    public int getLabelPaddingLeft() {
        return this.labelPaddingLeft;
    }

    @Override 
    public int getLabelPaddingRight() {
        return this.labelPaddingRight;
    }

    @Override 
    public int getLabelPaddingTop() {
        return this.labelPaddingTop;
    }

    @Override 
    public int getLeftIconPaddingLeft() {
        return this.leftIconPaddingLeft;
    }

    @Override 
    public int getLeftIconPaddingRight() {
        return this.leftIconPaddingRight;
    }

    @Override 
    public int getModeLabelVisibility() {
        return this.modeLabelVisibility;
    }

    @Override 
    public int getModeLeftIconVisibility() {
        return this.modeLeftIconVisibility;
    }

    @Override 
    public int getModeRightIconVisibility() {
        return this.modeRightIconVisibility;
    }

    /**
     * The setters write shared constant state that every user of the constant sees afterwards.
     */
    @Override 
    public void setLabelPaddingBottom(int labelPaddingBottom) {
        this.labelPaddingBottom = labelPaddingBottom;
    }

    @Override 
    public void setLabelPaddingLeft(int labelPaddingLeft) {
        this.labelPaddingLeft = labelPaddingLeft;
    }

    @Override 
    public void setLabelPaddingRight(int labelPaddingRight) {
        this.labelPaddingRight = labelPaddingRight;
    }

    @Override 
    public void setLabelPaddingTop(int labelPaddingTop) {
        this.labelPaddingTop = labelPaddingTop;
    }

    @Override 
    public void setLeftIconPaddingLeft(int leftIconPaddingLeft) {
        this.leftIconPaddingLeft = leftIconPaddingLeft;
    }

    @Override 
    public void setLeftIconPaddingRight(int leftIconPaddingRight) {
        this.leftIconPaddingRight = leftIconPaddingRight;
    }

    @Override 
    public void setModeLabelVisibility(int modeLabelVisibility) {
        this.modeLabelVisibility = modeLabelVisibility;
    }

    @Override 
    public void setModeLeftIconVisibility(int modeLeftIconVisibility) {
        this.modeLeftIconVisibility = modeLeftIconVisibility;
    }

    @Override 
    public void setModeRightIconVisibility(int modeRightIconVisibility) {
        this.modeRightIconVisibility = modeRightIconVisibility;
    }

    // Each set bit in defaultsMask replaces the matching argument with its default value.
    ChipContent(int labelPaddingBottom, int labelPaddingTop, int modeRightIconVisibility, int modeLeftIconVisibility, int labelPaddingLeft, int labelPaddingRight, int leftIconPaddingLeft, int leftIconPaddingRight, int modeLabelVisibility, int defaultsMask, DefaultConstructorMarker vh) {
        // Bits follow the parameter order: 1 bottom, 2 top, 4 right icon (default 8), 8 left icon
        // (default 8), 16 through 128 the horizontal paddings (default 0), 256 label (default 8).
        // The DefaultConstructorMarker argument is unused.
        this((defaultsMask & 1) != 0 ? 0 : labelPaddingBottom, (defaultsMask & 2) != 0 ? 0 : labelPaddingTop, (defaultsMask & 4) != 0 ? 8 : modeRightIconVisibility, (defaultsMask & 8) != 0 ? 8 : modeLeftIconVisibility, (defaultsMask & 16) != 0 ? 0 : labelPaddingLeft, (defaultsMask & 32) != 0 ? 0 : labelPaddingRight, (defaultsMask & 64) != 0 ? 0 : leftIconPaddingLeft, (defaultsMask & 128) != 0 ? 0 : leftIconPaddingRight, (defaultsMask & 256) != 0 ? 8 : modeLabelVisibility);
    }
}
