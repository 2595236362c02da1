/*
 * Builds an empty-state view from one layout holding an illustration, a title, a description and
 * two button pairs, one vertical and one horizontal. The current style decides which of these are
 * visible. XML attributes are read once in init through the same property setters that callers use
 * later. Each setter either pushes its value into the layout or re-runs a helper that asks
 * EmptyStateHelper for colours, visibilities and sizes and copies them onto the views. The
 * illustration comes from a drawable or from a URL loaded with Glide, and a shimmer can replace it
 * while loading.
 */
package com.jaldezo.qris.sdk.internal.shared.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.databinding.QrisComponentEmptyStateBinding
import com.jaldezo.qris.sdk.internal.enums.ButtonStyle
import com.jaldezo.qris.sdk.internal.enums.ButtonType
import com.jaldezo.qris.sdk.internal.enums.EmptyStateStyle
import com.jaldezo.qris.sdk.internal.helpers.EmptyStateHelper
import com.jaldezo.qris.sdk.internal.helpers.TextSpan
import com.jaldezo.qris.sdk.internal.helpers.setHTMLText
import com.jaldezo.qris.sdk.internal.helpers.setSpannableText
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * The constructor requires a non-null AttributeSet, as XML inflation supplies, and every attribute
 * it reads falls back to the property defaults below.
 */
