/*
 * Defines four bottom-bar layouts, and each one carries its own mutable set of thirteen int
 * settings read and written through the BottomBarStyleInfo getters and setters. Every setting
 * starts at either 0 or 8, and the pattern depends on the constant. SINGLE_AND_DETAIL starts the
 * ten settings whose names contain SingleAndDetail at 0 and the other three at 8. SINGLE, VERTICAL
 * and HORIZONTAL start those ten at 8 and only some of the other three at 8. Each enum constant is
 * a single shared instance, so a setter call changes what every later reader of that constant
 * sees, and no code here restores the starting values.
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Each constant brings its own class body with its own thirteen fields. A value stored on one
 * constant is therefore invisible to the other three. The enum itself declares no instance fields.
 */
public enum BottomBarStyle implements BottomBarStyleInfo {
    /**
     * SINGLE ends up with twelve of its thirteen settings at 8, and only
     * verticalDoubleButtonVisibility keeps 0. The null argument picks the marker constructor,
     * which simply delegates to the no-argument one.
     */
    SINGLE(null) {
        // This field has no initializer, so it starts at Java's int default of 0 until the
        // initializer block below sets it to 8.
        private int horizontalDoubleButtonVisibility;
        // Like the field above, this starts at 0 and is raised to 8 by the initializer block.
        private int labelButtonVerticalBottom;
        // Neither a declaration nor the block sets this field, so for SINGLE it stays 0 until
        // setVerticalDoubleButtonVisibility changes it. It is the only one of SINGLE's settings
        // that does not start at 8.
        private int verticalDoubleButtonVisibility;
        // This field and the nine below it get 8 straight from their declarations. Those ten names
        // contain SingleAndDetail, and SINGLE_AND_DETAIL is the only constant that starts them at
        // 0.
        private int singleAndDetailVisibility = 8;
        private int topCheckboxSingleAndDetail = 8;
        private int descriptionSingleAndDetail = 8;
        private int descriptionContentSingleAndDetail = 8;
        private int titleContentSingleAndDetail = 8;
        private int additionalSingleAndDetail = 8;
        private int additionalIconSingleAndDetail = 8;
        private int buttonSingleAndDetailVisibility = 8;
        private int bottomIconSingleAndDetail = 8;
        private int bottomLabelSingleAndDetail = 8;

        {
            // Instance initializers run in source order after the field declarations above, so
            // this overwrites the default 0. Example: a fresh SINGLE returns 8 from
            // getHorizontalDoubleButtonVisibility but 0 from getVerticalDoubleButtonVisibility.
            this.horizontalDoubleButtonVisibility = 8;
            // VERTICAL and HORIZONTAL have no such line, so labelButtonVerticalBottom starts at 8
            // only for SINGLE and SINGLE_AND_DETAIL.
            this.labelButtonVerticalBottom = 8;
        }

        // Every getter in this body returns the field's current value with no fallback or check.
        // The result is the starting value unless a setter on SINGLE has replaced it.
        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public int getAdditionalIconSingleAndDetail() {
            return this.additionalIconSingleAndDetail;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public int getAdditionalSingleAndDetail() {
            return this.additionalSingleAndDetail;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public int getBottomIconSingleAndDetail() {
            return this.bottomIconSingleAndDetail;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public int getBottomLabelSingleAndDetail() {
            return this.bottomLabelSingleAndDetail;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public int getButtonSingleAndDetailVisibility() {
            return this.buttonSingleAndDetailVisibility;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public int getDescriptionContentSingleAndDetail() {
            return this.descriptionContentSingleAndDetail;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public int getDescriptionSingleAndDetail() {
            return this.descriptionSingleAndDetail;
        }

        // Returns 8 for a fresh SINGLE. That value comes from the initializer block, not from the
        // declaration.
        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public int getHorizontalDoubleButtonVisibility() {
            return this.horizontalDoubleButtonVisibility;
        }

        // Returns 8 for a fresh SINGLE, also set in the initializer block.
        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public int getLabelButtonVerticalBottom() {
            return this.labelButtonVerticalBottom;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public int getSingleAndDetailVisibility() {
            return this.singleAndDetailVisibility;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public int getTitleContentSingleAndDetail() {
            return this.titleContentSingleAndDetail;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public int getTopCheckboxSingleAndDetail() {
            return this.topCheckboxSingleAndDetail;
        }

        // Returns 0 for a fresh SINGLE, the only one of its thirteen getters that does.
        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public int getVerticalDoubleButtonVisibility() {
            return this.verticalDoubleButtonVisibility;
        }

        // Every setter here stores its argument as given, with no range check, so any int,
        // including negatives, is kept. The value stays on the shared SINGLE instance for every
        // later caller.
        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public void setAdditionalIconSingleAndDetail(int additionalIconSingleAndDetail) {
            this.additionalIconSingleAndDetail = additionalIconSingleAndDetail;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public void setAdditionalSingleAndDetail(int additionalSingleAndDetail) {
            this.additionalSingleAndDetail = additionalSingleAndDetail;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public void setBottomIconSingleAndDetail(int bottomIconSingleAndDetail) {
            this.bottomIconSingleAndDetail = bottomIconSingleAndDetail;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public void setBottomLabelSingleAndDetail(int bottomLabelSingleAndDetail) {
            this.bottomLabelSingleAndDetail = bottomLabelSingleAndDetail;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public void setButtonSingleAndDetailVisibility(int buttonSingleAndDetailVisibility) {
            this.buttonSingleAndDetailVisibility = buttonSingleAndDetailVisibility;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public void setDescriptionContentSingleAndDetail(int descriptionContentSingleAndDetail) {
            this.descriptionContentSingleAndDetail = descriptionContentSingleAndDetail;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public void setDescriptionSingleAndDetail(int descriptionSingleAndDetail) {
            this.descriptionSingleAndDetail = descriptionSingleAndDetail;
        }

        // Setting 0 here makes SINGLE report the same horizontal value a fresh HORIZONTAL starts
        // with. Nothing resets it back to 8 afterwards.
        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public void setHorizontalDoubleButtonVisibility(int horizontalDoubleButtonVisibility) {
            this.horizontalDoubleButtonVisibility = horizontalDoubleButtonVisibility;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public void setLabelButtonVerticalBottom(int labelButtonVerticalBottom) {
            this.labelButtonVerticalBottom = labelButtonVerticalBottom;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public void setSingleAndDetailVisibility(int singleAndDetailVisibility) {
            this.singleAndDetailVisibility = singleAndDetailVisibility;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public void setTitleContentSingleAndDetail(int titleContentSingleAndDetail) {
            this.titleContentSingleAndDetail = titleContentSingleAndDetail;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public void setTopCheckboxSingleAndDetail(int topCheckboxSingleAndDetail) {
            this.topCheckboxSingleAndDetail = topCheckboxSingleAndDetail;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public void setVerticalDoubleButtonVisibility(int verticalDoubleButtonVisibility) {
            this.verticalDoubleButtonVisibility = verticalDoubleButtonVisibility;
        }
    },
    /**
     * VERTICAL starts with the ten SingleAndDetail settings and horizontalDoubleButtonVisibility
     * at 8. verticalDoubleButtonVisibility and labelButtonVerticalBottom start at 0.
     */
    VERTICAL(null) {
        // This starts at 0 and is raised to 8 by the initializer block below.
        private int horizontalDoubleButtonVisibility;
        // Unlike in SINGLE, no block raises this field, so VERTICAL's labelButtonVerticalBottom
        // starts at 0.
        private int labelButtonVerticalBottom;
        // Left at 0, so a fresh VERTICAL reports 0 here, while a fresh HORIZONTAL reports 8.
        private int verticalDoubleButtonVisibility;
        // The ten fields from here down start at 8, exactly as in SINGLE.
        private int singleAndDetailVisibility = 8;
        private int topCheckboxSingleAndDetail = 8;
        private int descriptionSingleAndDetail = 8;
        private int descriptionContentSingleAndDetail = 8;
        private int titleContentSingleAndDetail = 8;
        private int additionalSingleAndDetail = 8;
        private int additionalIconSingleAndDetail = 8;
        private int buttonSingleAndDetailVisibility = 8;
        private int bottomIconSingleAndDetail = 8;
        private int bottomLabelSingleAndDetail = 8;

        {
            // Only the horizontal setting is raised here. HORIZONTAL's block does the mirror image
            // and raises the vertical setting instead.
            this.horizontalDoubleButtonVisibility = 8;
        }

        // The getters return the live field, so after any setter call on VERTICAL the result may
        // no longer match the starting pattern.
        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public int getAdditionalIconSingleAndDetail() {
            return this.additionalIconSingleAndDetail;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public int getAdditionalSingleAndDetail() {
            return this.additionalSingleAndDetail;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public int getBottomIconSingleAndDetail() {
            return this.bottomIconSingleAndDetail;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public int getBottomLabelSingleAndDetail() {
            return this.bottomLabelSingleAndDetail;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public int getButtonSingleAndDetailVisibility() {
            return this.buttonSingleAndDetailVisibility;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public int getDescriptionContentSingleAndDetail() {
            return this.descriptionContentSingleAndDetail;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public int getDescriptionSingleAndDetail() {
            return this.descriptionSingleAndDetail;
        }

        // Returns 8 for a fresh VERTICAL, via the initializer block.
        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public int getHorizontalDoubleButtonVisibility() {
            return this.horizontalDoubleButtonVisibility;
        }

        // Returns 0 for a fresh VERTICAL, against 8 for SINGLE and SINGLE_AND_DETAIL.
        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public int getLabelButtonVerticalBottom() {
            return this.labelButtonVerticalBottom;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public int getSingleAndDetailVisibility() {
            return this.singleAndDetailVisibility;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public int getTitleContentSingleAndDetail() {
            return this.titleContentSingleAndDetail;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public int getTopCheckboxSingleAndDetail() {
            return this.topCheckboxSingleAndDetail;
        }

        // Returns 0 for a fresh VERTICAL.
        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public int getVerticalDoubleButtonVisibility() {
            return this.verticalDoubleButtonVisibility;
        }

        // The setters store the argument unchanged on the shared VERTICAL instance, and no check
        // is made.
        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public void setAdditionalIconSingleAndDetail(int additionalIconSingleAndDetail) {
            this.additionalIconSingleAndDetail = additionalIconSingleAndDetail;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public void setAdditionalSingleAndDetail(int additionalSingleAndDetail) {
            this.additionalSingleAndDetail = additionalSingleAndDetail;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public void setBottomIconSingleAndDetail(int bottomIconSingleAndDetail) {
            this.bottomIconSingleAndDetail = bottomIconSingleAndDetail;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public void setBottomLabelSingleAndDetail(int bottomLabelSingleAndDetail) {
            this.bottomLabelSingleAndDetail = bottomLabelSingleAndDetail;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public void setButtonSingleAndDetailVisibility(int buttonSingleAndDetailVisibility) {
            this.buttonSingleAndDetailVisibility = buttonSingleAndDetailVisibility;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public void setDescriptionContentSingleAndDetail(int descriptionContentSingleAndDetail) {
            this.descriptionContentSingleAndDetail = descriptionContentSingleAndDetail;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public void setDescriptionSingleAndDetail(int descriptionSingleAndDetail) {
            this.descriptionSingleAndDetail = descriptionSingleAndDetail;
        }

        // This writes only VERTICAL's own copy of the field. SINGLE and HORIZONTAL keep whatever
        // they held before.
        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public void setHorizontalDoubleButtonVisibility(int horizontalDoubleButtonVisibility) {
            this.horizontalDoubleButtonVisibility = horizontalDoubleButtonVisibility;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public void setLabelButtonVerticalBottom(int labelButtonVerticalBottom) {
            this.labelButtonVerticalBottom = labelButtonVerticalBottom;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public void setSingleAndDetailVisibility(int singleAndDetailVisibility) {
            this.singleAndDetailVisibility = singleAndDetailVisibility;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public void setTitleContentSingleAndDetail(int titleContentSingleAndDetail) {
            this.titleContentSingleAndDetail = titleContentSingleAndDetail;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public void setTopCheckboxSingleAndDetail(int topCheckboxSingleAndDetail) {
            this.topCheckboxSingleAndDetail = topCheckboxSingleAndDetail;
        }

        // Writing 8 here would give VERTICAL the same starting pair as SINGLE, with both the
        // horizontal and vertical settings at 8.
        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public void setVerticalDoubleButtonVisibility(int verticalDoubleButtonVisibility) {
            this.verticalDoubleButtonVisibility = verticalDoubleButtonVisibility;
        }
    },
    /**
     * HORIZONTAL mirrors VERTICAL. The ten SingleAndDetail settings and
     * verticalDoubleButtonVisibility start at 8, while horizontalDoubleButtonVisibility and
     * labelButtonVerticalBottom start at 0.
     */
    HORIZONTAL(null) {
        // No initializer and no block assignment, so this stays 0 for HORIZONTAL.
        private int horizontalDoubleButtonVisibility;
        // Also stays 0, the same as in VERTICAL.
        private int labelButtonVerticalBottom;
        // Starts at 0, then the initializer block below raises it to 8.
        private int verticalDoubleButtonVisibility;
        // The ten fields from here down start at 8, as in SINGLE and VERTICAL.
        private int singleAndDetailVisibility = 8;
        private int topCheckboxSingleAndDetail = 8;
        private int descriptionSingleAndDetail = 8;
        private int descriptionContentSingleAndDetail = 8;
        private int titleContentSingleAndDetail = 8;
        private int additionalSingleAndDetail = 8;
        private int additionalIconSingleAndDetail = 8;
        private int buttonSingleAndDetailVisibility = 8;
        private int bottomIconSingleAndDetail = 8;
        private int bottomLabelSingleAndDetail = 8;

        {
            // Raises only the vertical setting. Example: a fresh HORIZONTAL returns 0 from
            // getHorizontalDoubleButtonVisibility and 8 from getVerticalDoubleButtonVisibility.
            this.verticalDoubleButtonVisibility = 8;
        }

        // Each getter returns the field's present value, which a setter on HORIZONTAL may have
        // changed.
        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public int getAdditionalIconSingleAndDetail() {
            return this.additionalIconSingleAndDetail;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public int getAdditionalSingleAndDetail() {
            return this.additionalSingleAndDetail;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public int getBottomIconSingleAndDetail() {
            return this.bottomIconSingleAndDetail;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public int getBottomLabelSingleAndDetail() {
            return this.bottomLabelSingleAndDetail;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public int getButtonSingleAndDetailVisibility() {
            return this.buttonSingleAndDetailVisibility;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public int getDescriptionContentSingleAndDetail() {
            return this.descriptionContentSingleAndDetail;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public int getDescriptionSingleAndDetail() {
            return this.descriptionSingleAndDetail;
        }

        // Returns 0 for a fresh HORIZONTAL, the only constant whose horizontal setting starts at
        // 0.
        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public int getHorizontalDoubleButtonVisibility() {
            return this.horizontalDoubleButtonVisibility;
        }

        // Returns 0 for a fresh HORIZONTAL.
        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public int getLabelButtonVerticalBottom() {
            return this.labelButtonVerticalBottom;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public int getSingleAndDetailVisibility() {
            return this.singleAndDetailVisibility;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public int getTitleContentSingleAndDetail() {
            return this.titleContentSingleAndDetail;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public int getTopCheckboxSingleAndDetail() {
            return this.topCheckboxSingleAndDetail;
        }

        // Returns 8 for a fresh HORIZONTAL, via the initializer block.
        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public int getVerticalDoubleButtonVisibility() {
            return this.verticalDoubleButtonVisibility;
        }

        // The setters store any int as given on the shared HORIZONTAL instance, and the value
        // persists for every later reader.
        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public void setAdditionalIconSingleAndDetail(int additionalIconSingleAndDetail) {
            this.additionalIconSingleAndDetail = additionalIconSingleAndDetail;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public void setAdditionalSingleAndDetail(int additionalSingleAndDetail) {
            this.additionalSingleAndDetail = additionalSingleAndDetail;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public void setBottomIconSingleAndDetail(int bottomIconSingleAndDetail) {
            this.bottomIconSingleAndDetail = bottomIconSingleAndDetail;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public void setBottomLabelSingleAndDetail(int bottomLabelSingleAndDetail) {
            this.bottomLabelSingleAndDetail = bottomLabelSingleAndDetail;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public void setButtonSingleAndDetailVisibility(int buttonSingleAndDetailVisibility) {
            this.buttonSingleAndDetailVisibility = buttonSingleAndDetailVisibility;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public void setDescriptionContentSingleAndDetail(int descriptionContentSingleAndDetail) {
            this.descriptionContentSingleAndDetail = descriptionContentSingleAndDetail;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public void setDescriptionSingleAndDetail(int descriptionSingleAndDetail) {
            this.descriptionSingleAndDetail = descriptionSingleAndDetail;
        }

        // This changes only HORIZONTAL's copy. A value stored here is never seen through VERTICAL
        // or SINGLE.
        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public void setHorizontalDoubleButtonVisibility(int horizontalDoubleButtonVisibility) {
            this.horizontalDoubleButtonVisibility = horizontalDoubleButtonVisibility;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public void setLabelButtonVerticalBottom(int labelButtonVerticalBottom) {
            this.labelButtonVerticalBottom = labelButtonVerticalBottom;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public void setSingleAndDetailVisibility(int singleAndDetailVisibility) {
            this.singleAndDetailVisibility = singleAndDetailVisibility;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public void setTitleContentSingleAndDetail(int titleContentSingleAndDetail) {
            this.titleContentSingleAndDetail = titleContentSingleAndDetail;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public void setTopCheckboxSingleAndDetail(int topCheckboxSingleAndDetail) {
            this.topCheckboxSingleAndDetail = topCheckboxSingleAndDetail;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public void setVerticalDoubleButtonVisibility(int verticalDoubleButtonVisibility) {
            this.verticalDoubleButtonVisibility = verticalDoubleButtonVisibility;
        }
    },
    /**
     * SINGLE_AND_DETAIL reverses the pattern: the ten SingleAndDetail settings start at 0, and the
     * two double-button settings and labelButtonVerticalBottom start at 8. It needs no initializer
     * block, because the declarations alone give every starting value.
     */
    SINGLE_AND_DETAIL(null) {
        // This field and the nine below it have no initializer, so each starts at 0.
        private int additionalIconSingleAndDetail;
        private int additionalSingleAndDetail;
        private int bottomIconSingleAndDetail;
        private int bottomLabelSingleAndDetail;
        private int buttonSingleAndDetailVisibility;
        private int descriptionContentSingleAndDetail;
        private int descriptionSingleAndDetail;
        // Starts at 0, while each of the other three constants starts this setting at 8.
        private int singleAndDetailVisibility;
        private int titleContentSingleAndDetail;
        private int topCheckboxSingleAndDetail;
        // These last three fields are the only ones this constant starts at 8.
        private int horizontalDoubleButtonVisibility = 8;
        private int verticalDoubleButtonVisibility = 8;
        // Both SINGLE and SINGLE_AND_DETAIL start this at 8, while VERTICAL and HORIZONTAL start
        // it at 0.
        private int labelButtonVerticalBottom = 8;

        // Returns 0 for a fresh SINGLE_AND_DETAIL, against 8 for each other constant.
        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public int getAdditionalIconSingleAndDetail() {
            return this.additionalIconSingleAndDetail;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public int getAdditionalSingleAndDetail() {
            return this.additionalSingleAndDetail;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public int getBottomIconSingleAndDetail() {
            return this.bottomIconSingleAndDetail;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public int getBottomLabelSingleAndDetail() {
            return this.bottomLabelSingleAndDetail;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public int getButtonSingleAndDetailVisibility() {
            return this.buttonSingleAndDetailVisibility;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public int getDescriptionContentSingleAndDetail() {
            return this.descriptionContentSingleAndDetail;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public int getDescriptionSingleAndDetail() {
            return this.descriptionSingleAndDetail;
        }

        // Returns 8 for a fresh SINGLE_AND_DETAIL, the same as a fresh SINGLE or VERTICAL.
        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public int getHorizontalDoubleButtonVisibility() {
            return this.horizontalDoubleButtonVisibility;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public int getLabelButtonVerticalBottom() {
            return this.labelButtonVerticalBottom;
        }

        // Returns 0 for a fresh SINGLE_AND_DETAIL. Example: SINGLE.getSingleAndDetailVisibility()
        // is 8 while SINGLE_AND_DETAIL.getSingleAndDetailVisibility() is 0, unless either has been
        // set since.
        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public int getSingleAndDetailVisibility() {
            return this.singleAndDetailVisibility;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public int getTitleContentSingleAndDetail() {
            return this.titleContentSingleAndDetail;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public int getTopCheckboxSingleAndDetail() {
            return this.topCheckboxSingleAndDetail;
        }

        // Returns 8 for a fresh SINGLE_AND_DETAIL.
        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public int getVerticalDoubleButtonVisibility() {
            return this.verticalDoubleButtonVisibility;
        }

        // The setters store the argument unchanged on the shared SINGLE_AND_DETAIL instance, and
        // no code here puts the starting values back.
        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public void setAdditionalIconSingleAndDetail(int additionalIconSingleAndDetail) {
            this.additionalIconSingleAndDetail = additionalIconSingleAndDetail;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public void setAdditionalSingleAndDetail(int additionalSingleAndDetail) {
            this.additionalSingleAndDetail = additionalSingleAndDetail;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public void setBottomIconSingleAndDetail(int bottomIconSingleAndDetail) {
            this.bottomIconSingleAndDetail = bottomIconSingleAndDetail;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public void setBottomLabelSingleAndDetail(int bottomLabelSingleAndDetail) {
            this.bottomLabelSingleAndDetail = bottomLabelSingleAndDetail;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public void setButtonSingleAndDetailVisibility(int buttonSingleAndDetailVisibility) {
            this.buttonSingleAndDetailVisibility = buttonSingleAndDetailVisibility;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public void setDescriptionContentSingleAndDetail(int descriptionContentSingleAndDetail) {
            this.descriptionContentSingleAndDetail = descriptionContentSingleAndDetail;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public void setDescriptionSingleAndDetail(int descriptionSingleAndDetail) {
            this.descriptionSingleAndDetail = descriptionSingleAndDetail;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public void setHorizontalDoubleButtonVisibility(int horizontalDoubleButtonVisibility) {
            this.horizontalDoubleButtonVisibility = horizontalDoubleButtonVisibility;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public void setLabelButtonVerticalBottom(int labelButtonVerticalBottom) {
            this.labelButtonVerticalBottom = labelButtonVerticalBottom;
        }

        // Setting 8 here makes this constant report the same value the other three start with, so
        // the starting difference between them is lost.
        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public void setSingleAndDetailVisibility(int singleAndDetailVisibility) {
            this.singleAndDetailVisibility = singleAndDetailVisibility;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public void setTitleContentSingleAndDetail(int titleContentSingleAndDetail) {
            this.titleContentSingleAndDetail = titleContentSingleAndDetail;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public void setTopCheckboxSingleAndDetail(int topCheckboxSingleAndDetail) {
            this.topCheckboxSingleAndDetail = topCheckboxSingleAndDetail;
        }

        @Override // com.jaldezo.qris.sdk.internal.enums.BottomBarStyleInfo
        public void setVerticalDoubleButtonVisibility(int verticalDoubleButtonVisibility) {
            this.verticalDoubleButtonVisibility = verticalDoubleButtonVisibility;
        }
    };

    /**
     * This list is built once during class initialization, after all four constants exist, from
     * values() in declaration order: SINGLE, VERTICAL, HORIZONTAL, SINGLE_AND_DETAIL. Ordinals
     * therefore run 0 to 3 in that order. That differs from BottomSheetStyle, where HORIZONTAL
     * comes before VERTICAL and PLAIN is first.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Enum constructors are private by language rule. This one does no work, so every starting
     * value comes from the constant bodies.
     */
    BottomBarStyle() {}

    /**
     * Every constant passes null here. The marker is never read, and the call only delegates to
     * the no-argument constructor.
     */
    BottomBarStyle(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Returns the same list object on every call, whereas values() returns a new array each time.
     */
    public static EnumEntries<BottomBarStyle> getEntries() {
        return $ENTRIES;
    }
}
