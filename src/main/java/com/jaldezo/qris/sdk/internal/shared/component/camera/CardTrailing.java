/*
 * Seven trailing layouts, each holding six mutable ints, one for each trailing element, read and
 * written through CardTrailingInfo. A constant starts the field or fields it is named for at 0 and
 * every other field at 8, and NONE is the case that zeroes none. Each constant body declares its
 * own copies of the six fields and its own getter and setter overrides, so no storage is shared
 * between constants. The values sit on the single shared instance of each constant, so a setter
 * call changes what every later caller of that constant reads.
 */
package com.jaldezo.qris.sdk.internal.shared.component.camera;

import com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum CardTrailing implements CardTrailingInfo {
    /**
     * NONE gives all six fields an initializer of 8, so every getter on a fresh NONE returns 8.
     */
    NONE {
        private int trailingButton = 8;
        private int trailingIcon = 8;
        private int trailingRadioButton = 8;
        private int trailingCheckbox = 8;
        private int trailingTitle = 8;
        private int trailingDescription = 8;

        // Each getter returns the stored field as is. The 8 comes only from the initializer, not
        // from any defaulting at read time.
        @Override
        public int getTrailingButton() {
            return this.trailingButton;
        }

        @Override
        public int getTrailingCheckbox() {
            return this.trailingCheckbox;
        }

        @Override
        public int getTrailingDescription() {
            return this.trailingDescription;
        }

        @Override
        public int getTrailingIcon() {
            return this.trailingIcon;
        }

        @Override
        public int getTrailingRadioButton() {
            return this.trailingRadioButton;
        }

        @Override
        public int getTrailingTitle() {
            return this.trailingTitle;
        }

        // Stores the value without checks. Setting 0 here leaves NONE reading the same as a fresh
        // BUTTON on all six getters, since BUTTON differs from NONE only in trailingButton.
        @Override
        public void setTrailingButton(int trailingButton) {
            this.trailingButton = trailingButton;
        }

        @Override
        public void setTrailingCheckbox(int trailingCheckbox) {
            this.trailingCheckbox = trailingCheckbox;
        }

        // Even after setting 0 here, NONE still reads 8 for trailingTitle, so it does not match
        // DOUBLE_DETAIL unless that field is set too.
        @Override
        public void setTrailingDescription(int trailingDescription) {
            this.trailingDescription = trailingDescription;
        }

        @Override
        public void setTrailingIcon(int trailingIcon) {
            this.trailingIcon = trailingIcon;
        }

        @Override
        public void setTrailingRadioButton(int trailingRadioButton) {
            this.trailingRadioButton = trailingRadioButton;
        }

        @Override
        public void setTrailingTitle(int trailingTitle) {
            this.trailingTitle = trailingTitle;
        }
    },
    /**
     * ICON declares trailingIcon without an initializer, so it starts at 0 while the other five
     * start at 8.
     */
    ICON {
        private int trailingIcon;
        private int trailingButton = 8;
        private int trailingRadioButton = 8;
        private int trailingCheckbox = 8;
        private int trailingTitle = 8;
        private int trailingDescription = 8;

        @Override
        public int getTrailingButton() {
            return this.trailingButton;
        }

        @Override
        public int getTrailingCheckbox() {
            return this.trailingCheckbox;
        }

        @Override
        public int getTrailingDescription() {
            return this.trailingDescription;
        }

        // Returns 0 on a fresh ICON. This is the only getter of ICON that does not return 8 before
        // any setter runs.
        @Override
        public int getTrailingIcon() {
            return this.trailingIcon;
        }

        @Override
        public int getTrailingRadioButton() {
            return this.trailingRadioButton;
        }

        @Override
        public int getTrailingTitle() {
            return this.trailingTitle;
        }

        @Override
        public void setTrailingButton(int trailingButton) {
            this.trailingButton = trailingButton;
        }

        @Override
        public void setTrailingCheckbox(int trailingCheckbox) {
            this.trailingCheckbox = trailingCheckbox;
        }

        @Override
        public void setTrailingDescription(int trailingDescription) {
            this.trailingDescription = trailingDescription;
        }

        // Setting 8 here makes ICON read exactly like a fresh NONE on all six getters.
        @Override
        public void setTrailingIcon(int trailingIcon) {
            this.trailingIcon = trailingIcon;
        }

        @Override
        public void setTrailingRadioButton(int trailingRadioButton) {
            this.trailingRadioButton = trailingRadioButton;
        }

        @Override
        public void setTrailingTitle(int trailingTitle) {
            this.trailingTitle = trailingTitle;
        }
    },
    /**
     * BUTTON's trailingButton has no initializer and so starts at 0. The remaining five fields
     * start at 8.
     */
    BUTTON {
        private int trailingButton;
        private int trailingIcon = 8;
        private int trailingRadioButton = 8;
        private int trailingCheckbox = 8;
        private int trailingTitle = 8;
        private int trailingDescription = 8;

        // Returns 0 for a fresh BUTTON, the value that sets it apart from NONE.
        @Override
        public int getTrailingButton() {
            return this.trailingButton;
        }

        @Override
        public int getTrailingCheckbox() {
            return this.trailingCheckbox;
        }

        @Override
        public int getTrailingDescription() {
            return this.trailingDescription;
        }

        @Override
        public int getTrailingIcon() {
            return this.trailingIcon;
        }

        @Override
        public int getTrailingRadioButton() {
            return this.trailingRadioButton;
        }

        @Override
        public int getTrailingTitle() {
            return this.trailingTitle;
        }

        // The value is kept on the BUTTON constant itself, so it outlives the caller and is read
        // by every later user of BUTTON.
        @Override
        public void setTrailingButton(int trailingButton) {
            this.trailingButton = trailingButton;
        }

        @Override
        public void setTrailingCheckbox(int trailingCheckbox) {
            this.trailingCheckbox = trailingCheckbox;
        }

        @Override
        public void setTrailingDescription(int trailingDescription) {
            this.trailingDescription = trailingDescription;
        }

        @Override
        public void setTrailingIcon(int trailingIcon) {
            this.trailingIcon = trailingIcon;
        }

        @Override
        public void setTrailingRadioButton(int trailingRadioButton) {
            this.trailingRadioButton = trailingRadioButton;
        }

        @Override
        public void setTrailingTitle(int trailingTitle) {
            this.trailingTitle = trailingTitle;
        }
    },
    /**
     * RADIO_BUTTON starts trailingRadioButton at 0 and the other five at 8. Its fields are
     * declared in a different order than in other constants, which has no effect on their values.
     */
    RADIO_BUTTON {
        private int trailingRadioButton;
        private int trailingButton = 8;
        private int trailingIcon = 8;
        private int trailingCheckbox = 8;
        private int trailingTitle = 8;
        private int trailingDescription = 8;

        @Override
        public int getTrailingButton() {
            return this.trailingButton;
        }

        @Override
        public int getTrailingCheckbox() {
            return this.trailingCheckbox;
        }

        @Override
        public int getTrailingDescription() {
            return this.trailingDescription;
        }

        @Override
        public int getTrailingIcon() {
            return this.trailingIcon;
        }

        // Returns 0 on a fresh RADIO_BUTTON, the same value a fresh CHECKBOX gives from
        // getTrailingCheckbox.
        @Override
        public int getTrailingRadioButton() {
            return this.trailingRadioButton;
        }

        @Override
        public int getTrailingTitle() {
            return this.trailingTitle;
        }

        @Override
        public void setTrailingButton(int trailingButton) {
            this.trailingButton = trailingButton;
        }

        @Override
        public void setTrailingCheckbox(int trailingCheckbox) {
            this.trailingCheckbox = trailingCheckbox;
        }

        @Override
        public void setTrailingDescription(int trailingDescription) {
            this.trailingDescription = trailingDescription;
        }

        @Override
        public void setTrailingIcon(int trailingIcon) {
            this.trailingIcon = trailingIcon;
        }

        // Any int is accepted, negatives included. Nothing ties the six fields together, so
        // changing one never touches the others.
        @Override
        public void setTrailingRadioButton(int trailingRadioButton) {
            this.trailingRadioButton = trailingRadioButton;
        }

        @Override
        public void setTrailingTitle(int trailingTitle) {
            this.trailingTitle = trailingTitle;
        }
    },
    /**
     * CHECKBOX leaves trailingCheckbox uninitialized at 0 and starts the rest at 8.
     */
    CHECKBOX {
        private int trailingCheckbox;
        private int trailingButton = 8;
        private int trailingIcon = 8;
        private int trailingRadioButton = 8;
        private int trailingTitle = 8;
        private int trailingDescription = 8;

        @Override
        public int getTrailingButton() {
            return this.trailingButton;
        }

        // Reads 0 until set, so a fresh CHECKBOX is the one constant for which this getter does
        // not return 8.
        @Override
        public int getTrailingCheckbox() {
            return this.trailingCheckbox;
        }

        @Override
        public int getTrailingDescription() {
            return this.trailingDescription;
        }

        @Override
        public int getTrailingIcon() {
            return this.trailingIcon;
        }

        @Override
        public int getTrailingRadioButton() {
            return this.trailingRadioButton;
        }

        @Override
        public int getTrailingTitle() {
            return this.trailingTitle;
        }

        @Override
        public void setTrailingButton(int trailingButton) {
            this.trailingButton = trailingButton;
        }

        // Setting this to 8 and trailingRadioButton to 0 would leave CHECKBOX reading like a fresh
        // RADIO_BUTTON on all six getters.
        @Override
        public void setTrailingCheckbox(int trailingCheckbox) {
            this.trailingCheckbox = trailingCheckbox;
        }

        @Override
        public void setTrailingDescription(int trailingDescription) {
            this.trailingDescription = trailingDescription;
        }

        @Override
        public void setTrailingIcon(int trailingIcon) {
            this.trailingIcon = trailingIcon;
        }

        @Override
        public void setTrailingRadioButton(int trailingRadioButton) {
            this.trailingRadioButton = trailingRadioButton;
        }

        @Override
        public void setTrailingTitle(int trailingTitle) {
            this.trailingTitle = trailingTitle;
        }
    },
    /**
     * SINGLE_DETAIL starts only trailingTitle at 0, so trailingDescription still reads 8, which is
     * what separates it from DOUBLE_DETAIL.
     */
    SINGLE_DETAIL {
        private int trailingTitle;
        private int trailingButton = 8;
        private int trailingIcon = 8;
        private int trailingRadioButton = 8;
        private int trailingCheckbox = 8;
        private int trailingDescription = 8;

        @Override
        public int getTrailingButton() {
            return this.trailingButton;
        }

        @Override
        public int getTrailingCheckbox() {
            return this.trailingCheckbox;
        }

        @Override
        public int getTrailingDescription() {
            return this.trailingDescription;
        }

        @Override
        public int getTrailingIcon() {
            return this.trailingIcon;
        }

        @Override
        public int getTrailingRadioButton() {
            return this.trailingRadioButton;
        }

        // Returns 0 on a fresh SINGLE_DETAIL. DOUBLE_DETAIL is the only other constant whose
        // getTrailingTitle returns 0 before any setter runs.
        @Override
        public int getTrailingTitle() {
            return this.trailingTitle;
        }

        @Override
        public void setTrailingButton(int trailingButton) {
            this.trailingButton = trailingButton;
        }

        @Override
        public void setTrailingCheckbox(int trailingCheckbox) {
            this.trailingCheckbox = trailingCheckbox;
        }

        // Setting 0 here makes SINGLE_DETAIL read the same as a fresh DOUBLE_DETAIL on all six
        // getters.
        @Override
        public void setTrailingDescription(int trailingDescription) {
            this.trailingDescription = trailingDescription;
        }

        @Override
        public void setTrailingIcon(int trailingIcon) {
            this.trailingIcon = trailingIcon;
        }

        @Override
        public void setTrailingRadioButton(int trailingRadioButton) {
            this.trailingRadioButton = trailingRadioButton;
        }

        @Override
        public void setTrailingTitle(int trailingTitle) {
            this.trailingTitle = trailingTitle;
        }
    },
    /**
     * DOUBLE_DETAIL is the only constant that starts two fields at 0, trailingDescription and
     * trailingTitle. The remaining four start at 8.
     */
    DOUBLE_DETAIL {
        private int trailingDescription;
        private int trailingTitle;
        private int trailingButton = 8;
        private int trailingIcon = 8;
        private int trailingRadioButton = 8;
        private int trailingCheckbox = 8;

        @Override
        public int getTrailingButton() {
            return this.trailingButton;
        }

        @Override
        public int getTrailingCheckbox() {
            return this.trailingCheckbox;
        }

        // Returns 0 on a fresh DOUBLE_DETAIL, the only constant for which this getter does not
        // start at 8.
        @Override
        public int getTrailingDescription() {
            return this.trailingDescription;
        }

        @Override
        public int getTrailingIcon() {
            return this.trailingIcon;
        }

        @Override
        public int getTrailingRadioButton() {
            return this.trailingRadioButton;
        }

        @Override
        public int getTrailingTitle() {
            return this.trailingTitle;
        }

        @Override
        public void setTrailingButton(int trailingButton) {
            this.trailingButton = trailingButton;
        }

        @Override
        public void setTrailingCheckbox(int trailingCheckbox) {
            this.trailingCheckbox = trailingCheckbox;
        }

        @Override
        public void setTrailingDescription(int trailingDescription) {
            this.trailingDescription = trailingDescription;
        }

        @Override
        public void setTrailingIcon(int trailingIcon) {
            this.trailingIcon = trailingIcon;
        }

        @Override
        public void setTrailingRadioButton(int trailingRadioButton) {
            this.trailingRadioButton = trailingRadioButton;
        }

        // Changing only one of the two zeroed fields, for example setting trailingTitle to 8,
        // leaves trailingDescription at 0, a combination no other constant starts with.
        @Override
        public void setTrailingTitle(int trailingTitle) {
            this.trailingTitle = trailingTitle;
        }
    };

    /**
     * entries wraps values() as a list in declaration order, NONE first and DOUBLE_DETAIL last,
     * built once when the class initializes.
     */
    private static final EnumEntries entries;

    static {
        CardTrailing[] allValues = values();
        entries = EnumEntriesKt.enumEntries(allValues);
    }

    public static EnumEntries<CardTrailing> getEntries() {
        return entries;
    }

    /**
     * Takes no arguments and sets nothing. Every starting value comes from the field initializers
     * inside each constant body.
     */
    private CardTrailing() {
    }

    /**
     * The DefaultConstructorMarker argument is ignored; this only delegates to the private constructor.
     */
    CardTrailing(DefaultConstructorMarker vh) {
        this();
    }
}
