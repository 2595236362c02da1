package com.jaldezo.qris.sdk.internal.shared.component.bottombar

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.databinding.QrisComponentBottombarBinding
import com.jaldezo.qris.sdk.internal.enums.BottomBarBottomContent
import com.jaldezo.qris.sdk.internal.enums.BottomBarLeadingDescriptionPosition
import com.jaldezo.qris.sdk.internal.enums.BottomBarLeadingType
import com.jaldezo.qris.sdk.internal.enums.BottomBarStyle
import com.jaldezo.qris.sdk.internal.enums.BottomBarTopContent
import com.jaldezo.qris.sdk.internal.enums.ButtonContent
import com.jaldezo.qris.sdk.internal.enums.ButtonStyle
import com.jaldezo.qris.sdk.internal.enums.ButtonType
import com.jaldezo.qris.sdk.internal.enums.CheckBoxType
import com.jaldezo.qris.sdk.internal.helpers.TextSpan
import com.jaldezo.qris.sdk.internal.helpers.setHTMLText
import com.jaldezo.qris.sdk.internal.helpers.setSpannableText
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * A custom view that displays and manages a bottom bar with customizable
 * layout and content options.
 *
 * This class is responsible for inflating, styling, and managing the behavior
 * of bottom bars that can contain various types of content and actions.
 *
 * @constructor Initializes the bottom bar with styles and attributes defined in XML.
 * @param context The context in which the bottom bar is used.
 * @param attributeSet The XML attributes used for configuration.
 */
