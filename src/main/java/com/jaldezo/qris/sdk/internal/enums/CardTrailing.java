/*
 * Seven trailing variants, each owning six mutable int slots (icon, button, radio button,
 * checkbox, title, description) behind the CardTrailingInfo accessors. Every slot starts at either
 * 8 or the int default 0. NONE has all six slots at 8. ICON, BUTTON, RADIO_BUTTON, CHECKBOX and
 * SINGLE_DETAIL each have exactly one slot at 0, and DOUBLE_DETAIL has both title and description
 * at 0. The fields are declared inside each constant's body, so they belong to that constant
 * alone. Because an enum constant is a single instance, a setter call is seen by every later
 * reader of that constant until it is set again. The entries list gives all seven constants in
 * declaration order.
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

/**
 * Each setter and getter is an independent, plain field access. No variant keeps a single slot at
 * 0 once setters run, so a caller may set several slots of one constant to any values.
 */
public enum CardTrailing implements CardTrailingInfo {
    /**
     * NONE: all six slots start at 8, so a fresh NONE returns 8 from getTrailingIcon and from
     * every other getter.
     */
    NONE {
        private int trailingButton = 8;
        private int trailingIcon = 8;
        private int trailingRadioButton = 8;
        private int trailingCheckbox = 8;
        private int trailingTitle = 8;
        private int trailingDescription = 8;

        // Like every setter in this enum, it stores the int unchanged, with no range check, and
        // affects only this constant's copy of the slot.
        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public void setTrailingIcon(int trailingIcon) {
            this.trailingIcon = trailingIcon;
        }

        // Setting a value other than 8 here makes NONE's button slot differ from its other five
        // slots, which stay at 8 until their own setters run.
        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public void setTrailingButton(int trailingButton) {
            this.trailingButton = trailingButton;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public void setTrailingRadioButton(int trailingRadioButton) {
            this.trailingRadioButton = trailingRadioButton;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public void setTrailingCheckbox(int trailingCheckbox) {
            this.trailingCheckbox = trailingCheckbox;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public void setTrailingTitle(int trailingTitle) {
            this.trailingTitle = trailingTitle;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public void setTrailingDescription(int trailingDescription) {
            this.trailingDescription = trailingDescription;
        }

        // Returns whatever the last setTrailingIcon call on NONE stored, or 8 if none has run.
        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public int getTrailingIcon() {
            return this.trailingIcon;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public int getTrailingButton() {
            return this.trailingButton;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public int getTrailingRadioButton() {
            return this.trailingRadioButton;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public int getTrailingCheckbox() {
            return this.trailingCheckbox;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public int getTrailingTitle() {
            return this.trailingTitle;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public int getTrailingDescription() {
            return this.trailingDescription;
        }
    },
    /**
     * ICON: the icon slot has no initializer and starts at 0; the other five slots start at 8.
     */
    ICON {
        private int trailingIcon;
        private int trailingButton = 8;
        private int trailingRadioButton = 8;
        private int trailingCheckbox = 8;
        private int trailingTitle = 8;
        private int trailingDescription = 8;

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public void setTrailingIcon(int trailingIcon) {
            // Setting ICON's icon slot does not touch the icon slot of NONE or BUTTON, since each
            // body declares its own field.
            this.trailingIcon = trailingIcon;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public void setTrailingButton(int trailingButton) {
            this.trailingButton = trailingButton;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public void setTrailingRadioButton(int trailingRadioButton) {
            this.trailingRadioButton = trailingRadioButton;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public void setTrailingCheckbox(int trailingCheckbox) {
            this.trailingCheckbox = trailingCheckbox;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public void setTrailingTitle(int trailingTitle) {
            this.trailingTitle = trailingTitle;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public void setTrailingDescription(int trailingDescription) {
            this.trailingDescription = trailingDescription;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public int getTrailingIcon() {
            // Returns 0 on a fresh ICON; icon is the only slot of this constant that does not
            // start at 8.
            return this.trailingIcon;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public int getTrailingButton() {
            return this.trailingButton;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public int getTrailingRadioButton() {
            return this.trailingRadioButton;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public int getTrailingCheckbox() {
            return this.trailingCheckbox;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public int getTrailingTitle() {
            return this.trailingTitle;
        }

        // Returns 8 on a fresh ICON, as do the button, radio button, checkbox and description
        // getters.
        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public int getTrailingDescription() {
            return this.trailingDescription;
        }
    },
    /**
     * BUTTON: the button slot starts at 0, and the icon, radio button, checkbox, title and
     * description slots start at 8.
     */
    BUTTON {
        private int trailingButton;
        private int trailingIcon = 8;
        private int trailingRadioButton = 8;
        private int trailingCheckbox = 8;
        private int trailingTitle = 8;
        private int trailingDescription = 8;

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public void setTrailingIcon(int trailingIcon) {
            this.trailingIcon = trailingIcon;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public void setTrailingButton(int trailingButton) {
            // After BUTTON.setTrailingButton(8), BUTTON reads 8 from every getter, the same as a
            // fresh NONE.
            this.trailingButton = trailingButton;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public void setTrailingRadioButton(int trailingRadioButton) {
            this.trailingRadioButton = trailingRadioButton;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public void setTrailingCheckbox(int trailingCheckbox) {
            this.trailingCheckbox = trailingCheckbox;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public void setTrailingTitle(int trailingTitle) {
            this.trailingTitle = trailingTitle;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public void setTrailingDescription(int trailingDescription) {
            this.trailingDescription = trailingDescription;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public int getTrailingIcon() {
            // Returns 8 on a fresh BUTTON, while ICON's own icon getter returns 0, because the two
            // slots are separate fields.
            return this.trailingIcon;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public int getTrailingButton() {
            // Returns 0 when fresh; any earlier setTrailingButton call on BUTTON replaces that
            // value.
            return this.trailingButton;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public int getTrailingRadioButton() {
            return this.trailingRadioButton;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public int getTrailingCheckbox() {
            return this.trailingCheckbox;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public int getTrailingTitle() {
            return this.trailingTitle;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public int getTrailingDescription() {
            return this.trailingDescription;
        }
    },
    /**
     * RADIO_BUTTON: only the radio button slot starts at 0; the other five slots start at 8.
     */
    RADIO_BUTTON {
        private int trailingRadioButton;
        private int trailingButton = 8;
        private int trailingIcon = 8;
        private int trailingCheckbox = 8;
        private int trailingTitle = 8;
        private int trailingDescription = 8;

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public void setTrailingIcon(int trailingIcon) {
            this.trailingIcon = trailingIcon;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public void setTrailingButton(int trailingButton) {
            this.trailingButton = trailingButton;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public void setTrailingRadioButton(int trailingRadioButton) {
            // Stores the value for RADIO_BUTTON alone; CHECKBOX's radio button slot keeps its own
            // value, which is 8 when fresh.
            this.trailingRadioButton = trailingRadioButton;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public void setTrailingCheckbox(int trailingCheckbox) {
            this.trailingCheckbox = trailingCheckbox;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public void setTrailingTitle(int trailingTitle) {
            this.trailingTitle = trailingTitle;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public void setTrailingDescription(int trailingDescription) {
            this.trailingDescription = trailingDescription;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public int getTrailingIcon() {
            return this.trailingIcon;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public int getTrailingButton() {
            // Reads RADIO_BUTTON's own button field, which is 8 when fresh, not the button field
            // of BUTTON.
            return this.trailingButton;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public int getTrailingRadioButton() {
            // Returns 0 when fresh, the one slot in which this constant differs from a fresh NONE.
            return this.trailingRadioButton;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public int getTrailingCheckbox() {
            return this.trailingCheckbox;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public int getTrailingTitle() {
            return this.trailingTitle;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public int getTrailingDescription() {
            return this.trailingDescription;
        }
    },
    /**
     * CHECKBOX: only the checkbox slot starts at 0; the icon, button, radio button, title and
     * description slots start at 8.
     */
    CHECKBOX {
        private int trailingCheckbox;
        private int trailingButton = 8;
        private int trailingIcon = 8;
        private int trailingRadioButton = 8;
        private int trailingTitle = 8;
        private int trailingDescription = 8;

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public void setTrailingIcon(int trailingIcon) {
            this.trailingIcon = trailingIcon;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public void setTrailingButton(int trailingButton) {
            this.trailingButton = trailingButton;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public void setTrailingRadioButton(int trailingRadioButton) {
            this.trailingRadioButton = trailingRadioButton;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public void setTrailingCheckbox(int trailingCheckbox) {
            // Keeps any int, including a negative one, and getTrailingCheckbox on this constant
            // returns it until the next call.
            this.trailingCheckbox = trailingCheckbox;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public void setTrailingTitle(int trailingTitle) {
            this.trailingTitle = trailingTitle;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public void setTrailingDescription(int trailingDescription) {
            this.trailingDescription = trailingDescription;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public int getTrailingIcon() {
            return this.trailingIcon;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public int getTrailingButton() {
            return this.trailingButton;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public int getTrailingRadioButton() {
            // Returns 8 on a fresh CHECKBOX; the radio button value that reads 0 when fresh
            // belongs to RADIO_BUTTON only.
            return this.trailingRadioButton;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public int getTrailingCheckbox() {
            // Returns 0 on a fresh CHECKBOX.
            return this.trailingCheckbox;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public int getTrailingTitle() {
            return this.trailingTitle;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public int getTrailingDescription() {
            return this.trailingDescription;
        }
    },
    /**
     * SINGLE_DETAIL: only the title slot starts at 0, while description stays at 8, unlike
     * DOUBLE_DETAIL, where both start at 0.
     */
    SINGLE_DETAIL {
        private int trailingTitle;
        private int trailingButton = 8;
        private int trailingIcon = 8;
        private int trailingRadioButton = 8;
        private int trailingCheckbox = 8;
        private int trailingDescription = 8;

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public void setTrailingIcon(int trailingIcon) {
            this.trailingIcon = trailingIcon;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public void setTrailingButton(int trailingButton) {
            this.trailingButton = trailingButton;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public void setTrailingRadioButton(int trailingRadioButton) {
            this.trailingRadioButton = trailingRadioButton;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public void setTrailingCheckbox(int trailingCheckbox) {
            this.trailingCheckbox = trailingCheckbox;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public void setTrailingTitle(int trailingTitle) {
            // Changes the title slot of SINGLE_DETAIL only; DOUBLE_DETAIL holds a separate title
            // field.
            this.trailingTitle = trailingTitle;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public void setTrailingDescription(int trailingDescription) {
            this.trailingDescription = trailingDescription;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public int getTrailingIcon() {
            return this.trailingIcon;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public int getTrailingButton() {
            return this.trailingButton;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public int getTrailingRadioButton() {
            return this.trailingRadioButton;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public int getTrailingCheckbox() {
            return this.trailingCheckbox;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public int getTrailingTitle() {
            // Returns 0 on a fresh SINGLE_DETAIL, or the last value passed to its
            // setTrailingTitle.
            return this.trailingTitle;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public int getTrailingDescription() {
            // Returns 8 on a fresh SINGLE_DETAIL; this is the one slot in which it differs from a
            // fresh DOUBLE_DETAIL.
            return this.trailingDescription;
        }
    },
    /**
     * DOUBLE_DETAIL: title and description both start at 0 and the four other slots at 8, which
     * makes it the only variant here with two slots at 0.
     */
    DOUBLE_DETAIL {
        private int trailingDescription;
        private int trailingTitle;
        private int trailingButton = 8;
        private int trailingIcon = 8;
        private int trailingRadioButton = 8;
        private int trailingCheckbox = 8;

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public void setTrailingIcon(int trailingIcon) {
            this.trailingIcon = trailingIcon;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public void setTrailingButton(int trailingButton) {
            this.trailingButton = trailingButton;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public void setTrailingRadioButton(int trailingRadioButton) {
            this.trailingRadioButton = trailingRadioButton;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public void setTrailingCheckbox(int trailingCheckbox) {
            this.trailingCheckbox = trailingCheckbox;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public void setTrailingTitle(int trailingTitle) {
            // For example, after setTrailingTitle(8) the title reads 8, while the description
            // still reads 0 until setTrailingDescription runs.
            this.trailingTitle = trailingTitle;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public void setTrailingDescription(int trailingDescription) {
            // Stores the description for this constant only; since the title is left alone, the
            // two slots can hold different values.
            this.trailingDescription = trailingDescription;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public int getTrailingIcon() {
            return this.trailingIcon;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public int getTrailingButton() {
            return this.trailingButton;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public int getTrailingRadioButton() {
            return this.trailingRadioButton;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public int getTrailingCheckbox() {
            return this.trailingCheckbox;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public int getTrailingTitle() {
            // Returns 0 on a fresh DOUBLE_DETAIL, the same as its description getter.
            return this.trailingTitle;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.CardTrailingInfo
        public int getTrailingDescription() {
            return this.trailingDescription;
        }
    };

    /**
     * Set once in the static block below, after all seven constants exist, and never reassigned.
     */
    private static final EnumEntries<CardTrailing> entries;

    /**
     * Returns the same list on every call: NONE, ICON, BUTTON, RADIO_BUTTON, CHECKBOX,
     * SINGLE_DETAIL and DOUBLE_DETAIL at indexes 0 to 6, each index equal to the constant's
     * ordinal.
     */
    public static EnumEntries<CardTrailing> getEntries() {
        return entries;
    }

    static {
        // This block runs after the seven constants are created, since Java initializes enum
        // constants before later static code, so values() sees all of them. values() returns a new
        // array in declaration order on each call.
        CardTrailing[] constants = values();
        // The Kotlin helper wraps that array as a read-only List that keeps the constants' order.
        entries = EnumEntriesKt.enumEntries(constants);
    }
}
