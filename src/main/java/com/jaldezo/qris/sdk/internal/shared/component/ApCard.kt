/*
 * A configurable card view that inflates its layout, reads XML attributes into private fields, and
 * pushes each value into the bound child views. Enum settings for style, mode, leading, trailing
 * and footer choose which children are visible in initComponent, which the enum setters re-run. A
 * click on the placeholder view goes through clickCard, which calls the registered listener, flips
 * the active state, syncs the trailing radio button and checkbox, and redraws the stroke. Both
 * buttons get their colors from one shared CardHelper, so computing and reading those colors must
 * happen back to back.
 */
package com.jaldezo.qris.sdk.internal.shared.component

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.databinding.QrisComponentCardBinding
import com.jaldezo.qris.sdk.internal.enums.ButtonContent
import com.jaldezo.qris.sdk.internal.enums.ButtonStyle
import com.jaldezo.qris.sdk.internal.enums.ButtonType
import com.jaldezo.qris.sdk.internal.enums.CardFooter
import com.jaldezo.qris.sdk.internal.enums.CardLeading
import com.jaldezo.qris.sdk.internal.enums.CardMode
import com.jaldezo.qris.sdk.internal.enums.CardStyle
import com.jaldezo.qris.sdk.internal.enums.CardTrailing
import com.jaldezo.qris.sdk.internal.helpers.CardHelper
import com.jaldezo.qris.sdk.internal.helpers.TextSpan
import com.jaldezo.qris.sdk.internal.helpers.setHTMLText
import com.jaldezo.qris.sdk.internal.helpers.setSpannableText
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * attrs may be null; obtainStyledAttributes then yields no XML values, so every read in init falls
 * back to the default passed beside it.
 */