@Suppress("unused", "UNUSED_ANONYMOUS_PARAMETER")
internal class ApBottomBar(context: Context, attributeSet: AttributeSet) :
    FrameLayout(context, attributeSet) {

    /**
     * This holds the last value passed by whichever top checkbox listener fired. It stays empty
     * until one fires.
     */
    var value = ""
    /**
     * Property initializers above this line assign their backing fields directly and never run the
     * custom setters. Every setter dereferences binding, so no setter may be called before the
     * inflation at the top of init.
     */
    private lateinit var binding: QrisComponentBottombarBinding

    var btnSingleAndDetailLeftIconUrl: String? = null
        /**
         * Set single and detail button left icon URL
         *
         * @param value A string that used as URL link at Single Button left icon.
         *             Default to null.
         */
        set(value) {
            field = value
            updateSingleAndDetailBtnLeftIconUrl()
        }

    var btnSingleAndDetailRightIconUrl: String? = null
        /**
         * Set single and detail button right icon URL
         *
         * @param value A string that used as URL link at Single Button right icon.
         *             Default to null.
         */
        set(value) {
            field = value
            updateSingleAndDetailBtnRightIconUrl()
        }

    var btnPrimaryLeftIconUrl: String? = null
        /**
         * Set primary button leading Icon URL
         *
         * @param value A string that used as URL link at Primary Button left icon.
         *             Default to null.
         */
        set(value) {
            field = value
            updatePrimaryBtnLeftIconUrl()
        }

    var btnPrimaryRightIconUrl: String? = null
        /**
         * Set primary button right Icon URL
         *
         * @param value A string that used as URL link at Primary Button right icon.
         *             Default to null.
         */
        set(value) {
            field = value
            updatePrimaryBtnRightIconUrl()
        }

    var btnSecondaryLeftIconUrl: String? = null
        /**
         * Set secondary button left icon URL
         *
         * @param value A string that used as URL link at Secondary Button left icon.
         *             Default to null.
         */
        set(value) {
            field = value
            updateSecondaryBtnLeftIconUrl()
        }

    var btnSecondaryRightIconUrl: String? = null
        /**
         * Set secondary button right icon URL
         *
         * @param value A string that used as URL link at Secondary Button right icon.
         *             Default to null.
         */
        set(value) {
            field = value
            updateSecondaryBtnRightIconUrl()
        }

    var bottomBarBottomIconUrl: String? = null
        /**
         * Set bottom bar bottom icon URL
         *
         * @param value A string that used as URL link at bottom bar bottom icon.
         *             Default to null.
         */
        set(value) {
            field = value
            updateBottomBarBottomIcon()
        }

    var bottomBarLeadingAdditionalIconUrl: String? = null
        /**
         * Set bottom bar leading Additional icon URL
         *
         * @param value A string that used as URL link at bottom bar leading additional icon.
         *             Default to null.
         */
        set(value) {
            field = value
            updateBottomBarAdditionalIcon()
        }

    private var iconVisibility: Int? = null

    var bottomBarStyle = BottomBarStyle.SINGLE
        /**
         * Set Bottom Bar style to use
         *
         * @param value An enum value that used to define Bottom Bar
         *
         */
        set(value) {
            // A style change re-runs container visibility, the top text and every per-style pass,
            // so the new style shows its own content, leading rows, icons and button state.
            field = value
            applyStyle()
        }

    /**
     * The checked state goes to all three checkbox variants, so the visible one agrees regardless
     * of style.
     */
    var bottomBarCheckboxChecked = false
        set(value) {
            field = value
            // Setting this before init assigns binding throws, because of the lateinit rule above.
            binding.topCheckbox.setCheckboxChecked(value)
            binding.topCheckboxHorizontal.setCheckboxChecked(value)
            binding.topCheckboxSingleAndDetail.setCheckboxChecked(value)
        }

    var btnSingleAndDetailDisable = false
        set(value) {
            field = value
            // The single-and-detail layout has only this one button.
            binding.labelButtonSingleAndDetailRight.setButtonDisabled(value)
        }

    var bottomBarLeadingType = BottomBarLeadingType.SINGLE_LINE
        /**
         * Set Bottom Bar Leading (Single and Detail) type
         *
         * @param value An enum value that used to define Bottom Bar Leading (Single and Detail) type
         *
         */
        set(value) {
            // The line-count visibility is applied first and the description position after it,
            // so the position wins as it does in init.
            field = value
            bottomBarLeadingType()
            bottomBarLeadingDescriptionPosition()
        }

    var bottomBarTopContent = BottomBarTopContent.NONE
        /**
         * Set Bottom Bar Top Content
         *
         * @param value An enum value that used to define Bottom Bar Top Content
         *
         */
        set(value) {
            field = value
            bottomBarTopContent()
        }

    var bottomBarBottomContent = BottomBarBottomContent.NONE
        /**
         * Set Bottom Bar Bottom Content
         *
         * @param value An enum value that used to define Bottom Bar Bottom Content
         *
         */
        set(value) {
            field = value
            bottomBarBottomContent()
        }

    var bottomBarTopCheckbox = CheckBoxType.SQUARE
        /**
         * Set type of the checkbox to use
         *
         * @param value An enum value that used to define the box.
         *              Default to CheckBoxType.SQUARE
         */
        set(value) {
            field = value
            helperCheckbox()
        }

    var bottomBarTopText = "Put description here (e.g. syarat & ketentuan, privacy policy, etc.)"
        /**
         * Set the text to Show above the button
         *
         * @param value the text you wish to show above the button
         *
         */
        set(value) {
            // The text is written to all three top description variants regardless of the current
            // style.
            field = value
            binding.description.text = value
            binding.descriptionHorizontal.text = value
            binding.descriptionSingleAndDetail.text = value
        }

    var buttonPrimaryLabel = "Button"
        /**
         * Set the label text to show in the Primary Button
         *
         * @param value the label text you wish to show in the Primary Button
         *
         */
        set(value) {
            // Primary maps to the vertical top and horizontal right buttons, and both are written
            // so a style switch keeps them in sync.
            field = value
            binding.labelButtonVerticalTop.setButtonLabel(value)
            // buttonPrimaryLabel already equals value here, because the field is assigned on the
            // line before.
            binding.labelButtonHorizontalRight.setButtonLabel(buttonPrimaryLabel)
        }

    var buttonSecondaryLabel = "Button"
        /**
         * Set the label text to show in the Secondary Button
         *
         * @param value the label text you wish to show in the Secondary Button
         *
         */
        set(value) {
            // Secondary maps to the vertical bottom and horizontal left buttons.
            field = value
            binding.labelButtonVerticalBottom.setButtonLabel(value)
            binding.labelButtonHorizontalLeft.setButtonLabel(buttonSecondaryLabel)
        }

    var btnSingleAndDetailLabel = "Button"
        /**
         * Set the label text to show in the Single Button
         *
         * @param value the label text you wish to show in the Single and Detail Button
         *
         */
        set(value) {
            field = value
            binding.labelButtonSingleAndDetailRight.setButtonLabel(value)
        }

    var buttonPrimaryType = ButtonType.PRIMARY
        /**
         * Set the type color to use in the Primary Button
         *
         * @param value An enum value that used to define the color.
         *              Default to PRIMARY
         *
         */
        set(value) {
            field = value
            binding.labelButtonVerticalTop.setButtonType(value)
            // The type is written to both primary variants so that either layout matches.
            binding.labelButtonHorizontalRight.setButtonType(buttonPrimaryType)
        }

    var buttonSecondaryType = ButtonType.PRIMARY
        /**
         * Set the type color to use in the Secondary Button
         *
         * @param value An enum value that used to define the color.
         *              Default to PRIMARY
         *
         */
        set(value) {
            field = value
            binding.labelButtonVerticalBottom.setButtonType(value)
            // The type is written to both secondary variants.
            binding.labelButtonHorizontalLeft.setButtonType(buttonSecondaryType)
        }

    var btnSingleAndDetailType = ButtonType.PRIMARY
        /**
         * Set the type color to use in the Single Button
         *
         * @param value An enum value that used to define the color.
         *              Default to PRIMARY
         *
         */
        set(value) {
            field = value
            binding.labelButtonSingleAndDetailRight.setButtonType(value)
        }

    var buttonPrimaryStyle = ButtonStyle.FILLED
        /**
         * Set the style to use in the Primary Button
         *
         * @param value An enum value that used to define the style.
         *              FILLED (Default), OUTLINE
         *
         */
        set(value) {
            field = value
            binding.labelButtonVerticalTop.setButtonStyle(value)
            // The style is written to both primary variants.
            binding.labelButtonHorizontalRight.setButtonStyle(buttonPrimaryStyle)
        }

    var buttonSecondaryStyle = ButtonStyle.OUTLINE
        /**
         * Set the style to use in the Secondary Button
         *
         * @param value An enum value that used to define the style.
         *              FILLED, OUTLINE (Default)
         *
         */
        set(value) {
            field = value
            binding.labelButtonVerticalBottom.setButtonStyle(value)
            // The style is written to both secondary variants.
            binding.labelButtonHorizontalLeft.setButtonStyle(buttonSecondaryStyle)
        }

    var btnSingleAndDetailStyle = ButtonStyle.FILLED
        /**
         * Set the style to use in the Single Button
         *
         * @param value An enum value that used to define the style.
         *              FILLED (Default), OUTLINE
         *
         */
        set(value) {
            field = value
            binding.labelButtonSingleAndDetailRight.setButtonStyle(value)
        }

    var buttonPrimaryDisable = false
        /**
         * Set the disable attribute for Primary Button
         *
         * @param value A boolean that used as disable attribute for Primary Button.
         *              Using TRUE to disable the button, FALSE to enable the button (Default)
         *
         */
        set(value) {
            field = value
            binding.labelButtonVerticalTop.setButtonDisabled(value)
            // The state is written to both primary variants, and setState can later override it
            // without changing this field.
            binding.labelButtonHorizontalRight.setButtonDisabled(buttonPrimaryDisable)
        }

    var buttonSecondaryDisable = false
        /**
         * Set the disable attribute for Secondary Button
         *
         * @param value A boolean that used as disable attribute for Secondary Button.
         *              Using TRUE to disable the button, FALSE to enable the button (Default)
         *
         */
        set(value) {
            field = value
            binding.labelButtonVerticalBottom.setButtonDisabled(value)
            // The state is written to both secondary variants, and setState can override it
            // without changing this field.
            binding.labelButtonHorizontalLeft.setButtonDisabled(buttonSecondaryDisable)
        }

    var buttonPrimaryContent = ButtonContent.TEXT
        /**
         * Select the data type you wish to choose, Text or Icon
         *
         * @param value An enum value that used as the content type.
         *             Default to TEXT
         *
         */
        set(value) {
            field = value
            binding.labelButtonVerticalTop.setButtonContent(value)
            // The content type is written to both primary variants.
            binding.labelButtonHorizontalRight.setButtonContent(buttonPrimaryContent)
        }

    var buttonSecondaryContent = ButtonContent.TEXT
        /**
         * Select the data type you wish to choose, Text or Icon
         *
         * @param value An enum value that used as the content type.
         *             Default to TEXT
         *
         */
        set(value) {
            field = value
            binding.labelButtonVerticalBottom.setButtonContent(value)
            // The content type is written to both secondary variants.
            binding.labelButtonHorizontalLeft.setButtonContent(buttonSecondaryContent)
        }

    var btnSingleAndDetailContent = ButtonContent.TEXT
        /**
         * Select the data type you wish to choose, Text or Icon
         *
         * @param value An enum value that used as the content type.
         *             Default to TEXT
         *
         */
        set(value) {
            field = value
            binding.labelButtonSingleAndDetailRight.setButtonContent(value)
        }

    /**
     * getDrawable may return null, and the cast then throws during construction if the resource
     * cannot be loaded.
     */
    var buttonPrimaryLeftIcon: Drawable =
        ResourcesCompat.getDrawable(resources, R.drawable.ic_scan, null) as Drawable
        /**
         * Set left icon for the primary button
         *
         * @param value drawable image you wish to show as left icon at primary button
         *
         */
        set(value) {
            // Both primary variants, the vertical top and the horizontal right buttons, are
            // updated here.
            field = value
            binding.labelButtonVerticalTop.setLeftDrawable(value)
            binding.labelButtonHorizontalRight.setLeftDrawable(value)
        }

    var buttonPrimaryRightIcon: Drawable =
        ResourcesCompat.getDrawable(resources, R.drawable.ic_down_chevron, null) as Drawable
        /**
         * Set right icon for the primary button
         *
         * @param value drawable image you wish to show as right icon at primary button
         *
         */
        set(value) {
            // Only the vertical top button is updated after init.
            field = value
            binding.labelButtonVerticalTop.setRightDrawable(value)
        }

    var buttonSecondaryLeftIcon: Drawable =
        ResourcesCompat.getDrawable(resources, R.drawable.ic_scan, null) as Drawable
        /**
         * Set left icon for the secondary button
         *
         * @param value drawable image you wish to show as left icon at secondary button
         *
         */
        set(value) {
            // Both secondary variants, the horizontal left and the vertical bottom buttons, are
            // updated here.
            field = value
            binding.labelButtonHorizontalLeft.setLeftDrawable(value)
            binding.labelButtonVerticalBottom.setLeftDrawable(value)
        }

    var buttonSecondaryRightIcon: Drawable =
        ResourcesCompat.getDrawable(resources, R.drawable.ic_down_chevron, null) as Drawable
        /**
         * Set right icon for the secondary button
         *
         * @param value drawable image you wish to show as right icon at secondary button
         *
         */
        set(value) {
            // Only the horizontal left button is updated after init.
            field = value
            binding.labelButtonHorizontalLeft.setRightDrawable(value)
        }

    var btnSingleAndDetailLeftIcon: Drawable =
        ResourcesCompat.getDrawable(resources, R.drawable.ic_scan, null) as Drawable
        /**
         * Set left icon for the single button
         *
         * @param value drawable image you wish to show as left icon at single button
         *
         */
        set(value) {
            field = value
            binding.labelButtonSingleAndDetailRight.setLeftDrawable(value)
        }

    var btnSingleAndDetaiRightIcon: Drawable =
        ResourcesCompat.getDrawable(resources, R.drawable.ic_down_chevron, null) as Drawable
        /**
         * Set right icon for the single button
         *
         * @param value drawable image you wish to show as right icon at single button
         *
         */
        set(value) {
            field = value
            binding.labelButtonSingleAndDetailRight.setRightDrawable(value)
        }


    var bottomBarLeadingTitle = "Title"
        /**
         * Set Bottom Bar leading title
         *
         * @param value text of Bottom Bar leading title
         *
         */
        set(value) {
            field = value
            binding.titleContentSingleAndDetail.text = value
        }

    var bottomBarLeadingDescription = "Title Description"
        /**
         * Set Bottom Bar leading description
         *
         * @param value text of Bottom Bar leading description
         *
         */
        set(value) {
            field = value
            // Both description slots carry the same text, so switching the position never shows
            // stale text.
            binding.descriptionAboveContentSingleAndDetail.text = value
            binding.descriptionContentSingleAndDetail.text = value
        }

    var bottomBarLeadingAdditionalText = "Pakai 205.000 poin"
        /**
         * Set Bottom Bar leading additional text
         *
         * @param value text of Bottom Bar leading additional text
         *
         */
        set(value) {
            field = value
            binding.additionalTextSingleAndDetail.text = value
        }

    var bottomBarLeadingDescriptionPosition = BottomBarLeadingDescriptionPosition.BELOW_TITLE
        /**
         * Set Bottom Bar leading description position
         *
         * @param value An enum value that indicates the position of Bottom Bar leading description
         *
         */
        set(value) {
            field = value
            bottomBarLeadingDescriptionPosition()
        }

    var bottomBarLeadingAdditionalIcon: Drawable =
        ResourcesCompat.getDrawable(resources, R.drawable.ic_jaldezo, null) as Drawable
        /**
         * Set Bottom Bar leading additional icon
         *
         * @param value icon of Bottom Bar leading additional
         *
         */
        set(value) {
            // A later non-null bottomBarLeadingAdditionalIconUrl replaces this drawable with the
            // loaded image.
            field = value
            binding.additionalIconSingleAndDetail.setImageDrawable(value)
        }

    var bottomBarBottomText = "Put description here (e.g. cashback or discount nominal)"
        /**
         * Set the text to Show below the button
         *
         * @param value the text you wish to show below the button
         *
         */
        set(value) {
            // The text is written to all three bottom description variants regardless of style.
            field = value
            binding.bottomDescription.text = value
            binding.bottomDescriptionHorizontal.text = value
            binding.bottomDescriptionSingleAndDetail.text = value
        }

    var bottomBarBottomIcon: Drawable =
        ResourcesCompat.getDrawable(resources, R.drawable.ic_placeholder, null) as Drawable
        /**
         * Set Bottom Bar bottom icon
         *
         * @param value Drawable for Bottom Bar
         *
         */
        set(value) {
            // The drawable is written to all three bottom icon views. A later URL load replaces
            // all three.
            field = value
            binding.bottomDescriptionIcon.setImageDrawable(field)
            binding.bottomDescriptionIconHorizontal.setImageDrawable(field)
            binding.bottomIconSingleAndDetail.setImageDrawable(field)
        }

    init {
        // Inflation must come first in init. Each attribute assignment below goes through a setter
        // that writes into binding, and a lateinit access before this point throws
        // UninitializedPropertyAccessException.
        binding = QrisComponentBottombarBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this, true
        )

        //region Attribute override
        // Enum attributes fall back to their default when the stored index is out of range
        val attributes = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.ApBottomBar,
            0,
            0
        )
        // Assigning through the setter already runs initComponent once before the other attributes
        // are read. The getInt default is the current ordinal, so an absent attribute keeps
        // SINGLE. An out-of-range stored index, such as 9 with four styles, also falls back to
        // SINGLE.
        bottomBarStyle =
            BottomBarStyle.values().getOrElse(attributes.getInt(
                R.styleable.ApBottomBar_bottomBarStyle,
                bottomBarStyle.ordinal
            )) { BottomBarStyle.SINGLE }

        // getString returns null when the attribute is absent, and the current default label is
        // kept in that case.
        buttonPrimaryLabel = attributes.getString(R.styleable.ApBottomBar_buttonPrimaryLabel)
            ?: buttonPrimaryLabel
        buttonSecondaryLabel = attributes.getString(R.styleable.ApBottomBar_buttonSecondaryLabel)
            ?: buttonSecondaryLabel
        btnSingleAndDetailLabel =
            attributes.getString(R.styleable.ApBottomBar_btnSingleAndDetailLabel)
                ?: btnSingleAndDetailLabel

        // As with the style, an absent attribute keeps the current ordinal and an out-of-range
        // index falls back to PRIMARY.
        buttonPrimaryType =
            ButtonType.values().getOrElse(attributes.getInt(
                R.styleable.ApBottomBar_buttonPrimaryType,
                buttonPrimaryType.ordinal
            )) { ButtonType.PRIMARY }
        buttonSecondaryType =
            ButtonType.values().getOrElse(attributes.getInt(
                R.styleable.ApBottomBar_buttonSecondaryType,
                buttonSecondaryType.ordinal
            )) { ButtonType.PRIMARY }
        btnSingleAndDetailType =
            ButtonType.values().getOrElse(attributes.getInt(
                R.styleable.ApBottomBar_btnSingleAndDetailType,
                btnSingleAndDetailType.ordinal
            )) { ButtonType.PRIMARY }

        buttonPrimaryStyle =
            ButtonStyle.values().getOrElse(attributes.getInt(
                R.styleable.ApBottomBar_buttonPrimaryStyle,
                buttonPrimaryStyle.ordinal
            )) { ButtonStyle.FILLED }
        // The fallback is OUTLINE here, matching the secondary default rather than FILLED.
        buttonSecondaryStyle =
            ButtonStyle.values().getOrElse(attributes.getInt(
                R.styleable.ApBottomBar_buttonSecondaryStyle,
                buttonSecondaryStyle.ordinal
            )) { ButtonStyle.OUTLINE }

        btnSingleAndDetailStyle =
            ButtonStyle.values().getOrElse(attributes.getInt(
                R.styleable.ApBottomBar_btnSingleAndDetailStyle,
                btnSingleAndDetailStyle.ordinal
            )) { ButtonStyle.FILLED }


        // When the attribute is absent, the current value is the default, so the button stays
        // enabled.
        buttonPrimaryDisable =
            attributes.getBoolean(
                R.styleable.ApBottomBar_buttonPrimaryDisable,
                buttonPrimaryDisable
            )
        buttonSecondaryDisable =
            attributes.getBoolean(
                R.styleable.ApBottomBar_buttonSecondaryDisable,
                buttonSecondaryDisable
            )
        btnSingleAndDetailDisable =
            attributes.getBoolean(
                R.styleable.ApBottomBar_btnSingleAndDetailDisable,
                btnSingleAndDetailDisable
            )

        buttonPrimaryContent =
            ButtonContent.values().getOrElse(attributes.getInt(
                R.styleable.ApBottomBar_buttonPrimaryContent,
                buttonPrimaryContent.ordinal
            )) { ButtonContent.TEXT }
        buttonSecondaryContent =
            ButtonContent.values().getOrElse(attributes.getInt(
                R.styleable.ApBottomBar_buttonSecondaryContent,
                buttonSecondaryContent.ordinal
            )) { ButtonContent.TEXT }
        btnSingleAndDetailContent =
            ButtonContent.values().getOrElse(attributes.getInt(
                R.styleable.ApBottomBar_btnSingleAndDetailContent,
                btnSingleAndDetailContent.ordinal
            )) { ButtonContent.TEXT }

        // A null drawable from a missing attribute reloads the same resource as the property
        // default.
        buttonPrimaryLeftIcon = attributes.getDrawable(R.styleable.ApBottomBar_buttonPrimaryLeftIcon)
            ?: ResourcesCompat.getDrawable(resources, R.drawable.ic_scan, null) as Drawable

        buttonPrimaryRightIcon = attributes.getDrawable(R.styleable.ApBottomBar_buttonPrimaryRightIcon)
            ?: ResourcesCompat.getDrawable(resources, R.drawable.ic_down_chevron, null) as Drawable

        buttonSecondaryLeftIcon = attributes.getDrawable(R.styleable.ApBottomBar_buttonSecondaryLeftIcon)
            ?: ResourcesCompat.getDrawable(resources, R.drawable.ic_scan, null) as Drawable

        buttonSecondaryRightIcon = attributes.getDrawable(R.styleable.ApBottomBar_buttonSecondaryRightIcon)
            ?: ResourcesCompat.getDrawable(resources, R.drawable.ic_down_chevron, null) as Drawable

        btnSingleAndDetailLeftIcon = attributes.getDrawable(R.styleable.ApBottomBar_btnSingleAndDetailLeftIcon)
            ?: ResourcesCompat.getDrawable(resources, R.drawable.ic_scan, null) as Drawable

        btnSingleAndDetaiRightIcon = attributes.getDrawable(R.styleable.ApBottomBar_btnSingleAndDetailRightIcon)
            ?: ResourcesCompat.getDrawable(resources, R.drawable.ic_down_chevron, null) as Drawable

        // The setter applies line visibility once here, and it is re-applied later in init.
        bottomBarLeadingType =
            BottomBarLeadingType.values().getOrElse(attributes.getInt(
                R.styleable.ApBottomBar_bottomBarLeadingType,
                bottomBarLeadingType.ordinal
            )) { BottomBarLeadingType.SINGLE_LINE }

        bottomBarTopContent =
            BottomBarTopContent.values().getOrElse(attributes.getInt(
                R.styleable.ApBottomBar_bottomBarTopContent,
                bottomBarTopContent.ordinal
            )) { BottomBarTopContent.NONE }
        bottomBarBottomContent =
            BottomBarBottomContent.values().getOrElse(attributes.getInt(
                R.styleable.ApBottomBar_bottomBarBottomContent,
                bottomBarBottomContent.ordinal
            )) { BottomBarBottomContent.NONE }

        bottomBarTopText = attributes.getString(R.styleable.ApBottomBar_bottomBarTopText)
            ?: bottomBarTopText
        bottomBarBottomText = attributes.getString(R.styleable.ApBottomBar_bottomBarBottomText)
            ?: bottomBarBottomText

        bottomBarBottomIcon = attributes.getDrawable(R.styleable.ApBottomBar_bottomBarBottomIcon)
            ?: ResourcesCompat.getDrawable(resources, R.drawable.ic_placeholder, null) as Drawable

        // A missing attribute yields null here, and the setter then skips loading. This keeps the
        // drawable assigned just above.
        bottomBarBottomIconUrl =
            attributes.getString(R.styleable.ApBottomBar_bottomBarBottomIconUrl)

        bottomBarLeadingTitle =
            attributes.getString(R.styleable.ApBottomBar_bottomBarLeadingTitle)
                ?: bottomBarLeadingTitle

        bottomBarLeadingDescription =
            attributes.getString(R.styleable.ApBottomBar_bottomBarLeadingDescription)
                ?: bottomBarLeadingDescription

        bottomBarLeadingAdditionalText =
            attributes.getString(R.styleable.ApBottomBar_bottomBarLeadingAdditionalText)
                ?: bottomBarLeadingAdditionalText

        bottomBarLeadingAdditionalIcon =
            attributes.getDrawable(R.styleable.ApBottomBar_bottomBarLeadingAdditionalIcon)
                ?: ResourcesCompat.getDrawable(resources, R.drawable.ic_jaldezo, null) as Drawable

        // A null URL from a missing attribute triggers no load, so bottomBarLeadingAdditionalIcon
        // from the line above stays shown.
        bottomBarLeadingAdditionalIconUrl =
            attributes.getString(R.styleable.ApBottomBar_bottomBarLeadingAdditionalIconUrl)

        // The setter applies the position now. The init pass re-applies it after
        // bottomBarLeadingType() so that the position wins.
        bottomBarLeadingDescriptionPosition =
            BottomBarLeadingDescriptionPosition.values().getOrElse(attributes.getInt(
                R.styleable.ApBottomBar_bottomBarLeadingDescriptionPosition,
                bottomBarLeadingDescriptionPosition.ordinal
            )) { BottomBarLeadingDescriptionPosition.BELOW_TITLE }

        // The TypedArray must be recycled after the last read, and no attribute may be read from
        // it past this line.
        attributes.recycle()
        //endregion Attribute override

        applyStyle()
    }

    /**
     * Shows the current style: its containers and top text, then every per-style pass. Used after
     * the attribute pass and on each style change.
     */
    private fun applyStyle() {
        initComponent()

        // The helpers below re-apply every value for the current style after the attribute pass.
        // Each one writes only to the button views of that style.
        setBottomBarLabels()

        styleHelper()

        bottomBarDisabled()

        bottomBarContent()

        bottomBarDrawable()

        bottomBarLeadingType()

        bottomBarTopContent()

        bottomBarBottomContent()

        // This runs after bottomBarLeadingType() because both set
        // descriptionContentSingleAndDetail visibility, and the last call wins. For example,
        // DOUBLE_LINE with ABOVE_TITLE first shows the below-title description, then this call
        // hides it and shows the above-title one.
        bottomBarLeadingDescriptionPosition()
    }

    //region Top Bar
    @Suppress("DEPRECATION")
    private fun bottomBarTopContent() {
        when (bottomBarStyle) {
            BottomBarStyle.SINGLE -> when (bottomBarTopContent) {
                BottomBarTopContent.NONE -> {
                    // NONE also hides the topDescription container. TEXT and CHECKBOX_TEXT show
                    // that container again along with the checkbox and text inside it.
                    binding.topDescription.visibility = GONE
                    binding.topCheckbox.visibility = GONE
                    binding.description.visibility = GONE
                }
                BottomBarTopContent.TEXT -> {
                    binding.topDescription.visibility = VISIBLE
                    binding.topCheckbox.visibility = GONE
                    binding.description.visibility = VISIBLE
                }
                BottomBarTopContent.CHECKBOX_TEXT -> {
                    binding.topDescription.visibility = VISIBLE
                    binding.topCheckbox.visibility = VISIBLE
                    binding.description.visibility = VISIBLE
                }
            }
            // VERTICAL uses the same top views as SINGLE, because both styles live in the vertical
            // container.
            BottomBarStyle.VERTICAL -> when (bottomBarTopContent) {
                BottomBarTopContent.NONE -> {
                    binding.topDescription.visibility = GONE
                    binding.topCheckbox.visibility = GONE
                    binding.description.visibility = GONE
                }
                BottomBarTopContent.TEXT -> {
                    binding.topCheckbox.visibility = GONE
                    binding.description.visibility = VISIBLE
                }
                BottomBarTopContent.CHECKBOX_TEXT -> {
                    binding.topCheckbox.visibility = VISIBLE
                    binding.description.visibility = VISIBLE
                }
            }
            // HORIZONTAL touches only the horizontal top views. The vertical and single-and-detail
            // top views keep whatever visibility they had.
            BottomBarStyle.HORIZONTAL -> when (bottomBarTopContent) {
                BottomBarTopContent.NONE -> {
                    binding.topDescriptionHorizontal.visibility = GONE
                    binding.topDescriptionHorizontal.visibility = GONE
                    binding.descriptionHorizontal.visibility = GONE
                }
                BottomBarTopContent.TEXT -> {
                    binding.topCheckboxHorizontal.visibility = GONE
                    binding.descriptionHorizontal.visibility = VISIBLE
                }
                BottomBarTopContent.CHECKBOX_TEXT -> {
                    binding.topCheckboxHorizontal.visibility = VISIBLE
                    binding.descriptionHorizontal.visibility = VISIBLE
                }
            }
            BottomBarStyle.SINGLE_AND_DETAIL -> when (bottomBarTopContent) {
                BottomBarTopContent.NONE -> {
                    binding.topDescriptionSingleAndDetail.visibility = GONE
                    binding.topDescriptionSingleAndDetail.visibility = GONE
                    binding.descriptionSingleAndDetail.visibility = GONE
                }
                BottomBarTopContent.TEXT -> {
                    binding.topCheckboxSingleAndDetail.visibility = GONE
                    binding.descriptionSingleAndDetail.visibility = VISIBLE
                }
                BottomBarTopContent.CHECKBOX_TEXT -> {
                    binding.topCheckboxSingleAndDetail.visibility = VISIBLE
                    binding.descriptionSingleAndDetail.visibility = VISIBLE
                }
            }
        }
    }

    private fun helperCheckbox() {
        // The same checkbox type goes to all three variants, so a style switch needs no
        // reapplication.
        binding.topCheckbox.setCheckboxType(bottomBarTopCheckbox)
        binding.topCheckboxHorizontal.setCheckboxType(bottomBarTopCheckbox)
        binding.topCheckboxSingleAndDetail.setCheckboxType(bottomBarTopCheckbox)
    }
    //endregion Top Bar

    //region Bottom Bar
    @Suppress("DEPRECATION")
    private fun bottomBarBottomContent() {
        when (bottomBarStyle) {
            BottomBarStyle.SINGLE -> when (bottomBarBottomContent) {
                BottomBarBottomContent.NONE -> {
                    // NONE hides the bottomContent wrapper as well. TEXT and ICON_TEXT make it
                    // visible again.
                    binding.bottomContent.visibility = GONE
                    binding.bottomDescriptionIcon.visibility = GONE
                    binding.bottomDescription.visibility = GONE
                }
                BottomBarBottomContent.TEXT -> {
                    binding.bottomContent.visibility = VISIBLE
                    binding.bottomDescriptionIcon.visibility = GONE
                    binding.bottomDescription.visibility = VISIBLE
                }
                BottomBarBottomContent.ICON_TEXT -> {
                    binding.bottomContent.visibility = VISIBLE
                    binding.bottomDescriptionIcon.visibility = VISIBLE
                    binding.bottomDescription.visibility = VISIBLE
                }
            }
            BottomBarStyle.VERTICAL -> when (bottomBarBottomContent) {
                BottomBarBottomContent.NONE -> {
                    binding.bottomContent.visibility = GONE
                    binding.bottomDescriptionIcon.visibility = GONE
                    binding.bottomDescription.visibility = GONE
                }
                BottomBarBottomContent.TEXT -> {
                    binding.bottomDescriptionIcon.visibility = GONE
                    binding.bottomDescription.visibility = VISIBLE
                }
                BottomBarBottomContent.ICON_TEXT -> {
                    binding.bottomDescriptionIcon.visibility = VISIBLE
                    binding.bottomDescription.visibility = VISIBLE
                }
            }
            BottomBarStyle.HORIZONTAL -> when (bottomBarBottomContent) {
                BottomBarBottomContent.NONE -> {
                    binding.bottomContent.visibility = GONE
                    binding.bottomDescriptionIconHorizontal.visibility = GONE
                    binding.bottomDescriptionHorizontal.visibility = GONE
                }
                BottomBarBottomContent.TEXT -> {
                    binding.bottomDescriptionIconHorizontal.visibility = GONE
                    binding.bottomDescriptionHorizontal.visibility = VISIBLE
                }
                BottomBarBottomContent.ICON_TEXT -> {
                    binding.bottomDescriptionIconHorizontal.visibility = VISIBLE
                    binding.bottomDescriptionHorizontal.visibility = VISIBLE
                }
            }
            BottomBarStyle.SINGLE_AND_DETAIL -> when (bottomBarBottomContent) {
                BottomBarBottomContent.NONE -> {
                    // SINGLE_AND_DETAIL has its own bottom wrapper, which is separate from the
                    // bottomContent shared by the other three styles.
                    binding.bottomContentSingleAndDetail.visibility = GONE
                    binding.bottomIconSingleAndDetail.visibility = GONE
                    binding.bottomDescriptionSingleAndDetail.visibility = GONE
                }
                BottomBarBottomContent.TEXT -> {
                    binding.bottomIconSingleAndDetail.visibility = GONE
                    binding.bottomDescriptionSingleAndDetail.visibility = VISIBLE
                }
                BottomBarBottomContent.ICON_TEXT -> {
                    binding.bottomIconSingleAndDetail.visibility = VISIBLE
                    binding.bottomDescriptionSingleAndDetail.visibility = VISIBLE
                }
            }
        }
    }
    //endregion Bottom Bar

    //region Leading Bar
    @Suppress("DEPRECATION")
    private fun bottomBarLeadingType() {
        when (bottomBarStyle) {
            // Leading views exist only in the single-and-detail layout. SINGLE_LINE shows the
            // title alone, DOUBLE_LINE adds the below-title description, and TRIPLE_LINE adds the
            // additional row.
            BottomBarStyle.SINGLE_AND_DETAIL -> when (bottomBarLeadingType) {
                BottomBarLeadingType.SINGLE_LINE -> {
                    binding.titleContentSingleAndDetail.visibility = VISIBLE
                    binding.descriptionContentSingleAndDetail.visibility = GONE
                    binding.additionalSingleAndDetail.visibility = GONE
                }
                BottomBarLeadingType.DOUBLE_LINE -> {
                    binding.titleContentSingleAndDetail.visibility = VISIBLE
                    binding.descriptionContentSingleAndDetail.visibility = VISIBLE
                    binding.additionalSingleAndDetail.visibility = GONE
                }
                BottomBarLeadingType.TRIPLE_LINE -> {
                    binding.titleContentSingleAndDetail.visibility = VISIBLE
                    binding.descriptionContentSingleAndDetail.visibility = VISIBLE
                    binding.additionalSingleAndDetail.visibility = VISIBLE
                }
            }
            else -> null
        }
    }

    @Suppress("DEPRECATION")
    private fun bottomBarLeadingDescriptionPosition() {
        when (bottomBarStyle) {
            // NONE hides both description slots. ABOVE_TITLE and BELOW_TITLE show exactly one of
            // the two, which both carry the same text.
            BottomBarStyle.SINGLE_AND_DETAIL -> when (bottomBarLeadingDescriptionPosition) {
                BottomBarLeadingDescriptionPosition.NONE -> {
                    binding.descriptionAboveContentSingleAndDetail.visibility = GONE
                    binding.descriptionContentSingleAndDetail.visibility = GONE
                }
                BottomBarLeadingDescriptionPosition.ABOVE_TITLE -> {
                    binding.descriptionAboveContentSingleAndDetail.visibility = VISIBLE
                    binding.descriptionContentSingleAndDetail.visibility = GONE
                }
                BottomBarLeadingDescriptionPosition.BELOW_TITLE -> {
                    binding.descriptionAboveContentSingleAndDetail.visibility = GONE
                    binding.descriptionContentSingleAndDetail.visibility = VISIBLE
                }
            }
            else -> null
        }
    }
    //endregion Leading Bar

    private fun initComponent() {
        // SINGLE and VERTICAL share the vertical container. SINGLE differs only by the style's
        // labelButtonVerticalBottom visibility hiding the second button.
        binding.horizontal.visibility = bottomBarStyle.horizontalDoubleButtonVisibility
        binding.vertical.visibility = bottomBarStyle.verticalDoubleButtonVisibility
        binding.labelButtonVerticalBottom.visibility = bottomBarStyle.labelButtonVerticalBottom
        binding.singleAndDetail.visibility = bottomBarStyle.singleAndDetailVisibility
        // Top text is pushed to all three variants, so the text matches whichever container the
        // new style shows.
        binding.description.text = bottomBarTopText
        binding.descriptionHorizontal.text = bottomBarTopText
        binding.descriptionSingleAndDetail.text = bottomBarTopText
    }

    /**
     * SINGLE_AND_DETAIL uses its own label, not the primary one.
     */
    private fun setBottomBarLabels() {
        when (bottomBarStyle) {
            BottomBarStyle.SINGLE -> binding.labelButtonVerticalTop.setButtonLabel(
                buttonPrimaryLabel
            )
            BottomBarStyle.VERTICAL -> {
                binding.labelButtonVerticalTop.setButtonLabel(buttonPrimaryLabel)
                binding.labelButtonVerticalBottom.setButtonLabel(buttonSecondaryLabel)
            }
            BottomBarStyle.HORIZONTAL -> {
                binding.labelButtonHorizontalLeft.setButtonLabel(buttonSecondaryLabel)
                binding.labelButtonHorizontalRight.setButtonLabel(buttonPrimaryLabel)
            }
            BottomBarStyle.SINGLE_AND_DETAIL -> binding.labelButtonSingleAndDetailRight.setButtonLabel(
                btnSingleAndDetailLabel
            )
        }
    }

    private fun styleHelper() {
        when (bottomBarStyle) {
            BottomBarStyle.SINGLE -> {
                binding.labelButtonVerticalTop.setButtonType(buttonPrimaryType)
                binding.labelButtonVerticalTop.setButtonStyle(buttonPrimaryStyle)
            }
            BottomBarStyle.VERTICAL -> {
                binding.labelButtonVerticalTop.setButtonType(buttonPrimaryType)
                binding.labelButtonVerticalBottom.setButtonType(buttonSecondaryType)
                binding.labelButtonVerticalTop.setButtonStyle(buttonPrimaryStyle)
                binding.labelButtonVerticalBottom.setButtonStyle(buttonSecondaryStyle)
            }
            BottomBarStyle.HORIZONTAL -> {
                binding.labelButtonHorizontalLeft.setButtonType(buttonSecondaryType)
                binding.labelButtonHorizontalRight.setButtonType(buttonPrimaryType)
                binding.labelButtonHorizontalLeft.setButtonStyle(buttonSecondaryStyle)
                binding.labelButtonHorizontalRight.setButtonStyle(buttonPrimaryStyle)
            }
            BottomBarStyle.SINGLE_AND_DETAIL -> {
                binding.labelButtonSingleAndDetailRight.setButtonType(btnSingleAndDetailType)
                binding.labelButtonSingleAndDetailRight.setButtonStyle(btnSingleAndDetailStyle)
            }
        }
    }

    /**
     * These are the initial disabled states from attributes, applied per style. setState overrides
     * them without touching the fields.
     */
    private fun bottomBarDisabled() {
        when (bottomBarStyle) {
            BottomBarStyle.SINGLE -> binding.labelButtonVerticalTop.setButtonDisabled(
                buttonPrimaryDisable
            )
            BottomBarStyle.VERTICAL -> {
                binding.labelButtonVerticalTop.setButtonDisabled(buttonPrimaryDisable)
                binding.labelButtonVerticalBottom.setButtonDisabled(buttonSecondaryDisable)
            }
            BottomBarStyle.HORIZONTAL -> {
                binding.labelButtonHorizontalLeft.setButtonDisabled(buttonSecondaryDisable)
                binding.labelButtonHorizontalRight.setButtonDisabled(buttonPrimaryDisable)
            }
            BottomBarStyle.SINGLE_AND_DETAIL -> binding.labelButtonSingleAndDetailRight.setButtonDisabled(
                btnSingleAndDetailDisable
            )
        }
    }

    private fun bottomBarContent() {
        when (bottomBarStyle) {
            BottomBarStyle.SINGLE -> binding.labelButtonVerticalTop.setButtonContent(
                buttonPrimaryContent
            )
            BottomBarStyle.VERTICAL -> {
                binding.labelButtonVerticalTop.setButtonContent(buttonPrimaryContent)
                binding.labelButtonVerticalBottom.setButtonContent(buttonSecondaryContent)
            }
            BottomBarStyle.HORIZONTAL -> {
                binding.labelButtonHorizontalLeft.setButtonContent(buttonSecondaryContent)
                binding.labelButtonHorizontalRight.setButtonContent(buttonPrimaryContent)
            }
            BottomBarStyle.SINGLE_AND_DETAIL -> binding.labelButtonSingleAndDetailRight.setButtonContent(
                btnSingleAndDetailContent
            )
        }
    }

    /**
     * Only the current style's buttons get icons here. Later left icon setters update both
     * variants, and right icon setters update only one variant each.
     */
    private fun bottomBarDrawable() {
        when (bottomBarStyle) {
            BottomBarStyle.SINGLE -> {
                binding.labelButtonVerticalTop.setLeftDrawable(buttonPrimaryLeftIcon)
                binding.labelButtonVerticalTop.setRightDrawable(buttonPrimaryRightIcon)
            }
            BottomBarStyle.VERTICAL -> {
                binding.labelButtonVerticalTop.setLeftDrawable(buttonPrimaryLeftIcon)
                binding.labelButtonVerticalTop.setRightDrawable(buttonPrimaryRightIcon)
                binding.labelButtonVerticalBottom.setLeftDrawable(buttonSecondaryLeftIcon)
                binding.labelButtonVerticalBottom.setRightDrawable(buttonSecondaryRightIcon)
            }
            BottomBarStyle.HORIZONTAL -> {
                binding.labelButtonHorizontalLeft.setLeftDrawable(buttonSecondaryLeftIcon)
                binding.labelButtonHorizontalLeft.setRightDrawable(buttonSecondaryRightIcon)
                binding.labelButtonHorizontalRight.setLeftDrawable(buttonPrimaryLeftIcon)
                binding.labelButtonHorizontalRight.setRightDrawable(buttonPrimaryRightIcon)
            }
            BottomBarStyle.SINGLE_AND_DETAIL -> {
                binding.labelButtonSingleAndDetailRight.setLeftDrawable((btnSingleAndDetailLeftIcon))
                binding.labelButtonSingleAndDetailRight.setRightDrawable((btnSingleAndDetaiRightIcon))
            }
        }
    }

    private fun updateSingleAndDetailBtnLeftIconUrl() {
        // The URL is handed to the single-and-detail button, and what happens on null is up to
        // that button.
        binding.labelButtonSingleAndDetailRight.setBtnLeftIconUrl(btnSingleAndDetailLeftIconUrl)
    }

    private fun updateSingleAndDetailBtnRightIconUrl() {
        binding.labelButtonSingleAndDetailRight.setBtnRightIconUrl(btnSingleAndDetailRightIconUrl)
    }

    private fun updateSecondaryBtnLeftIconUrl() {
        // The secondary URL goes to both variants, so whichever layout is shown displays it.
        binding.labelButtonVerticalBottom.setBtnLeftIconUrl(btnSecondaryLeftIconUrl)
        binding.labelButtonHorizontalLeft.setBtnLeftIconUrl(btnSecondaryLeftIconUrl)
    }

    private fun updateSecondaryBtnRightIconUrl() {
        binding.labelButtonVerticalBottom.setBtnRightIconUrl(btnSecondaryRightIconUrl)
        binding.labelButtonHorizontalLeft.setBtnRightIconUrl(btnSecondaryRightIconUrl)
    }

    private fun updatePrimaryBtnLeftIconUrl() {
        // The primary URL goes to both the vertical top and the horizontal right buttons.
        binding.labelButtonVerticalTop.setBtnLeftIconUrl(btnPrimaryLeftIconUrl)
        binding.labelButtonHorizontalRight.setBtnLeftIconUrl(btnPrimaryLeftIconUrl)
    }

    private fun updatePrimaryBtnRightIconUrl() {
        binding.labelButtonVerticalTop.setBtnRightIconUrl(btnPrimaryRightIconUrl)
        binding.labelButtonHorizontalRight.setBtnRightIconUrl(btnPrimaryRightIconUrl)
    }

    /**
     * Nothing is loaded while the URL is null, so the drawable set through bottomBarBottomIcon
     * stays in place. A URL load targets all three bottom icons, so whichever style is shown
     * displays it.
     */
    private fun updateBottomBarBottomIcon() {
        bottomBarBottomIconUrl?.let {
            // RESOURCE caches only the decoded, transformed image on disk, not the original
            // download. The placeholder shows while loading and the error drawable shows on
            // failure. With iconVisibility null, these are the shimmer background and the
            // broken-link icon.
            listOf(
                binding.bottomDescriptionIcon,
                binding.bottomDescriptionIconHorizontal,
                binding.bottomIconSingleAndDetail
            ).forEach { icon ->
                Glide.with(context).load(it).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(iconVisibility ?: R.drawable.icon_shimmer_background)
                    .error(iconVisibility ?: R.drawable.ic_broken_link)
                    .into(icon)
            }
        }
    }

    /**
     * Same loading rules as the bottom icon. A null URL leaves the drawable from
     * bottomBarLeadingAdditionalIcon untouched.
     */
    private fun updateBottomBarAdditionalIcon() {
        bottomBarLeadingAdditionalIconUrl?.let {
            Glide.with(context).load(it).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(iconVisibility ?: R.drawable.icon_shimmer_background)
                .error(iconVisibility ?: R.drawable.ic_broken_link)
                .into(binding.additionalIconSingleAndDetail)
        }
    }

    // Callers use the Java-style setter names of these properties; the JVM names keep them apart
    // from the property setters.
    @JvmName("setBottomBarStyleValue")
    fun setBottomBarStyle(style: BottomBarStyle) { bottomBarStyle = style }
    @JvmName("setButtonPrimaryLabelValue")
    fun setButtonPrimaryLabel(label: String) { buttonPrimaryLabel = label }
    @JvmName("setButtonSecondaryLabelValue")
    fun setButtonSecondaryLabel(label: String) { buttonSecondaryLabel = label }
    @JvmName("setButtonPrimaryStyleValue")
    fun setButtonPrimaryStyle(style: ButtonStyle) { buttonPrimaryStyle = style }
    @JvmName("setButtonSecondaryStyleValue")
    fun setButtonSecondaryStyle(style: ButtonStyle) { buttonSecondaryStyle = style }
    @JvmName("setButtonPrimaryTypeValue")
    fun setButtonPrimaryType(type: ButtonType) { buttonPrimaryType = type }
    @JvmName("setButtonSecondaryTypeValue")
    fun setButtonSecondaryType(type: ButtonType) { buttonSecondaryType = type }
    @JvmName("setButtonPrimaryDisableValue")
    fun setButtonPrimaryDisable(disable: Boolean) { buttonPrimaryDisable = disable }
    @JvmName("setButtonSecondaryDisableValue")
    fun setButtonSecondaryDisable(disable: Boolean) { buttonSecondaryDisable = disable }
    @JvmName("setBtnSingleAndDetailLabelValue")
    fun setBtnSingleAndDetailLabel(label: String) { btnSingleAndDetailLabel = label }
    @JvmName("setBtnSingleAndDetailDisableValue")
    fun setBtnSingleAndDetailDisable(disable: Boolean) { btnSingleAndDetailDisable = disable }
    @JvmName("setBottomBarLeadingTitleValue")
    fun setBottomBarLeadingTitle(price: String) { bottomBarLeadingTitle = price }

    /**
     * true enables and false disables only the buttons of the current style. The
     * buttonPrimaryDisable, buttonSecondaryDisable and btnSingleAndDetailDisable fields are not
     * changed. For example, after setState(false), buttonPrimaryDisable still reads false.
     */
    fun setState(state: Boolean) {
        when (bottomBarStyle) {
            BottomBarStyle.SINGLE -> {
                binding.labelButtonVerticalTop.setButtonDisabled(!state)
            }
            BottomBarStyle.VERTICAL -> {
                binding.labelButtonVerticalTop.setButtonDisabled(!state)
                binding.labelButtonVerticalBottom.setButtonDisabled(!state)
            }
            BottomBarStyle.HORIZONTAL -> {
                binding.labelButtonHorizontalLeft.setButtonDisabled(!state)
                binding.labelButtonHorizontalRight.setButtonDisabled(!state)
            }
            BottomBarStyle.SINGLE_AND_DETAIL -> {
                binding.labelButtonSingleAndDetailRight.setButtonDisabled(!state)
            }
        }
    }

    /**
     * Set click event to the single button
     *
     * @param action the function that will do something after being clicked
     *
     */
    fun onClickBtnSingleAndDetail(action: () -> Unit) {
        // Only the single-and-detail right button exists in that layout, so this is its sole click
        // target.
        binding.labelButtonSingleAndDetailRight.setOnClick(action)
    }

    /**
     * Set click event to the Primary Button
     *
     * @param action the function that will do something after being clicked
     *
     */
    fun onClickButtonPrimary(action: () -> Unit) {
        // The action is attached to both primary variants, so it fires whichever style is shown.
        binding.labelButtonHorizontalRight.setOnClick(action)
        binding.labelButtonVerticalTop.setOnClick(action)
    }

    /**
     * Set click event to the Secondary Button
     *
     * @param action the function that will do something after being clicked
     *
     */
    fun onClickButtonSecondary(action: () -> Unit) {
        // Both secondary variants get the action, the vertical bottom and the horizontal left.
        binding.labelButtonHorizontalLeft.setOnClick(action)
        binding.labelButtonVerticalBottom.setOnClick(action)
    }

    /**
     * Set click listener for top checkbox component
     *
     * @param listener the function that will do something after being clicked
     *
     */
    fun setOnTopCheckboxClickListener(listener: () -> Unit) {
        // value is stored before the listener runs, so the listener can read it from this view.
        // Only this checkbox variant is wired, so callers register the variant matching the
        // current style.
        binding.topCheckbox.setOnCheckedChangeListener { _, checkboxValue ->
            value = checkboxValue
            listener()
        }
    }

    /**
     * Set click listener for top checkbox horizontal component
     *
     * @param listener the function that will do something after being clicked
     *
     */
    fun setOnTopCheckboxHorizontalClickListener(listener: () -> Unit) {
        // This wires only the horizontal checkbox, and value is updated before the listener runs.
        binding.topCheckboxHorizontal.setOnCheckedChangeListener { _, checkboxValue ->
            value = checkboxValue
            listener()
        }
    }

    /**
     * Set click listener for top checkbox single and detail component
     *
     * @param listener the function that will do something after being clicked
     *
     */
    fun setOnTopCheckboxSingleAndDetailClickListener(listener: () -> Unit) {
        // This wires only the single-and-detail checkbox, and value is updated before the listener
        // runs.
        binding.topCheckboxSingleAndDetail.setOnCheckedChangeListener { _, checkboxValue ->
            value = checkboxValue
            listener()
        }
    }

    /**
     * Set the TOP description as HTML
     *
     * @param text HTML string
     *
     */
    fun setTopDescriptionHTML(text: String) {
        // The HTML is parsed once per view so that each TextView gets its own result.
        binding.description.text = setHTMLText(text)
        binding.descriptionHorizontal.text = setHTMLText(text)
        binding.descriptionSingleAndDetail.text = setHTMLText(text)
    }

    /**
     * Set the TOP description as Spannable
     *
     * @param spans Any variation of TextSpan
     *
     */
    fun setTopDescriptionSpannable(spans: List<TextSpan>) {
        // The same span list is applied to all three top description views.
        setSpannableText(binding.description, spans)
        setSpannableText(binding.descriptionHorizontal, spans)
        setSpannableText(binding.descriptionSingleAndDetail, spans)
    }

    /**
     * Set the BOTTOM description as HTML
     *
     * @param text HTML string
     *
     */
    fun setBottomDescriptionHTML(text: String) {
        binding.bottomDescription.text = setHTMLText(text)
        binding.bottomDescriptionHorizontal.text = setHTMLText(text)
        binding.bottomDescriptionSingleAndDetail.text = setHTMLText(text)
    }

    /**
     * Set the BOTTOM description as Spannable
     *
     * @param spans Any variation of TextSpan
     *
     */
    fun setBottomDescriptionSpannable(spans: List<TextSpan>) {
        // The same spans go to all three bottom description variants.
        setSpannableText(binding.bottomDescription, spans)
        setSpannableText(binding.bottomDescriptionHorizontal, spans)
        setSpannableText(binding.bottomDescriptionSingleAndDetail, spans)
    }

    /**
     * Set the LEADING Title as HTML
     *
     * @param text HTML string
     *
     */
    fun setLeadingTitleHTML(text: String) {
        binding.titleContentSingleAndDetail.text = setHTMLText(text)
    }

    /**
     * Set the LEADING Title as Spannable
     *
     * @param spans Any variation of TextSpan
     *
     */
    fun setLeadingTitleSpannable(spans: List<TextSpan>) {
        setSpannableText(binding.titleContentSingleAndDetail, spans)
    }

    /**
     * Set the LEADING Description as HTML
     *
     * @param text HTML string
     *
     */
    fun setLeadingDescriptionHTML(text: String) {
        // Both leading description slots get the text, so either position shows it.
        binding.descriptionAboveContentSingleAndDetail.text = setHTMLText(text)
        binding.descriptionContentSingleAndDetail.text = setHTMLText(text)
    }

    /**
     * Set the LEADING Description as Spannable
     *
     * @param spans Any variation of TextSpan
     *
     */
    fun setLeadingDescriptionSpannable(spans: List<TextSpan>) {
        // Spans go to both slots, above and below the title.
        setSpannableText(binding.descriptionAboveContentSingleAndDetail, spans)
        setSpannableText(binding.descriptionContentSingleAndDetail, spans)
    }

    /**
     * Set the LEADING Additional text as HTML
     *
     * @param text HTML string
     *
     */
    fun setLeadingAdditionalHTML(text: String) {
        binding.additionalTextSingleAndDetail.text = setHTMLText(text)
    }

    /**
     * Set the LEADING Additional text as Spannable
     *
     * @param spans Any variation of TextSpan
     *
     */
    fun setLeadingAdditionalSpannable(spans: List<TextSpan>) {
        setSpannableText(binding.additionalTextSingleAndDetail, spans)
    }
}
