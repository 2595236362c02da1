package com.jaldezo.qris.sdk.internal.shared.component.button

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.databinding.QrisComponentButtonBinding
import com.jaldezo.qris.sdk.internal.enums.ButtonContent
import com.jaldezo.qris.sdk.internal.enums.ButtonSize
import com.jaldezo.qris.sdk.internal.enums.ButtonStyle
import com.jaldezo.qris.sdk.internal.enums.ButtonType
import com.jaldezo.qris.sdk.internal.enums.ButtonWidth
import com.jaldezo.qris.sdk.internal.helpers.ButtonHelper
import com.jaldezo.qris.sdk.internal.helpers.getPx
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class ApButton @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {

    private val buttonHelper: ButtonHelper = ButtonHelper()
    var onClick: (() -> Unit)? = null
    var showShimmer: Boolean = false

    /**
     * This must stay declared above init. The setters called in init write through binding, and
     * property initializers run in declaration order. It is inflated without a parent and attached
     * by addView at the end of init.
     */
    private val binding =
        QrisComponentButtonBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)

    var btnLabel: String = "Button"
        set(value) {
            field = value
            binding.labelBtn.text = value
        }

    /**
     * The initializer writes the backing field without running the setter; the image reaches the
     * view in init.
     */
    var btnLeftIcon: Drawable? =
        ResourcesCompat.getDrawable(resources, R.drawable.ic_placeholder, null)
        set(value) {
            field = value
            binding.leftIcon.setImageDrawable(value)
        }

    var btnRightIcon: Drawable? =
        ResourcesCompat.getDrawable(resources, R.drawable.ic_placeholder, null)
        set(value) {
            field = value
            binding.rightIcon.setImageDrawable(value)
        }

    /**
     * Width is recomputed too because setWidth takes the content as input.
     */
    var btnContent: ButtonContent = ButtonContent.TEXT
        set(value) {
            field = value
            helperContent()
            helperWidth()
        }

    var btnStyle: ButtonStyle = ButtonStyle.FILLED
        set(value) {
            field = value
            helperStyle()
        }

    var btnType: ButtonType = ButtonType.PRIMARY
        set(value) {
            field = value
            helperStyle()
        }

    var btnSize: ButtonSize = ButtonSize.MEDIUM
        set(value) {
            field = value
            helperSize()
        }

    var btnDisabled: Boolean = false
        set(value) {
            field = value
            helperDisabled()
        }

    var btnWidth: ButtonWidth = ButtonWidth.WRAP_CONTENT
        set(value) {
            field = value
            helperWidth()
        }

    var btnLeftIconUrl: String? = null
        set(value) {
            field = value
            updateBtnLeftIconUrl()
        }

    var btnRightIconUrl: String? = null
        set(value) {
            field = value
            updateBtnRightIconUrl()
        }

    /**
     * Used as a drawable resource id that replaces the placeholder, the error image and the no-URL
     * image for both icons. It only takes effect on the next URL assignment, so set it before
     * btnLeftIconUrl or btnRightIconUrl.
     */
    var iconVisibility: Int? = null

    // Callers use the Java-style setter names of these properties; the JVM names keep them apart
    // from the property setters.
    @JvmName("setOnClickAction")
    fun setOnClick(onClick: (() -> Unit)?) { this.onClick = onClick }
    @JvmName("setBtnDisabledValue")
    fun setBtnDisabled(isDisable: Boolean) { btnDisabled = isDisable }
    @JvmName("setBtnLeftIconUrlValue")
    fun setBtnLeftIconUrl(url: String?) { btnLeftIconUrl = url }
    @JvmName("setBtnRightIconUrlValue")
    fun setBtnRightIconUrl(url: String?) { btnRightIconUrl = url }

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.ApButton, 0, 0)

        // Falls back to "button" when the attribute is absent. The "Button" initializer is always
        // overwritten here.
        btnLabel = array.getString(R.styleable.ApButton_btnLabel) ?: "button"
        btnLeftIcon = (array.getDrawable(R.styleable.ApButton_btnLeftIcon)
            ?: ResourcesCompat.getDrawable(resources, R.drawable.ic_placeholder, null)) as Drawable
        btnRightIcon = array.getDrawable(R.styleable.ApButton_btnRightIcon)
            ?: ResourcesCompat.getDrawable(resources, R.drawable.ic_placeholder, null) as Drawable
        // Attribute values are taken as enum ordinals, so the XML values must follow the
        // declaration order. An index outside the constants falls back to TEXT instead of
        // throwing.
        btnContent = ButtonContent.values().getOrElse(
            array.getInt(R.styleable.ApButton_btnContent, ButtonContent.TEXT.ordinal)
        ) { ButtonContent.TEXT }
        btnStyle = ButtonStyle.values().getOrElse(
            array.getInt(R.styleable.ApButton_btnStyle, ButtonStyle.FILLED.ordinal)
        ) { ButtonStyle.FILLED }
        btnType = ButtonType.values().getOrElse(
            array.getInt(R.styleable.ApButton_btnType, ButtonType.PRIMARY.ordinal)
        ) { ButtonType.PRIMARY }
        btnSize = ButtonSize.values().getOrElse(
            array.getInt(R.styleable.ApButton_btnSize, ButtonSize.MEDIUM.ordinal)
        ) { ButtonSize.MEDIUM }
        btnDisabled = array.getBoolean(R.styleable.ApButton_btnDisabled, false)
        btnWidth = ButtonWidth.values().getOrElse(
            array.getInt(R.styleable.ApButton_btnWidth, ButtonWidth.WRAP_CONTENT.ordinal)
        ) { ButtonWidth.WRAP_CONTENT }
        btnLeftIconUrl = array.getString(R.styleable.ApButton_btnLeftIconUrl)
        btnRightIconUrl = array.getString(R.styleable.ApButton_btnRightIconUrl)
        // No attribute may be read from array after this.
        array.recycle()
        // Each setter above already ran its helpers, but while later properties were still at
        // their defaults (btnContent's width step ran before btnWidth and btnStyle were read). So
        // every helper is applied again here with the final values.
        helper()

        // onClick is read at tap time, so it can be assigned or cleared after construction; null
        // makes a tap do nothing. The listener sits on the inner layout whose enabled state
        // helperDisabled sets.
        binding.linearLayoutBtn.setOnClickListener {
            onClick?.invoke()
        }

        binding.labelBtn.text = btnLabel
        // The URL setters above may have replaced the icons with a placeholder, so the drawables
        // from the attributes are applied again here.
        binding.leftIcon.setImageDrawable(btnLeftIcon)
        binding.rightIcon.setImageDrawable(btnRightIcon)
        addView(binding.root)
    }

    private fun helper() {
        helperContent()
        helperStyle()
        helperSize()
        helperDisabled()
        helperWidth()
    }

    private fun helperContent() {
        buttonHelper.setContent(
            btnContent,
            true
        )

        binding.leftIcon.visibility = buttonHelper.modeLeftIconVisibility
        binding.rightIcon.visibility = buttonHelper.modeRightIconVisibility
        binding.labelBtn.visibility = buttonHelper.modeLabelVisibility
        binding.labelBtn.setPaddingRelative(
            getPx(buttonHelper.labelPaddingLeft),
            getPx(buttonHelper.labelPaddingTop),
            getPx(buttonHelper.labelPaddingRight),
            getPx(buttonHelper.labelPaddingBottom)
        )

        binding.leftIcon.setPaddingRelative(
            getPx(buttonHelper.leftIconPaddingLeft),
            getPx(buttonHelper.leftIconPaddingTop),
            getPx(buttonHelper.leftIconPaddingRight),
            getPx(buttonHelper.leftIconPaddingBottom)
        )
    }

    /**
     * setContentColor reads the colors left by the latest ButtonHelper call, so whichever of
     * helperStyle and helperDisabled runs last decides the content colors. helper() runs this one
     * after helperStyle.
     */
    private fun helperDisabled() {
        buttonHelper.setDisable(
            btnDisabled,
            btnStyle,
            btnType,
            context
        )
        binding.linearLayoutBtn.isEnabled = buttonHelper.btnLayoutIsEnable
        setContentColor()
    }

    private fun helperSize() {
        buttonHelper.setSize(
            btnSize,
            btnStyle
        )

        binding.linearLayoutBtn.setPaddingRelative(
            getPx(buttonHelper.btnPaddingLeft),
            getPx(buttonHelper.btnPaddingTop),
            getPx(buttonHelper.btnPaddingRight),
            getPx(buttonHelper.btnPaddingBottom)
        )

        // The one-argument setTextAppearance requires API 23 or higher.
        binding.labelBtn.setTextAppearance(buttonHelper.labelButtonFont)
        // The text appearance also sets the label's text color, so the content colors go back on.
        setContentColor()
    }

    private fun helperStyle() {
        buttonHelper.setStyle(
            btnStyle,
            context,
            btnType
        )

        binding.linearLayoutBtn.setBackgroundResource(buttonHelper.btnLayoutColor)
        binding.progressBarBtn.setBackgroundResource(buttonHelper.progressBarBtnColor)
        setContentColor()
    }

    private fun helperWidth() {
        buttonHelper.setWidth(
            btnWidth,
            btnContent,
            btnStyle
        )

        // New params replace any margins or weight previously set on this layout.
        binding.linearLayoutBtn.layoutParams = LinearLayout.LayoutParams(
            buttonHelper.btnLayoutWidth, buttonHelper.btnLayoutHeight
        )
        binding.linearLayoutBtn.gravity = buttonHelper.btnLayoutGravity

        binding.rightLinearLayout.layoutParams = LinearLayout.LayoutParams(
            buttonHelper.btnLayoutRightWidth, buttonHelper.btnLayoutRightHeight
        )

        binding.linearLayoutFitDevice.setPaddingRelative(
            getPx(buttonHelper.btnFitPaddingLeft),
            getPx(buttonHelper.btnFitPaddingTop),
            getPx(buttonHelper.btnFitPaddingRight),
            getPx(buttonHelper.btnFitPaddingBottom)
        )
    }

    private fun setContentColor() {
        binding.labelBtn.setTextColor(buttonHelper.labelButtonTextColor)
        binding.leftIcon.setColorFilter(buttonHelper.leftColor)
        binding.rightIcon.setColorFilter(buttonHelper.rightColor)
    }

    private fun updateBtnLeftIconUrl() {
        btnLeftIconUrl?.let { leftIconUrl ->
            Glide.with(context)
                .load(leftIconUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(iconVisibility ?: R.drawable.shimmer_background)
                .error(iconVisibility ?: R.drawable.ic_placeholder)
                .into(binding.leftIcon)
        } ?: run {
            binding.leftIcon.setImageResource(
                iconVisibility ?: R.drawable.ic_placeholder
            )
        }
    }

    private fun updateBtnRightIconUrl() {
        btnRightIconUrl?.let { rightIconUrl ->
            Glide.with(context)
                .load(rightIconUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(iconVisibility ?: R.drawable.shimmer_background)
                .error(iconVisibility ?: R.drawable.ic_placeholder)
                .into(binding.rightIcon)
        } ?: run {
            binding.rightIcon.setImageResource(
                iconVisibility ?: R.drawable.ic_placeholder
            )
        }
    }

    /**
     * change content color button, this function for change color manually like background button
     *
     * @param color a int use context.getColor or getColor
     * @sample <code>com.jaldezo.qris.sdk.internal.shared.component.button.ApButton.setButtonContentColor(this@MainActivity.getColor(android.R.color.holo_orange_dark))</code>
     */
    fun setButtonContentColor(color: Int) {
        // These colors are replaced the next time setContentColor runs, which happens on any
        // style, type or disabled change and in dismissLoading.
        binding.labelBtn.setTextColor(color)
        binding.leftIcon.setColorFilter(color)
        binding.rightIcon.setColorFilter(color)
    }

    /**
     * change icon left of button, this function for change icon left of button
     *
     * @param drawable a Drawable use AppCompatResources.getDrawable(context, R.drawable.*custom_name*)
     * @sample <code>com.jaldezo.qris.sdk.internal.shared.component.button.ApButton.setLeftDrawable(AppCompatResources.getDrawable(this@MainActivity, R.drawable.oval))</code>
     */
    fun setLeftDrawable(drawable: Drawable) {
        // Only the view changes; btnLeftIcon keeps its previous value.
        binding.leftIcon.setImageDrawable(drawable)
    }

    /**
     * change icon right of button, this function for change icon right of button
     *
     * @param drawable a Drawable use AppCompatResources.getDrawable(context, R.drawable.*custom_name*)
     * @sample <code>com.jaldezo.qris.sdk.internal.shared.component.button.ApButton.setRightDrawable(AppCompatResources.getDrawable(this@MainActivity, R.drawable.oval))</code>
     */
    fun setRightDrawable(drawable: Drawable) {
        // Only the view changes; btnRightIcon keeps its previous value.
        binding.rightIcon.setImageDrawable(drawable)
    }

    /**
     * change color text of button, this function for change font color manually like text button
     *
     * @param color a int
     * @sample <code>com.jaldezo.qris.sdk.internal.shared.component.button.ApButton.setTextColor(this@MainActivity.getColor(android.R.color.black))</code>
     */
    fun setTextColor(color: Int) {
        binding.labelBtn.setTextColor(color)
    }

    /**
     * change background of button, this function for change background of button
     *
     * @param background a drawable resource id
     * @sample <code>com.jaldezo.qris.sdk.internal.shared.component.button.ApButton.setBackgroundButton(R.drawable.*custom_name*)</code>
     */
    fun setBackgroundButton(background: Int) {
        // helperStyle sets the background again on the next style or type change or
        // dismissLoading.
        binding.linearLayoutBtn.setBackgroundResource(background)
    }

    /**
     * Set the ApButton label text
     *
     * @param label a String that has char inside of constant R.string.*custom_name*
     * @sample <code>com.jaldezo.qris.sdk.internal.shared.component.button.ApButton.setButtonLabel(getString(R.string.*custom_name*))</code>
     */
    fun setButtonLabel(label: String) {
        // btnLabel is not updated, so reading it afterwards returns the previous label.
        binding.labelBtn.text = label
    }

    /**
     * change style of button, this function for change style of button and will setStyle dynamically
     *
     * @param style a ButtonStyle of ApButton, the sample can see at [ButtonStyle]
     * @sample <code>com.jaldezo.qris.sdk.internal.shared.component.button.ApButton.setButtonStyle(ButtonStyle.FILLED)</code>
     */
    fun setButtonStyle(style: ButtonStyle) {
        this.btnStyle = style
        helperStyle()
        // Size padding is recomputed because setSize takes the style as input. The btnStyle setter
        // already applies helperStyle.
        helperSize()
        helperDisabled()
        helperWidth()
    }

    /**
     * change type of button, this function for change specific style of button
     *
     * @param type a ButtonType of ApButton, the sample can see at [ButtonType]
     * @sample <code>com.jaldezo.qris.sdk.internal.shared.component.button.ApButton.setButtonType(ButtonType.SECONDARY)</code>
     */
    fun setButtonType(type: ButtonType) {
        this.btnType = type
        helperStyle()
        helperDisabled()
    }

    /**
     * set the button as disabled
     *
     * this function turns off the button so that it cannot be operated.
     *
     * @param disable a Boolean to make the button disabled
     * @sample <code>com.jaldezo.qris.sdk.internal.shared.component.button.ApButton.setButtonDisabled(true)</code>
     */
    fun setButtonDisabled(disable: Boolean) {
        this.btnDisabled = disable
        helperDisabled()
    }

    /**
     * change content of button, this function for change which label and icons the button shows
     *
     * @param content a ButtonContent of ApButton, the sample can see at [ButtonContent]
     * @sample <code>com.jaldezo.qris.sdk.internal.shared.component.button.ApButton.setButtonContent(ButtonContent.ICON)</code>
     */
    fun setButtonContent(content: ButtonContent) {
        this.btnContent = content
        helperContent()
        helperWidth()
    }

    /**
     * call this function to dismiss the loading text button and back to normal
     *
     * @param action will back to normal button anyway
     * @sample <code>com.jaldezo.qris.sdk.internal.shared.component.button.ApButton.dismissLoading{onSuccess()}</code>
     */
    fun dismissLoading(action: () -> Unit) {
        // Running every helper again undoes what showLoading changed: label visibility, gravity
        // and the fixed width. action runs synchronously after the button is restored.
        helper()
        binding.progressBarBtn.visibility = GONE
        action.invoke()
    }

    /**
     * call this function to set loading state on the button
     *
     * @param showShimmer a boolean to determine whether to show the shimmer effect on the button. By default, shimmer is shown.
     *
     * @sample <code>com.jaldezo.qris.sdk.internal.shared.component.button.ApButton.isLoading(true)</code>
     *
     * note: If showShimmer is set to true, the shimmer will be automatically visible. If set to false, the shimmer will disappear and the button will return to its original state.
     */
    fun isLoading(showShimmer: Boolean = true) {
        this.showShimmer = showShimmer

        if (showShimmer) {
            binding.shimmerLayoutLeft.visibility = VISIBLE
            // The right shimmer appears only for contents that show a right icon.
            binding.shimmerLayoutRight.visibility =
                if (btnContent == ButtonContent.TRAILING_AND_LEADING
                    || btnContent == ButtonContent.TRAILING
                ) VISIBLE else GONE
            binding.leftIcon.visibility = GONE
            binding.rightIcon.visibility = GONE
            binding.labelBtn.visibility = GONE
            binding.shimmerLayoutLeft.startShimmer()
            binding.shimmerLayoutRight.startShimmer()
        } else {
            binding.shimmerLayoutLeft.stopShimmer()
            binding.shimmerLayoutLeft.visibility = GONE
            binding.shimmerLayoutRight.stopShimmer()
            binding.shimmerLayoutRight.visibility = GONE

            when (btnContent) {
                ButtonContent.TRAILING_AND_LEADING -> {
                    binding.leftIcon.visibility = VISIBLE
                    binding.rightIcon.visibility = VISIBLE
                    binding.labelBtn.visibility = VISIBLE
                }

                ButtonContent.LEADING -> {
                    binding.leftIcon.visibility = VISIBLE
                    binding.rightIcon.visibility = GONE
                    binding.labelBtn.visibility = VISIBLE
                }

                ButtonContent.TRAILING -> {
                    binding.leftIcon.visibility = GONE
                    binding.rightIcon.visibility = VISIBLE
                    binding.labelBtn.visibility = VISIBLE
                }

                ButtonContent.ICON -> {
                    binding.leftIcon.visibility = VISIBLE
                    binding.rightIcon.visibility = GONE
                    binding.labelBtn.visibility = GONE
                }

                else -> {
                    binding.leftIcon.visibility = GONE
                    binding.rightIcon.visibility = GONE
                    binding.labelBtn.visibility = VISIBLE
                }
            }
        }
    }

    /**
     * call this function to set button loading
     *
     * @sample <code>com.jaldezo.qris.sdk.internal.shared.component.button.ApButton.showLoading()</code>
     */
    fun showLoading() {
        // The width is read before the label is hidden so the button keeps its size. For example,
        // a 320 px wide wrap-content button would otherwise shrink to the progress bar once the
        // label is gone. Before the first layout pass this width is 0, so the width is kept as is.
        val containerWidth = binding.linearLayoutBtn.width

        binding.labelBtn.visibility = GONE
        binding.progressBarBtn.visibility = VISIBLE
        binding.linearLayoutBtn.gravity = Gravity.CENTER

        binding.linearLayoutBtn.layoutParams.apply {
            if (containerWidth > 0) width = containerWidth
        }
    }
}