internal class ApEmptyState(context: Context, attributeSet: AttributeSet) :
    FrameLayout(context, attributeSet) {

    /**
     * Each assignment re-runs helperStyle, so button and illustration visibility, and for
     * HORIZONTAL_ILLUSTRATION the row layout, follow the new value at once.
     */
    var emptyStateStyle: EmptyStateStyle = EmptyStateStyle.VERTICAL_ILLUSTRATION
        set(value) {
            field = value
            helperStyle()
        }

    /**
     * Changing the flag first recolours both primary buttons through the helper, which takes the
     * flag into account. It then sets the disabled state on whichever pair the current style uses.
     */
    var buttonPrimaryDisable: Boolean = false
        set(value) {
            field = value
            helperPrimaryButton()
            buttonDisabled()
        }

    var buttonSecondaryDisable: Boolean = false
        set(value) {
            field = value
            helperSecondaryButton()
            buttonDisabled()
        }

    /**
     * The default is the placeholder drawable, and the cast throws if the lookup returns null.
     * Setting this shows the drawable at once, but a later URL load, or resetting the URL to null,
     * replaces the image on screen.
     */
    var emptyStateIllustration: Drawable = ResourcesCompat.getDrawable(
        resources,
        R.drawable.il_placeholder,
        null
    ) as Drawable
        set(value) {
            field = value
            binding.illustrationEmpty.setImageDrawable(value)
        }

    /**
     * Every assignment, null included, calls updateIllustration. A URL starts a Glide load, while
     * null puts the local illustration or il_placeholder back, replacing any drawable set through
     * emptyStateIllustration.
     */
    var emptyStateIllustrationUrl: String? = null
        set(value) {
            field = value
            updateIllustration()
        }
    /**
     * Optional resource used for the Glide placeholder and error images and for the no-URL
     * fallback; while it is null those use shimmer_background, ic_broken_link and il_placeholder.
     */
    private var illustration: Int? = null

    var title: String? = "Title here"
        set(value) {
            field = value
            binding.titleEmpty.text = value
        }

    var description: String? =
        "Put your detail here. Make sure user know what happened and what should they do."
        set(value) {
            field = value
            binding.description.text = value
        }

    var buttonPrimaryStyle: ButtonStyle = ButtonStyle.FILLED
        set(value) {
            field = value
            helperPrimaryButton()
        }

    var buttonPrimaryType: ButtonType = ButtonType.PRIMARY
        set(value) {
            field = value
            helperPrimaryButton()
        }

    /**
     * Written to both the vertical and the horizontal primary button, so the label is right
     * whichever pair the style shows.
     */
    var buttonPrimaryLabel: String = "Button Primary"
        set(value) {
            field = value
            binding.verticalButtonPrimary.setButtonLabel(value)
            binding.horizontalButtonPrimary.setButtonLabel(value)
        }

    var buttonSecondaryStyle: ButtonStyle = ButtonStyle.OUTLINE
        set(value) {
            field = value
            helperSecondaryButton()
        }

    var buttonSecondaryType: ButtonType = ButtonType.PRIMARY
        set(value) {
            field = value
            helperSecondaryButton()
        }

    var buttonSecondaryLabel: String = "Button Secondary"
        set(value) {
            field = value
            binding.verticalButtonSecondary.setButtonLabel(value)
            binding.horizontalButtonSecondary.setButtonLabel(value)
        }

    /**
     * Holds the last computed colours, visibilities and sizes. Each helper method first calls a
     * set method to recompute them and only then reads the fields.
     */
    private val emptyStateHelper: EmptyStateHelper

    private lateinit var binding: QrisComponentEmptyStateBinding

    init {
        // Created before the layout and the attributes because every property setter below reaches
        // the helper or the binding. A setter run earlier would fail on the uninitialised lateinit
        // binding.
        emptyStateHelper = EmptyStateHelper(context)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = QrisComponentEmptyStateBinding.inflate(inflater)
        val styleAttribute =
            context.obtainStyledAttributes(
                attributeSet,
                R.styleable.ApEmptyState,
                0,
                0
            )
        // getOrElse keeps the current default when the stored integer is not a valid index into
        // values(), for example -1 or one past the last constant.
        emptyStateStyle = EmptyStateStyle.values()
            .getOrElse(
                styleAttribute.getInt(
                    R.styleable.ApEmptyState_emptyStateStyle,
                    emptyStateStyle.ordinal
                )
            ) { emptyStateStyle }
        // getString returns null for a missing attribute, so the literal default is written back
        // through the setter.
        title = styleAttribute.getString(R.styleable.ApEmptyState_emptyStateTitle)
            ?: "Title here"
        description =
            styleAttribute.getString(R.styleable.ApEmptyState_emptyStateDescription)
                ?: "Put your detail here. Make sure user know what happened and what should they do."
        buttonPrimaryStyle = ButtonStyle.values()
            .getOrElse(
                styleAttribute.getInt(
                    R.styleable.ApEmptyState_emptyBtnPrimaryStyle,
                    buttonPrimaryStyle.ordinal
                )
            ) { buttonPrimaryStyle }
        buttonPrimaryType = ButtonType.values()
            .getOrElse(
                styleAttribute.getInt(
                    R.styleable.ApEmptyState_emptyBtnPrimaryType,
                    buttonPrimaryType.ordinal
                )
            ) { buttonPrimaryType }
        buttonPrimaryLabel =
            styleAttribute.getString(R.styleable.ApEmptyState_emptyBtnPrimaryLabel)
                ?: "Button Primary"
        // Assigned after the primary style and type, so the recolouring in its setter already uses
        // them.
        buttonPrimaryDisable =
            styleAttribute.getBoolean(R.styleable.ApEmptyState_emptyBtnPrimaryDisabled, false)
        buttonSecondaryStyle = ButtonStyle.values()
            .getOrElse(
                styleAttribute.getInt(
                    R.styleable.ApEmptyState_emptyBtnSecondaryStyle,
                    buttonSecondaryStyle.ordinal
                )
            ) { buttonSecondaryStyle }
        buttonSecondaryType = ButtonType.values()
            .getOrElse(
                styleAttribute.getInt(
                    R.styleable.ApEmptyState_emptyBtnSecondaryType,
                    buttonSecondaryType.ordinal
                )
            ) { buttonSecondaryType }
        buttonSecondaryLabel =
            styleAttribute.getString(R.styleable.ApEmptyState_emptyBtnSecondaryLabel)
                ?: "Button Secondary"
        buttonSecondaryDisable =
            styleAttribute.getBoolean(R.styleable.ApEmptyState_emptyBtnSecondaryDisabled, false)
        emptyStateIllustration =
            styleAttribute.getDrawable(R.styleable.ApEmptyState_emptyStateIllustration)
                ?: ResourcesCompat.getDrawable(resources, R.drawable.il_placeholder, null) as Drawable
        // Assigned even when the attribute is absent, so the setter runs updateIllustration with
        // null and sets a resource image on the first binding.
        emptyStateIllustrationUrl =
            styleAttribute.getString(R.styleable.ApEmptyState_emptyStateIllustrationUrl)
        // Recycled once all values are read, and the TypedArray must not be touched after this.
        styleAttribute.recycle()

        // A new binding replaces the one the setters above wrote to. Title, description,
        // illustration, labels, disabled flags, style and colours are therefore all pushed again
        // onto it before its root is added.
        binding = QrisComponentEmptyStateBinding.inflate(inflater)
        binding.titleEmpty.text = title
        binding.description.text = description
        binding.illustrationEmpty.setImageDrawable(emptyStateIllustration)
        // Only a non-null URL is loaded here, so a drawable from the attribute stays when no URL
        // is given.
        if (emptyStateIllustrationUrl != null) updateIllustration()
        binding.verticalButtonPrimary.setButtonLabel(buttonPrimaryLabel)
        binding.verticalButtonSecondary.setButtonLabel(buttonSecondaryLabel)
        binding.horizontalButtonPrimary.setButtonLabel(buttonPrimaryLabel)
        binding.horizontalButtonSecondary.setButtonLabel(buttonSecondaryLabel)
        // Disabled state is applied here and again whenever a disable flag changes.
        buttonDisabled()
        helperStyle()
        helperPrimaryButton()
        helperSecondaryButton()
        // Only this second binding's root is added to the view, so only its widgets are shown.
        addView(binding.root)
    }

    /**
     * Recomputes the primary colours from style, disabled flag and type, then copies them onto
     * both primary buttons, including the hidden pair, so a later style switch shows correct
     * colours without recolouring.
     */
    private fun helperPrimaryButton() {
        emptyStateHelper.setPrimaryButton(buttonPrimaryStyle, buttonPrimaryDisable, buttonPrimaryType)
        binding.verticalButtonPrimary.setBackgroundButton(emptyStateHelper.buttonPrimaryLayoutColor)
        binding.verticalButtonPrimary.setTextColor(emptyStateHelper.buttonPrimaryTextColor)
        binding.horizontalButtonPrimary.setBackgroundButton(emptyStateHelper.buttonPrimaryLayoutColor)
        binding.horizontalButtonPrimary.setTextColor(emptyStateHelper.buttonPrimaryTextColor)
    }

    /**
     * Does for the secondary pair what helperPrimaryButton does for the primary one.
     */
    private fun helperSecondaryButton() {
        emptyStateHelper.setSecondaryButton(
            buttonSecondaryStyle,
            buttonSecondaryDisable,
            buttonSecondaryType
        )
        binding.verticalButtonSecondary.setBackgroundButton(emptyStateHelper.buttonSecondaryLayoutColor)
        binding.verticalButtonSecondary.setTextColor(emptyStateHelper.buttonSecondaryTextColor)
        binding.horizontalButtonSecondary.setBackgroundButton(emptyStateHelper.buttonSecondaryLayoutColor)
        binding.horizontalButtonSecondary.setTextColor(emptyStateHelper.buttonSecondaryTextColor)
    }

    /**
     * Passes true to the helper on every call, then copies its visibility modes. Only
     * HORIZONTAL_ILLUSTRATION changes orientation, text gravity and size, illustration size and
     * margins, and the other styles leave those as they are.
     */
    private fun helperStyle() {
        emptyStateHelper.setVisibilityAndSize(emptyStateStyle, true)
        binding.horizontalDoubleButton.visibility = emptyStateHelper.modeHorizontalButton
        binding.verticalButtonPrimary.visibility = emptyStateHelper.modeVerticalButtonPrimary
        binding.verticalButtonSecondary.visibility = emptyStateHelper.modeVerticalButtonSecondary
        binding.illustrationEmpty.visibility = emptyStateHelper.modeIllustrationVisibility
        if (emptyStateStyle == EmptyStateStyle.HORIZONTAL_ILLUSTRATION) {
            binding.emptyState.orientation = LinearLayout.HORIZONTAL
            binding.titleEmpty.gravity = Gravity.LEFT
            binding.description.gravity = Gravity.LEFT
            val illustrationEmpty = binding.illustrationEmpty
            // The cast is to the base LayoutParams, so width and height can be set whatever the
            // parent is. Reassigning layoutParams afterwards makes the view pick up the new size.
            val layoutParams = illustrationEmpty.layoutParams as ViewGroup.LayoutParams
            layoutParams.width = emptyStateHelper.illustrationEmptySize
            layoutParams.height = emptyStateHelper.illustrationEmptySize
            illustrationEmpty.layoutParams = layoutParams
            binding.titleEmpty.textSize = 12f
            binding.description.textSize = 12f
            (binding.titleEmpty.layoutParams as LinearLayout.LayoutParams).setMargins(
                emptyStateHelper.leftMargin, 0, 0, 0
            )
            (binding.description.layoutParams as LinearLayout.LayoutParams).setMargins(
                emptyStateHelper.leftMargin, emptyStateHelper.topMargin, 0, 0
            )
        }
    }

    /**
     * Glide's into returns a target, so request is null only when no URL is set.
     */
    private fun updateIllustration() {
        val request = emptyStateIllustrationUrl?.let { url ->
            Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(illustration ?: R.drawable.shimmer_background)
                .error(illustration ?: R.drawable.ic_broken_link)
                .into(binding.illustrationEmpty)
        }
        // No URL to load: fall back to the local illustration or the placeholder.
        if (request == null) {
            binding.illustrationEmpty.setImageResource(illustration ?: R.drawable.il_placeholder)
        }
    }

    private var showShimmer : Boolean = false

    /**
     * The shimmer and the illustration are swapped, never both shown, and calling isLoading() with
     * no argument starts the shimmer. Hiding it restores the illustration's visibility from the
     * helper's last style computation, not from whatever it was before.
     */
    fun isLoading(showShimmer: Boolean = true) {
        this.showShimmer = showShimmer
        if (showShimmer) {
            binding.shimmerLayout.visibility = VISIBLE
            binding.illustrationEmpty.visibility = GONE
            binding.shimmerLayout.startShimmer()
        } else {
            binding.shimmerLayout.stopShimmer()
            binding.shimmerLayout.visibility = GONE
            binding.illustrationEmpty.visibility = emptyStateHelper.modeIllustrationVisibility
        }
    }

    /**
     * Applies the flags only to buttons the current style shows. SINGLE_BUTTON touches only the
     * vertical primary, VERTICAL_BUTTON the vertical pair and HORIZONTAL_BUTTON the horizontal
     * pair, while any other style does nothing.
     */
    fun buttonDisabled() {
        when (emptyStateStyle) {
            EmptyStateStyle.SINGLE_BUTTON -> binding.verticalButtonPrimary.setButtonDisabled(
                buttonPrimaryDisable
            )

            EmptyStateStyle.VERTICAL_BUTTON -> {
                binding.verticalButtonPrimary.setButtonDisabled(buttonPrimaryDisable)
                binding.verticalButtonSecondary.setButtonDisabled(buttonSecondaryDisable)
            }

            EmptyStateStyle.HORIZONTAL_BUTTON -> {
                binding.horizontalButtonPrimary.setButtonDisabled(buttonPrimaryDisable)
                binding.horizontalButtonSecondary.setButtonDisabled(buttonSecondaryDisable)
            }

            else -> {

            }
        }
    }

    /**
     * The same action goes to both primary buttons, so it fires from whichever pair is visible.
     */
    fun onClickButtonPrimary(action: () -> Unit) {
        binding.horizontalButtonPrimary.setOnClick(action)
        binding.verticalButtonPrimary.setOnClick(action)
    }

    fun onClickButtonSecondary(action: () -> Unit) {
        binding.horizontalButtonSecondary.setOnClick(action)
        binding.verticalButtonSecondary.setOnClick(action)
    }

    /**
     * Writes the view directly without changing description, so a later assignment to description
     * overwrites the HTML text.
     */
    fun setEmptyStateHTMLDescription(text: String){
        binding.description.text = setHTMLText(text)
    }

    /**
     * Like the HTML description setter, this leaves title unchanged, so assigning title later
     * replaces this text.
     */
    fun setEmptyStateHTMLTitle(text: String){
        binding.titleEmpty.text = setHTMLText(text)
    }

    /**
     * Same rule as the HTML setters: description keeps its old value and a later assignment
     * overwrites these spans.
     */
    fun setEmptyStateSpannableDescription(spans: List<TextSpan>){
        binding.description.setSpannableText(spans)
    }

    fun setEmptyStateSpannableTitle(spans: List<TextSpan>){
        binding.titleEmpty.setSpannableText(spans)
    }

}