open class ApCard(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var cardDisabled: Boolean = false
    private var cardStyle: CardStyle = CardStyle.NON_CUSTOM
    private var cardMode: CardMode = CardMode.SINGLE
    private var cardLeading: CardLeading = CardLeading.NONE
    private var cardTrailing: CardTrailing = CardTrailing.NONE
    private var cardLeadingIcon: Drawable? = ResourcesCompat.getDrawable(resources,R.drawable.ic_placeholder,null)
    private var cardLeadingIconUrl: String? = null
    private var cardTrailingIcon: Drawable? = ResourcesCompat.getDrawable(resources,R.drawable.ic_right_chevron_gray,null)
    private var cardTrailingIconUrl: String? = null
    private var cardTrailingTitle: CharSequence = "Detail"
    private var cardTrailingDescription: CharSequence = "Detail Description"
    private var cardTitle: CharSequence = "Card Title"
    /**
     * The constructor overwrites this; a missing cardDescriptionText attribute gives an empty
     * string, not this text.
     */
    private var cardDescriptionText: CharSequence = "Card Description"
    private var cardAdditionalTextStyle: Int = R.style.body3
    /**
     * Starts as a color resource id, but the constructor stores the resolved color int through
     * setCardAdditionalTextColor, so after construction the field and its getter hold a color int.
     * cardDescriptionTextColor below follows the same path.
     */
    private var cardAdditionalTextColor: Int = R.color.gray_500
    private var cardAdditionalText: String = "Additional Text"
    private var cardDescriptionTextStyle: Int = R.style.body3
    private var cardDescriptionTextColor: Int = R.color.gray_700
    private var cardBtnStyle: ButtonStyle = ButtonStyle.NUDE
    private var cardBtnType: ButtonType = ButtonType.PRIMARY
    /**
     * Shared by helperButton and helperFooterButton; it keeps only the colors from its most recent
     * setButton call.
     */
    private val cardHelper: CardHelper
    private var cardBtnLabel: String = "Button"
    private var cardBtnContent: ButtonContent = ButtonContent.TEXT
    private var cardBtnDisabled: Boolean = false
    private var cardBtnLeftIcon: Drawable = ResourcesCompat.getDrawable(resources,R.drawable.ic_right_chevron,null) as Drawable
    private var cardBtnLeftIconUrl: String? = null
    private var cardBtnRightIcon: Drawable = ResourcesCompat.getDrawable(resources,R.drawable.ic_right_chevron,null) as Drawable
    private var cardBtnRightIconUrl: String? = null
    private var cardCheckboxDisabled: Boolean = false
    private var cardRadioBtnDisabled: Boolean = false
    private var cardRadioBtnChecked: Boolean = false
    private var cardBadgeVisibility: Boolean = false
    private var cardBadgeLabel: String = "Promo"
    private var cardFooter: CardFooter = CardFooter.NONE
    private var cardFooterIcon: Drawable = ResourcesCompat.getDrawable(resources,R.drawable.ic_placeholder,null) as Drawable
    private var cardFooterIconUrl: String? = null
    private var cardFooterText: CharSequence = "Promotion Here"
    /**
     * Unlike the description colors, this stays a resource id. The constructor writes the resolved
     * color to the view without storing it, and setCardFooterTextColor expects a resource id too.
     * cardFooterBackgroundColor below is handled the same way.
     */
    private var cardFooterTextColor: Int = R.color.gray_700
    private var cardFooterBackgroundColor: Int = R.color.gray_100
    private var cardFooterBtnDisabled: Boolean = false
    private var cardFooterBtnType: ButtonType = ButtonType.PRIMARY
    private var cardFooterBtnStyle: ButtonStyle = ButtonStyle.LINK
    private var cardFooterBtnLabel: String = "Button"
    private var cardFooterBtnContent: ButtonContent = ButtonContent.TEXT
    private var cardFooterBtnLeftIcon: Drawable = ResourcesCompat.getDrawable(resources,R.drawable.ic_placeholder,null) as Drawable
    private var cardLeadingFooterBtnUrl: String? = null
    private var cardFooterBtnRightIcon: Drawable = ResourcesCompat.getDrawable(resources,R.drawable.ic_placeholder,null) as Drawable
    private var cardTrailingFooterBtnUrl: String? = null
    private var cardErrorMessage: String = ""
    /**
     * Attached to customViewContainer by initComponent, but only when cardStyle is CUSTOM.
     */
    private var cardCustomViewContainer: View? = null
    /**
     * Called by clickCard with this card, the current value and the checked argument passed to
     * clickCard, before any toggle happens.
     */
    private var cardClickListener: ((card: ApCard, value: String, checked: Boolean) -> Unit)? = null
    var binding: QrisComponentCardBinding
    /**
     * Read only by the setCardClickListenerV2 listener, and only for cards whose trailing is
     * BUTTON.
     */
    private var selectable: Boolean = false
    /**
     * When non-null, this one resource id replaces the shimmer placeholder, the broken-link error
     * image and the null-URL placeholder in all three Glide loaders.
     */
    private var iconVisibility: Int? = null
    /**
     * Gates stroke redraws after card clicks and checkbox changes. It is set in init, in
     * setCardDisabled and nowhere else.
     */
    private var isFocusable: Boolean = true
    private var showShimmer: Boolean = false
    /**
     * isActive is the toggle state that clickCard flips and checkbox changes overwrite. isChecked
     * only mirrors it after each click.
     */
    private var isActive: Boolean = false
    private var isChecked: Boolean = false
    /**
     * These four view references are assigned from binding only after the attributes are read. The
     * click and stroke code below reads them, so the listeners are wired after this assignment.
     */
    private val footerBackground: LinearLayout
    private var cardBackground: ConstraintLayout
    private var cardStroke: ConstraintLayout
    private var cardClickPlaceholder: LinearLayout
    /**
     * Sent to the click listener and pushed into the radio button by initComponent. It is also
     * overwritten with the checkbox's value on each checkbox change.
     */
    private var value: String = ""
    /**
     * The binding is created before any setter runs, because every setter writes to a bound view.
     * Several setters below call initComponent, so it runs many times before construction ends.
     */
    init {
        cardHelper = CardHelper(context)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = QrisComponentCardBinding.inflate(inflater, this, true)
        // Every attribute read happens between here and recycle; nothing may read typedArray after
        // that.
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.ApCard, 0, 0)
        // Card general attribute
        typedArray.getInt(R.styleable.ApCard_cardStyle, cardStyle.ordinal).let { index ->
            setCardStyle(CardStyle.values().getOrElse(index) { CardStyle.NON_CUSTOM })
        }
        // Each enum attribute is read as an int whose default is the field's current ordinal.
        // getOrElse maps any index outside values() back to the fallback constant, so an index
        // equal to values().size yields SINGLE here instead of throwing.
        typedArray.getInt(R.styleable.ApCard_cardMode, cardMode.ordinal).let { index ->
            setCardMode(CardMode.values().getOrElse(index) { CardMode.SINGLE })
        }
        typedArray.getInt(R.styleable.ApCard_cardLeading, cardLeading.ordinal).let { index ->
            setCardLeading(CardLeading.values().getOrElse(index) { CardLeading.NONE })
        }
        typedArray.getInt(R.styleable.ApCard_cardTrailing, cardTrailing.ordinal).let { index ->
            setCardTrailing(CardTrailing.values().getOrElse(index) { CardTrailing.NONE })
        }
        // cardStyle is already set at this point, so a CUSTOM card skips the alpha and control
        // disabling. setCardDisabled also sets isFocusable to the negation of the flag, but the
        // next line overwrites that with the cardFocusable attribute, which defaults to true.
        setCardDisabled(typedArray.getBoolean(R.styleable.ApCard_cardDisabled, false))
        isFocusable = typedArray.getBoolean(R.styleable.ApCard_cardFocusable, true)
        value = typedArray.getString(R.styleable.ApCard_cardValue) ?: ""

        // Card content attribute
        setCardLeadingIcon(typedArray.getDrawable(R.styleable.ApCard_cardLeadingIcon) ?: ResourcesCompat.getDrawable(
            resources,
            R.drawable.ic_jaldezo,
            null) as Drawable)
        setCardTrailingIcon(typedArray.getDrawable(R.styleable.ApCard_cardTrailingIcon) ?: ResourcesCompat.getDrawable(
            resources,
            R.drawable.ic_right_chevron_gray,
            null) as Drawable)
        // With a null URL, each URL setter writes a placeholder resource into its image view,
        // replacing the drawable just set. The closing initComponent call puts the stored drawable
        // back. With a URL, Glide loads into the view asynchronously.
        setCardLeadingIconUrl(typedArray.getString(R.styleable.ApCard_cardLeadingIconUrl))
        setCardTrailingIconUrl(typedArray.getString(R.styleable.ApCard_cardTrailingIconUrl))
        setCardTitle(typedArray.getString(R.styleable.ApCard_cardTitle) ?: "Card Title")
        setCardDescriptionText(typedArray.getString(R.styleable.ApCard_cardDescriptionText) ?: "")
        setCardDescriptionTextStyle(typedArray.getResourceId(R.styleable.ApCard_cardDescriptionTextStyle, cardDescriptionTextStyle))
        // getColor returns a resolved color int. The fallback resolves the gray resource id held
        // in the field, and the setter stores the int.
        setCardDescriptionTextColor(typedArray.getColor(R.styleable.ApCard_cardDescriptionTextColor, ContextCompat.getColor(context, cardDescriptionTextColor)))
        setCardAdditionalText(typedArray.getString(R.styleable.ApCard_cardAdditionalText) ?: "Additional text")
        setCardAdditionalTextStyle(typedArray.getResourceId(R.styleable.ApCard_cardAdditionalTextStyle, cardAdditionalTextStyle))
        setCardAdditionalTextColor(typedArray.getColor(R.styleable.ApCard_cardAdditionalTextColor, ContextCompat.getColor(context, cardAdditionalTextColor)))
        setCardTrailingTitle(typedArray.getString(R.styleable.ApCard_cardTrailingTitle) ?: "Detail")
        setCardTrailingDescription(typedArray.getString(R.styleable.ApCard_cardTrailingDescription) ?: "Detail Description")

        // Card trailing button attribute
        setCardBtnLabel(typedArray.getString(R.styleable.ApCard_cardBtnLabel) ?: "Button")
        typedArray.getInt(R.styleable.ApCard_cardBtnContent, cardBtnContent.ordinal).let { index ->
            setCardBtnContent(ButtonContent.values().getOrElse(index) { ButtonContent.TEXT })
        }
        setCardBtnLeftIcon(typedArray.getDrawable(R.styleable.ApCard_cardBtnLeftIcon) ?: ResourcesCompat.getDrawable(
            resources,
            R.drawable.ic_placeholder,
            null) as Drawable)
        // Icon URLs for the trailing button are handed to the button itself, which does its own
        // loading.
        setCardBtnLeftIconUrl(typedArray.getString(R.styleable.ApCard_cardBtnLeftIconUrl))
        setCardBtnRightIcon(typedArray.getDrawable(R.styleable.ApCard_cardBtnRightIcon) ?: ResourcesCompat.getDrawable(
            resources,
            R.drawable.ic_right_chevron,
            null) as Drawable)
        setCardBtnRightIconUrl(typedArray.getString(R.styleable.ApCard_cardBtnRightIconUrl))
        typedArray.getInt(R.styleable.ApCard_cardBtnType, cardBtnType.ordinal).let { index ->
            setCardBtnType(ButtonType.values().getOrElse(index) { ButtonType.PRIMARY })
        }
        typedArray.getInt(R.styleable.ApCard_cardBtnStyle, cardBtnStyle.ordinal).let { index ->
            setCardBtnStyle(ButtonStyle.values().getOrElse(index) { ButtonStyle.NUDE })
        }
        // The default is the field's current value. If setCardDisabled(true) above already
        // disabled the button, a missing attribute keeps it disabled, while an explicit false
        // enables it again.
        setCardBtnDisabled(typedArray.getBoolean(R.styleable.ApCard_cardBtnDisabled, cardBtnDisabled))

        // Card trailing attribute
        setCardRadioBtnDisabled(typedArray.getBoolean(R.styleable.ApCard_cardRadioBtnDisabled, cardRadioBtnDisabled))
        // The radio button and checkbox follow the same rule: a card disabled earlier keeps them
        // disabled unless the XML sets false.
        setCardCheckboxDisabled(typedArray.getBoolean(R.styleable.ApCard_cardCheckboxDisabled, cardCheckboxDisabled))

        // Card badge attribute
        cardBadgeVisibility = typedArray.getBoolean(R.styleable.ApCard_cardBadgeVisibility, false)
        // The badge flag is stored without touching the view; initComponent shows the badge when
        // the flag is true.
        setCardBadgeLabel(typedArray.getString(R.styleable.ApCard_cardBadgeLabel) ?: "Promo")

        // Card footer attribute
        typedArray.getInt(R.styleable.ApCard_cardFooter, cardFooter.ordinal).let { index ->
            setCardFooter(CardFooter.values().getOrElse(index) { CardFooter.NONE })
        }
        setCardFooterIcon(typedArray.getDrawable(R.styleable.ApCard_cardFooterIcon) ?: ResourcesCompat.getDrawable(
            resources,
            R.drawable.ic_placeholder,
            null) as Drawable)
        setCardFooterIconUrl(typedArray.getString(R.styleable.ApCard_cardFooterIconUrl))
        setCardFooterText(typedArray.getString(R.styleable.ApCard_cardFooterText) ?: "Promotion Here")
        // The fallback label here, "Button Footer", differs from the field's initial "Button".
        setCardFooterBtnLabel(typedArray.getString(R.styleable.ApCard_cardFooterBtnLabel) ?: "Button Footer")
        typedArray.getInt(R.styleable.ApCard_cardFooterBtnContent, cardFooterBtnContent.ordinal).let { index ->
            setCardFooterBtnContent(ButtonContent.values().getOrElse(index) { ButtonContent.TEXT })
        }
        typedArray.getInt(R.styleable.ApCard_cardFooterBtnType, cardFooterBtnType.ordinal).let { index ->
            setCardFooterBtnType(ButtonType.values().getOrElse(index) { ButtonType.PRIMARY })
        }
        // The footer button style defaults to FILLED, both for a missing attribute and for an
        // out-of-range index, not to the field's initial LINK.
        typedArray.getInt(R.styleable.ApCard_cardFooterBtnStyle, ButtonStyle.FILLED.ordinal).let { index ->
            setCardFooterBtnStyle(ButtonStyle.values().getOrElse(index) { ButtonStyle.FILLED })
        }
        setCardFooterBtnLeftIcon(typedArray.getDrawable(R.styleable.ApCard_cardFooterBtnLeftIcon) ?: ResourcesCompat.getDrawable(
            resources,
            R.drawable.ic_placeholder,
            null) as Drawable)
        setCardLeadingFooterBtnUrl(typedArray.getString(R.styleable.ApCard_cardFooterBtnLeftIconUrl))
        setCardFooterBtnRightIcon(typedArray.getDrawable(R.styleable.ApCard_cardFooterBtnRightIcon) ?: ResourcesCompat.getDrawable(
            resources,
            R.drawable.ic_placeholder,
            null) as Drawable)
        setCardTrailingFooterBtnUrl(typedArray.getString(R.styleable.ApCard_cardFooterBtnRightIconUrl))
        // setCardDisabled never touches the footer button, so a disabled card leaves it enabled
        // unless this attribute is true.
        setCardFooterBtnDisabled(typedArray.getBoolean(R.styleable.ApCard_cardFooterBtnDisabled, false))
        // This color goes straight to the view; cardFooterTextColor keeps its resource id.
        binding.footerText.setTextColor(typedArray.getColor(R.styleable.ApCard_cardFooterTextColor, ContextCompat.getColor(context,
            cardFooterTextColor)))
        setCardErrorMessage(typedArray.getString(R.styleable.ApCard_cardErrorMessage) ?: "")
        // The XML value is a resolved color int and becomes a single-color tint.
        // setCardFooterBackgroundColor takes a resource id instead.
        binding.footer.backgroundTintList = ColorStateList.valueOf(typedArray.getColor(R.styleable.ApCard_cardFooterBackgroundColor, ContextCompat.getColor(context, cardFooterBackgroundColor)))

        val paddingDp = 16f // default padding in dp
        // The 16dp default uses system display metrics: density 2.0 gives 32f and density 2.625
        // gives 42f.
        val defaultPaddingValue = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            paddingDp,
            Resources.getSystem().displayMetrics
        )
        // getDimension returns pixels as a float; toInt truncates it, so 24.9 px becomes 24.
        val cardPadding = typedArray.getDimension(R.styleable.ApCard_cardPadding, defaultPaddingValue).toInt()

        typedArray.recycle()

        footerBackground = binding.footer
        cardBackground = binding.apCardBackground
        cardStroke = binding.apCardStroke
        cardClickPlaceholder = binding.cardClickPlaceholder

        // The same padding goes on all four sides of cardCustomize.
        binding.cardCustomize.setPadding(cardPadding, cardPadding, cardPadding, cardPadding)

        // Both buttons are restyled again with the final attribute values. The listener hookups
        // follow, then a last initComponent pass applies every stored text, drawable and
        // visibility.
        helperButton()
        helperFooterButton()
        setCardClickListenerV2()
        setOnTrailingCheckboxUpdateStroke()
        setOnTrailingRadioButtonUpdateStroke()
        initComponent()
    }

    /**
     * setButton must come right before the two getter calls below. helperFooterButton uses the
     * same helper, so any reorder would give this button the footer button's colors.
     */
    private fun helperButton() {
        cardHelper.setButton(
            cardBtnStyle,
            cardBtnDisabled,
            cardBtnType,
            cardBtnContent
            )
        // Icons, style, content and disabled state are all reapplied. Any one trailing-button
        // setter therefore refreshes the whole button.
        binding.trailingButton.setButtonStyle(cardBtnStyle)
        binding.trailingButton.setButtonContent(cardBtnContent)
        binding.trailingButton.setLeftDrawable(cardBtnLeftIcon)
        binding.trailingButton.setRightDrawable(cardBtnRightIcon)
        binding.trailingButton.setButtonDisabled(cardBtnDisabled)
        binding.trailingButton.setTextColor(cardHelper.getButtonTextColor())
        binding.trailingButton.setBackgroundButton(cardHelper.getButtonLayoutColor())

    }
    /**
     * This mirrors helperButton for the footer button, with the same need to call setButton right
     * before the color getters.
     */
    private fun helperFooterButton() {
        cardHelper.setButton(
            cardFooterBtnStyle,
            cardFooterBtnDisabled,
            cardFooterBtnType,
            cardFooterBtnContent
        )
        binding.footerButton.setButtonStyle(cardFooterBtnStyle)
        binding.footerButton.setButtonContent(cardFooterBtnContent)
        binding.footerButton.setLeftDrawable(cardFooterBtnLeftIcon)
        binding.footerButton.setRightDrawable(cardFooterBtnRightIcon)
        binding.footerButton.setButtonDisabled(cardFooterBtnDisabled)
        binding.footerButton.setTextColor(cardHelper.getButtonTextColor())
        binding.footerButton.setBackgroundButton(cardHelper.getButtonLayoutColor())
    }
    /**
     * Rewrites the bound views from the stored fields. It also overwrites title, description,
     * additional text and footer text that were set only through the HTML or spannable setters,
     * since those setters store nothing.
     */
    private fun initComponent() {
        // The badge is only ever shown here, when the flag is true. This block never hides it.
        if (cardBadgeVisibility) {
            binding.badge.visibility = View.VISIBLE
            binding.badge.setBadgeLabel(cardBadgeLabel)
        }
        // Disabled and checked state for the radio button and checkbox are restored from the
        // fields on every pass.
        binding.trailingCheckbox.setCheckboxDisabled(cardCheckboxDisabled)
        binding.trailingRadioButton.setRadioButtonDisabled(cardRadioBtnDisabled)
        binding.trailingRadioButton.setRadioButtonChecked(cardRadioBtnChecked)
        binding.errorMessage.text = cardErrorMessage
        binding.contentTitle.text = cardTitle
        binding.contentDescription.text = cardDescriptionText
        binding.contentDescription.setTextAppearance(cardDescriptionTextStyle)
        binding.contentDescription.setTextColor(cardDescriptionTextColor)
        binding.contentAdditional.text = cardAdditionalText
        binding.contentAdditional.setTextAppearance(cardAdditionalTextStyle)
        binding.contentAdditional.setTextColor(cardAdditionalTextColor)
        binding.leadingIllustration.setImageDrawable(cardLeadingIcon)
        binding.trailingIllustration.setImageDrawable(cardTrailingIcon)
        binding.trailingButton.setButtonLabel(cardBtnLabel)
        binding.footerIcon.setImageDrawable(cardFooterIcon)
        binding.footerText.text = cardFooterText
        binding.footerButton.setButtonLabel(cardFooterBtnLabel)
        // The radio button gets the current value on every pass, so setValue reaches the radio
        // button only the next time initComponent runs.
        binding.trailingRadioButton.setValue(value)
        // Each enum constant carries a View visibility constant per child view, assigned as-is.
        // Adding an enum constant therefore needs a value for each property read here.
        binding.trailingIllustration.visibility = cardTrailing.trailingIcon
        binding.trailingButton.visibility = cardTrailing.trailingButton
        binding.trailingTitle.visibility = cardTrailing.trailingTitle
        binding.trailingDescription.visibility = cardTrailing.trailingDescription
        binding.trailingCheckbox.visibility = cardTrailing.trailingCheckbox
        binding.trailingRadioButton.visibility = cardTrailing.trailingRadioButton
        binding.contentDescription.visibility = cardMode.contentDescription
        binding.contentAdditional.visibility = cardMode.contentAdditional
        binding.footer.visibility = cardFooter.footerBackground
        binding.footerIcon.visibility = cardFooter.footerIcon
        binding.footerText.visibility = cardFooter.footerText
        binding.footerButton.visibility = cardFooter.footerBtn
        binding.leadingIllustration.visibility = cardLeading.leadingIllustration

        // This reads the visibility assigned just above. A visible footer switches the card body
        // and footer to their paired backgrounds, while a hidden footer gives the body the plain
        // card background.
        if (binding.footer.visibility == View.VISIBLE) {
            binding.cardCustomize.setBackgroundResource(R.drawable.card_background_default)
            binding.footer.setBackgroundResource(R.drawable.card_footer_background_default)
        } else {
            binding.cardCustomize.setBackgroundResource(R.drawable.card_background)
        }

        // CUSTOM hides every built-in content area after the enum visibilities are applied, so
        // this check must stay after them.
        if (cardStyle == CardStyle.CUSTOM) {
            binding.contentTitle.visibility = View.GONE
            binding.contentDescription.visibility = View.GONE
            binding.contentAdditional.visibility = View.GONE
            binding.contentLeading.visibility = View.GONE
            binding.contentTrailing.visibility = View.GONE
            // After the first pass the custom view's parent is this container, and adding a view
            // that still has a parent throws IllegalStateException. Clearing first lets
            // initComponent run any number of times.
            cardCustomViewContainer?.let {
                binding.customViewContainer.removeAllViews()
                binding.customViewContainer.addView(it)
            }
        }
    }

    /**
     * Attaches a handler to cardStroke only if the card is enabled and its trailing is not BUTTON,
     * both checked when this runs. The body repeats clickCard's toggle with checked always false.
     */
    private fun setCardClickListener() {
        if (!cardDisabled && cardTrailing != CardTrailing.BUTTON) {
            cardStroke.setOnClickListener {
                setRippleEffect()
                cardClickListener?.invoke(this, value, false)
                // A checked radio-button card stays checked on click
                if (cardTrailing == CardTrailing.RADIO_BUTTON && binding.trailingRadioButton.isChecked) return@setOnClickListener
                isChecked = !isActive
                isActive = isChecked
                binding.trailingRadioButton.setRadioButtonChecked(isChecked)
                binding.trailingCheckbox.setCheckboxChecked(isChecked)
                if (isFocusable) {
                    updateCardStroke(isActive)
                }
            }
        }
    }

    private fun setCardClickListenerV2() {
        // The disabled state is captured once, when the listener is set. A later setCardDisabled
        // call only reaches this listener when setSelectable registers it again. selectable and
        // cardTrailing are read live on each click.
        val enabled = !cardDisabled
        Log.d("DEBUG", "cardClickPlaceholder.setOnClickListener")
        cardClickPlaceholder.setOnClickListener {
            Log.d("DEBUG", "setCardClickListenerV2")
            if (enabled) {
                // Button cards react to a click only when selectable
                if (cardTrailing == CardTrailing.BUTTON) {
                    if (selectable) {
                        Log.d("DEBUG", "selectable button")
                        clickCard(false)
                    }
                } else {
                    Log.d("DEBUG", "not button")
                    clickCard(false)
                }
            }
        }
    }

    /**
     * Each checkbox change copies the checkbox state into isActive and its value into value. The
     * next card click then toggles from that state: after the box is checked, a card click turns
     * everything off.
     */
    private fun setOnTrailingCheckboxUpdateStroke() {
        binding.trailingCheckbox.setOnCheckedChangeListener { checked, v ->
            isActive = checked
            value = v
            if (isFocusable) {
                updateCardStroke(isActive)
            }
        }
    }

    /**
     * The radio button's own click updates cardRadioBtnChecked. setCardRadioBtnChecked already
     * redraws the stroke from that flag.
     */
    private fun setOnTrailingRadioButtonUpdateStroke() {
        binding.trailingRadioButton.setListener(object: ApRadioButton.OnClick {
            override fun onClick(view: ApRadioButton, radioValue: String) {
                setCardRadioBtnChecked(view.isChecked)
                if (isFocusable) {
                    updateCardStroke(cardRadioBtnChecked)
                }
            }
        })
    }

    /**
     * The ripple background replaces apCardBackground's background on the first click, and no
     * shown code puts the earlier one back.
     */
    private fun setRippleEffect() {
        binding.apCardBackground.setBackgroundResource(R.drawable.card_background_ripple_effect)
    }

    /**
     * The trailing button does the URL handling, including null; this only forwards the stored
     * value. The right-icon and footer-button URL helpers below work the same way.
     */
    private fun updateCardBtnLeftIconUrl() {
        val btnLeftIconUrl = cardBtnLeftIconUrl
        binding.trailingButton.setBtnLeftIconUrl(btnLeftIconUrl)
    }
    private fun updateCardBtnRightIconUrl() {
        val btnRightIconUrl = cardBtnRightIconUrl
        binding.trailingButton.setBtnRightIconUrl(btnRightIconUrl)
    }

    /**
     * DiskCacheStrategy.DATA caches the downloaded source data. The shimmer background shows while
     * loading and the broken-link image shows on failure.
     */
    private fun updateCardFooterIcon() {
        val imageUrl = cardFooterIconUrl

        // into returns a target whenever a URL exists, so result is null only when the URL is
        // null.
        val result = imageUrl?.let {
            Glide.with(context)
                .load(it)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(iconVisibility ?: R.drawable.icon_shimmer_background)
                .error(iconVisibility ?: R.drawable.ic_broken_link)
                .into(binding.footerIcon)
        }

        // With no URL, the plain placeholder replaces whatever drawable setCardFooterIcon put in
        // the view.
        if (result == null) {
            binding.footerIcon.setImageResource(iconVisibility ?: R.drawable.ic_placeholder)
        }
    }

    private fun updateLeadingFooterButtonUrl() {
        val btnLeadingUrl = cardLeadingFooterBtnUrl
        binding.footerButton.setBtnLeftIconUrl(btnLeadingUrl)
    }

    /**
     * Same flow as updateCardFooterIcon, targeting the leading illustration.
     */
    private fun updateLeadingIllustration() {
        val imageUrl = cardLeadingIconUrl

        val result =imageUrl?.let {
            Glide.with(context)
                .load(it)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(iconVisibility ?: R.drawable.icon_shimmer_background)
                .error(iconVisibility ?: R.drawable.ic_broken_link)
                .into(binding.leadingIllustration)
        }

        if (result == null) {
            binding.leadingIllustration.setImageResource(iconVisibility ?: R.drawable.ic_placeholder)
        }
    }

    private fun updateTrailingFooterButtonUrl() {
        val btnRightIconUrl = cardTrailingFooterBtnUrl
        binding.footerButton.setBtnRightIconUrl(btnRightIconUrl)
    }

    /**
     * Same flow as updateCardFooterIcon, targeting the trailing illustration.
     */
    private fun updateTrailingIcon() {
        val imageUrl = cardTrailingIconUrl

        val result = imageUrl?.let {
            Glide.with(context)
                .load(it)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(iconVisibility ?: R.drawable.icon_shimmer_background)
                .error(iconVisibility ?: R.drawable.ic_broken_link)
                .into(binding.trailingIllustration)
        }

        if (result == null) {
            binding.trailingIllustration.setImageResource(iconVisibility ?: R.drawable.ic_placeholder)
        }
    }

    /**
     * Plain-text setters store the value and write the view immediately, so initComponent shows
     * the same value on its next pass.
     */
    fun setCardAdditionalText(value : String) {
        this.cardAdditionalText = value
        binding.contentAdditional.text = value
    }
    /**
     * Takes a resolved color int, not a resource id.
     */
    fun setCardAdditionalTextColor(value: Int) {
        cardAdditionalTextColor = value
        binding.contentAdditional.setTextColor(value)
    }
    fun setCardAdditionalTextStyle(value: Int) {
        cardAdditionalTextStyle = value
        binding.contentAdditional.setTextAppearance(value)
    }
    fun setCardBadgeLabel(value: String) {
        cardBadgeLabel = value
        binding.badge.setBadgeLabel(value)
    }
    /**
     * Only stores the flag; the badge appears on the next initComponent pass, which any of the
     * enum setters or setCardCustomViewContainer triggers.
     */
    fun setCardBadgeVisibility(value: Boolean) {
        cardBadgeVisibility = value
    }
    /**
     * Every trailing-button setter except the label and URL setters goes through helperButton, so
     * all button state and colors are recomputed together.
     */
    fun setCardBtnContent(value: ButtonContent) {
        cardBtnContent = value
        helperButton()
    }
    fun setCardBtnDisabled(value: Boolean) {
        cardBtnDisabled = value
        helperButton()
    }
    fun setCardBtnLabel(value: String) {
        cardBtnLabel = value
        binding.trailingButton.setButtonLabel(value)
    }
    fun setCardBtnLeftIcon(value: Drawable) {
        cardBtnLeftIcon = value
        helperButton()
    }
    /**
     * A null URL is passed through to the trailing button as-is.
     */
    fun setCardBtnLeftIconUrl(value: String?) {
        cardBtnLeftIconUrl = value
        updateCardBtnLeftIconUrl()
    }
    fun setCardBtnRightIcon(value: Drawable) {
        cardBtnRightIcon = value
        helperButton()
    }
    fun setCardBtnRightIconUrl(value: String?) {
        cardBtnRightIconUrl = value
        updateCardBtnRightIconUrl()
    }
    fun setCardBtnStyle(value: ButtonStyle) {
        cardBtnStyle = value
        helperButton()
    }
    fun setCardBtnType(value: ButtonType) {
        cardBtnType = value
        helperButton()
    }
    fun setCardCheckboxDisabled(value: Boolean) {
        cardCheckboxDisabled = value
        binding.trailingCheckbox.setCheckboxDisabled(value)
    }
    /**
     * Takes effect only when cardStyle is CUSTOM; otherwise initComponent stores the view without
     * attaching it.
     */
    fun setCardCustomViewContainer(value: View?) {
        cardCustomViewContainer = value
        initComponent()
    }
    fun setCardDescriptionText(value: CharSequence) {
        cardDescriptionText = value
        binding.contentDescription.text = value
    }
    fun setCardDescriptionTextColor(value: Int) {
        cardDescriptionTextColor = value
        binding.contentDescription.setTextColor(value)
    }
    fun setCardDescriptionTextStyle(value: Int) {
        cardDescriptionTextStyle = value
        binding.contentDescription.setTextAppearance(value)
    }
    /**
     * For non-CUSTOM cards this fades the card and disables its trailing controls. It always sets
     * isFocusable to the opposite of the flag, which turns off stroke redraws on clicks. The click
     * listener keeps the disabled state captured when it was set.
     */
    fun setCardDisabled(value: Boolean) {
        cardDisabled = value
        if (cardStyle != CardStyle.CUSTOM) {
            setCardDisabled()
        }
        this.isFocusable = !value
    }
    /**
     * Passing false only restores full alpha. The trailing button, radio button and checkbox stay
     * disabled until their own setters enable them.
     */
    fun setCardDisabled() {
        if (cardDisabled) {
            binding.cardCustomize.alpha = 0.5f
            setCardBtnDisabled(true)
            setCardRadioBtnDisabled(true)
            setCardCheckboxDisabled(true)
        } else {
            binding.cardCustomize.alpha = 1.0f
        }
    }
    fun setCardErrorMessage(value: String) {
        cardErrorMessage = value
        binding.errorMessage.text = value
    }
    fun setCardFooter(value: CardFooter) {
        cardFooter = value
        initComponent()
    }
    /**
     * value is a color resource id, resolved to a ColorStateList here.
     */
    fun setCardFooterBackgroundColor(value: Int) {
        cardFooterBackgroundColor = value
        binding.footer.backgroundTintList = ContextCompat.getColorStateList(context, value)
    }
    /**
     * Every footer-button setter except the label and URL setters goes through helperFooterButton,
     * so the footer button's state and colors are recomputed together.
     */
    fun setCardFooterBtnContent(value: ButtonContent) {
        cardFooterBtnContent = value
        helperFooterButton()
    }
    fun setCardFooterBtnDisabled(value: Boolean) {
        cardFooterBtnDisabled = value
        helperFooterButton()
    }
    fun setCardFooterBtnLabel(value: String) {
        cardFooterBtnLabel = value
        binding.footerButton.setButtonLabel(value)
    }
    fun setCardFooterBtnLeftIcon(value: Drawable) {
        cardFooterBtnLeftIcon = value
        helperFooterButton()
    }
    fun setCardFooterBtnRightIcon(value: Drawable) {
        cardFooterBtnRightIcon = value
        helperFooterButton()
    }
    fun setCardFooterBtnStyle(value: ButtonStyle) {
        cardFooterBtnStyle = value
        helperFooterButton()
    }
    fun setCardFooterBtnType(value: ButtonType) {
        cardFooterBtnType = value
        helperFooterButton()
    }
    fun setCardFooterIcon(value: Drawable) {
        cardFooterIcon = value
        binding.footerIcon.setImageDrawable(value)
    }
    fun setCardFooterIconUrl(value: String?) {
        cardFooterIconUrl = value
        updateCardFooterIcon()
    }
    fun setCardFooterText(value: CharSequence) {
        cardFooterText = value
        binding.footerText.text = value
    }
    /**
     * value is a color resource id, resolved here.
     */
    fun setCardFooterTextColor(value: Int) {
        cardFooterTextColor = value
        binding.footerText.setTextColor(ContextCompat.getColor(context, value))
    }
    /**
     * The HTML setters write only the view. Getters keep returning the last plain value, and
     * initComponent replaces this text. Trailing title and description are not reapplied there, so
     * their HTML text persists.
     */
    fun setCardHTMLAdditionalText(text: String) {
        binding.contentAdditional.text = setHTMLText(text)
    }
    fun setCardHTMLDescription(text: String) {
        binding.contentDescription.text = setHTMLText(text)
    }
    fun setCardHTMLFooterText(text: String) {
        binding.footerText.text = setHTMLText(text)
    }
    fun setCardHTMLTitle(text: String) {
        binding.contentTitle.text = setHTMLText(text)
    }
    fun setCardHTMLTrailingDescription(text: String) {
        binding.trailingDescription.text = setHTMLText(text)
    }
    fun setCardHTMLTrailingTitle(text: String) {
        binding.trailingTitle.text = setHTMLText(text)
    }
    /**
     * Each enum setter stores its value and runs a full initComponent pass to reapply
     * visibilities.
     */
    fun setCardLeading(value: CardLeading) {
        cardLeading = value
        initComponent()
    }
    fun setCardLeadingFooterBtnUrl(value: String?) {
        cardLeadingFooterBtnUrl = value
        updateLeadingFooterButtonUrl()
    }
    /**
     * Only the view and field change here; a later URL setter call with null replaces the image
     * with the placeholder resource.
     */
    fun setCardLeadingIcon(value: Drawable?) {
        cardLeadingIcon = value
        binding.leadingIllustration.setImageDrawable(value)
    }
    fun setCardLeadingIconUrl(value: String?) {
        cardLeadingIconUrl = value
        updateLeadingIllustration()
    }
    fun setCardMode(value: CardMode) {
        cardMode = value
        initComponent()
    }
    /**
     * This redraws the stroke unconditionally, regardless of isFocusable.
     */
    fun setCardRadioBtnChecked(value: Boolean) {
        cardRadioBtnChecked = value
        binding.trailingRadioButton.setRadioButtonChecked(value)
        updateCardStroke(value)
    }
    fun setCardRadioBtnDisabled(value: Boolean) {
        cardRadioBtnDisabled = value
        binding.trailingRadioButton.setRadioButtonDisabled(value)
    }
    /**
     * Spannable setters, like the HTML ones, leave the stored fields unchanged, so initComponent
     * overwrites the same four texts.
     */
    fun setCardSpannableAdditionalText(spans: List<TextSpan>) {
        setSpannableText(binding.contentAdditional,spans)
    }
    fun setCardSpannableDescription(spans: List<TextSpan>) {
        setSpannableText(binding.contentDescription,spans)
    }
    fun setCardSpannableFooterText(spans: List<TextSpan>) {
        setSpannableText(binding.footerText,spans)
    }
    fun setCardSpannableTitle(spans: List<TextSpan>) {
        setSpannableText(binding.contentTitle,spans)
    }
    fun setCardSpannableTrailingDescription(spans: List<TextSpan>) {
        setSpannableText(binding.trailingDescription,spans)
    }
    fun setCardSpannableTrailingTitle(spans: List<TextSpan>) {
        setSpannableText(binding.trailingTitle,spans)
    }
    fun setCardStyle(value: CardStyle) {
        cardStyle = value
        initComponent()
    }
    fun setCardTitle(value: CharSequence) {
        cardTitle = value
        binding.contentTitle.text = value
    }
    fun setCardTrailing(value: CardTrailing) {
        cardTrailing = value
        initComponent()
    }
    fun setCardTrailingDescription(value: CharSequence) {
        cardTrailingDescription = value
        binding.trailingDescription.text = value
    }
    fun setCardTrailingFooterBtnUrl(value: String?) {
        cardTrailingFooterBtnUrl = value
        updateTrailingFooterButtonUrl()
    }
    fun setCardTrailingIcon(value: Drawable?) {
        cardTrailingIcon = value
        binding.trailingIllustration.setImageDrawable(value)
    }
    fun setCardTrailingIconUrl(value: String?) {
        cardTrailingIconUrl = value
        updateTrailingIcon()
    }
    fun setCardTrailingTitle(value: CharSequence) {
        cardTrailingTitle = value
        binding.trailingTitle.text = value
    }

    /**
     * Getters return the stored fields, not the text or images currently in the views.
     */
    fun getCardAdditionalText(): String = cardAdditionalText
    fun getCardAdditionalTextColor(): Int = cardAdditionalTextColor
    fun getCardAdditionalTextStyle(): Int = cardAdditionalTextStyle
    fun getCardBadgeLabel(): String = cardBadgeLabel
    fun getCardBadgeVisibility(): Boolean = cardBadgeVisibility
    fun getCardBtnContent(): ButtonContent = cardBtnContent
    fun getCardBtnDisabled(): Boolean = cardBtnDisabled
    fun getCardBtnLabel(): String = cardBtnLabel
    fun getCardBtnLeftIcon(): Drawable = cardBtnLeftIcon
    fun getCardBtnLeftIconUrl(): String? = cardBtnLeftIconUrl
    fun getCardBtnRightIcon(): Drawable = cardBtnRightIcon
    fun getCardBtnRightIconUrl(): String? = cardBtnRightIconUrl
    fun getCardBtnStyle(): ButtonStyle = cardBtnStyle
    fun getCardBtnType(): ButtonType = cardBtnType
    fun getCardCheckboxDisabled(): Boolean = cardCheckboxDisabled
    fun getCardCustomViewContainer(): View? = cardCustomViewContainer
    fun getCardDescriptionText(): CharSequence = cardDescriptionText
    fun getCardDescriptionTextColor(): Int = cardDescriptionTextColor
    fun getCardDescriptionTextStyle(): Int = cardDescriptionTextStyle
    fun getCardDisabled(): Boolean = cardDisabled
    fun getCardErrorMessage(): String = cardErrorMessage
    fun getCardFooter(): CardFooter = cardFooter
    fun getCardFooterBackgroundColor(): Int = cardFooterBackgroundColor
    fun getCardFooterBtnContent(): ButtonContent = cardFooterBtnContent
    fun getCardFooterBtnDisabled(): Boolean = cardFooterBtnDisabled
    fun getCardFooterBtnLabel(): String = cardFooterBtnLabel
    fun getCardFooterBtnLeftIcon(): Drawable = cardFooterBtnLeftIcon
    fun getCardFooterBtnRightIcon(): Drawable = cardFooterBtnRightIcon
    fun getCardFooterBtnStyle(): ButtonStyle = cardFooterBtnStyle
    fun getCardFooterBtnType(): ButtonType = cardFooterBtnType
    fun getCardFooterIcon(): Drawable = cardFooterIcon
    fun getCardFooterIconUrl(): String? = cardFooterIconUrl
    fun getCardFooterText(): CharSequence = cardFooterText
    fun getCardFooterTextColor(): Int = cardFooterTextColor
    fun getCardLeading(): CardLeading = cardLeading
    fun getCardLeadingFooterBtnUrl(): String? = cardLeadingFooterBtnUrl
    fun getCardLeadingIcon(): Drawable? = cardLeadingIcon
    fun getCardLeadingIconUrl(): String? = cardLeadingIconUrl
    fun getCardMode(): CardMode = cardMode
    fun getCardRadioBtnChecked(): Boolean = cardRadioBtnChecked
    fun getCardRadioBtnDisabled(): Boolean = cardRadioBtnDisabled
    fun getCardStyle(): CardStyle = cardStyle
    fun getCardTitle(): CharSequence = cardTitle
    fun getCardTrailing(): CardTrailing = cardTrailing
    fun getCardTrailingDescription(): CharSequence = cardTrailingDescription
    fun getCardTrailingFooterBtnUrl(): String? = cardTrailingFooterBtnUrl
    fun getCardTrailingIcon(): Drawable? = cardTrailingIcon
    fun getCardTrailingIconUrl(): String? = cardTrailingIconUrl
    fun getCardTrailingTitle(): CharSequence = cardTrailingTitle
    fun getSelectable(): Boolean = selectable
    fun getValue(): String = value

    // Manual call click method
    fun clickCard(checked: Boolean) {
        // The listener fires before the early return, so a checked radio card still reports every
        // click. From isActive false, a click sets isChecked and isActive to true, checks both
        // controls, and draws the active stroke if isFocusable. The next click reverses all of
        // that.
        setRippleEffect()
        cardClickListener?.invoke(this, value, checked)
        if (cardTrailing == CardTrailing.RADIO_BUTTON && binding.trailingRadioButton.isChecked) return
        isChecked = !isActive
        isActive = isChecked
        binding.trailingRadioButton.setRadioButtonChecked(isChecked)
        binding.trailingCheckbox.setCheckboxChecked(isChecked)
        if (isFocusable) {
            updateCardStroke(isActive)
        }
    }

    // Custom setter for setClickListener V2
    fun setSelectable(value: Boolean) {
        // Re-registering the click listener also captures the current disabled state again.
        selectable = value
        setCardClickListenerV2()
    }

    // Custom setter for set value property
    fun setValue(cardValue: String) {
        // Only the field changes; the radio button receives the value on the next initComponent
        // pass.
        value = cardValue
    }

    // Custom setter for set card value on click
    fun setOnCardClickListener(callback: (card: ApCard, value: String, checked: Boolean) -> Unit) {
        // Only one listener is kept; a new callback replaces the previous one.
        this.cardClickListener = callback
    }
    fun setOnFooterButtonClickListener(onBtnPressed: () -> Unit) {
        binding.footerButton.setOnClick {
            onBtnPressed.invoke()
        }
    }
    fun setOnTrailingButtonClickListener(onBtnPressed: () -> Unit) {
        binding.trailingButton.setOnClick {
            onBtnPressed.invoke()
        }
    }
    /**
     * Sets the same state and stroke updates as setOnTrailingCheckboxUpdateStroke, then calls
     * listener after them.
     */
    fun setOnTrailingCheckboxClickListener(listener: () -> Unit) {
        binding.trailingCheckbox.setOnCheckedChangeListener { checked, v ->
            isActive = checked
            value = v
            if (isFocusable) {
                updateCardStroke(isActive)
            }
            listener.invoke()
        }
    }
    /**
     * The caller's listener receives the radio button and its value; the stroke handling set up in
     * init goes through the separate setListener hook.
     */
    fun setOnTrailingRadioButtonClickListener(listener: (apRadioButton: ApRadioButton, value: String) -> Unit) {
        binding.trailingRadioButton.setOnRadioButtonClickListener { apRadioButton, value ->
            listener.invoke(apRadioButton, value)
        }
    }

    // Shows the active or default stroke around the card
    fun updateCardStroke(value: Boolean) {
        // The stroke is drawn as cardStroke's foreground, so it sits over the card content instead
        // of replacing its background.
        val drawable = if (value) {
            ContextCompat.getDrawable(context, R.drawable.card_stroke_active)
        } else {
            ContextCompat.getDrawable(context, R.drawable.card_stroke_default)
        }
        cardStroke.foreground = drawable
    }

    /**
     * showWait hides the description and hideWait shows it again, whatever cardMode chose for it.
     */
    fun showWait() {
        binding.waitCircular.visibility = View.VISIBLE
        binding.contentDescription.visibility = View.GONE
    }

    fun hideWait() {
        binding.waitCircular.visibility = View.GONE
        binding.contentDescription.visibility = View.VISIBLE
    }

    /**
     * Reports the wait state from the spinner's visibility alone.
     */
    fun isOnWait() = binding.waitCircular.visibility == View.VISIBLE

    /**
     * Shimmer appears only on sides whose enum is ICON. Stopping restores the illustrations by the
     * same ICON test, not by the enum visibility values that initComponent applies.
     */
    fun isLoading(showShimmer: Boolean = true) {
        this.showShimmer = showShimmer

        if (showShimmer) {
            binding.shimmerLayoutLeading.visibility = if (cardLeading == CardLeading.ICON) View.VISIBLE else View.GONE
            binding.shimmerLayoutTrailing.visibility = if (cardTrailing == CardTrailing.ICON) View.VISIBLE else View.GONE
            binding.leadingIllustration.visibility = View.GONE
            binding.trailingIllustration.visibility = View.GONE
            binding.shimmerLayoutLeading.startShimmer()
            binding.shimmerLayoutTrailing.startShimmer()
        } else {
            binding.shimmerLayoutLeading.stopShimmer()
            binding.shimmerLayoutTrailing.stopShimmer()
            binding.shimmerLayoutLeading.visibility = View.GONE
            binding.shimmerLayoutTrailing.visibility = View.GONE
            binding.leadingIllustration.visibility = if (cardLeading == CardLeading.ICON) View.VISIBLE else View.GONE
            binding.trailingIllustration.visibility = if (cardTrailing == CardTrailing.ICON) View.VISIBLE else View.GONE

        }
    }

    /**
     * While the error shows, the click placeholder is made non-clickable, so card clicks cannot
     * reach clickCard.
     */
    fun setErrorMessageVisibility(visible: Boolean) {
        if (visible) {
            binding.errorMessage.visibility = View.VISIBLE
            cardClickPlaceholder.isClickable = false
        } else {
            binding.errorMessage.visibility = View.GONE
            cardClickPlaceholder.isClickable = true

        }
        invalidate()
    }

    /**
     * Every child of apCardStroke is removed first, so this view replaces all of the card's
     * content inside the stroke. This differs from setCardCustomViewContainer, which fills
     * customViewContainer only in CUSTOM style.
     */
    fun setCustomView(view: View) {
        binding.apCardStroke.removeAllViews()
        binding.apCardStroke.addView(view)
    }

}
