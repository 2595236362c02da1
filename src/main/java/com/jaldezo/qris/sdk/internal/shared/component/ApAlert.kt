/*
 * A custom alert view whose look comes from three enums: AlertType sets colors, background, icon
 * and button type, AlertMode sets title/description visibility and icon placement, and
 * AlertContent decides whether a text button, an icon button or nothing sits on the right. Setting
 * alertType or alertMode reruns initComponent, setting alertContent reruns helperContent, and the
 * text and icon setters update their single view directly. The XML attributes are read through
 * these setters in the init block, after which both layout routines run once more.
 */
package com.jaldezo.qris.sdk.internal.shared.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.databinding.ComponentAlertBinding
import com.jaldezo.qris.sdk.internal.enums.AlertContent
import com.jaldezo.qris.sdk.internal.enums.AlertMode
import com.jaldezo.qris.sdk.internal.enums.AlertType
import com.jaldezo.qris.sdk.internal.enums.ButtonContent
import com.jaldezo.qris.sdk.internal.enums.ButtonStyle
import com.jaldezo.qris.sdk.internal.enums.ButtonType
import com.jaldezo.qris.sdk.internal.helpers.TextSpan
import com.jaldezo.qris.sdk.internal.helpers.setHTMLText
import com.jaldezo.qris.sdk.internal.helpers.setSpannableText

class ApAlert @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet
) : FrameLayout(context, attributeSet) {

    /**
     * Inflated without a parent, so the root is attached later by addView in init.
     */
    private val binding = ComponentAlertBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    )

    var alertTitle = "Title Info"
        set(value) {
            field = value
            binding.title.text = field
        }

    var alertDescription = "Info message is here"
        set(value) {
            field = value
            binding.description.text = field
        }

    var alertType = AlertType.INFO
        set(value) {
            field = value
            initComponent()
        }

    var alertMode = AlertMode.SINGLE_LINE
        set(value) {
            field = value
            initComponent()
        }

    var alertIcon: Drawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_close, null)!!
        set(value) {
            field = value
            binding.rightIconBtnAlert.setLeftDrawable(value)
        }

    /**
     * Only helperContent runs here; the BUTTON-specific gravity and NUDE style in initComponent
     * follow a new alertContent only once alertType or alertMode is set again.
     */
    var alertContent = AlertContent.PLAIN
        set(value) {
            field = value
            helperContent()
        }

    var alertButtonText = "Button"
        set(value) {
            field = value
            binding.rightIconBtnAlert.setButtonLabel(value)
        }

    init {
        context.obtainStyledAttributes(attributeSet, R.styleable.ApAlert, 0, 0)
            .apply {
                alertTitle = getString(R.styleable.ApAlert_alertTitle) ?: "Title Info"
                alertDescription =
                    getString(R.styleable.ApAlert_alertDescription) ?: "Info message is here"
                // Attribute values are enum ordinals; an out-of-range value such as 9 falls back
                // to INFO through getOrNull instead of throwing.
                alertType = getInt(
                    R.styleable.ApAlert_alertType,
                    AlertType.INFO.ordinal
                )
                    .let { value ->
                        AlertType.values().getOrNull(value)
                            ?: AlertType.INFO
                    }
                alertMode = getInt(
                    R.styleable.ApAlert_alertMode,
                    AlertMode.SINGLE_LINE.ordinal
                ).let { value ->
                    AlertMode.values().getOrNull(value)
                        ?: AlertMode.SINGLE_LINE
                }

                alertContent = getInt(
                    R.styleable.ApAlert_alertContent,
                    AlertContent.PLAIN.ordinal
                ).let { value ->
                    AlertContent.values().getOrNull(value)
                        ?: AlertContent.PLAIN
                }
                alertIcon =
                    getDrawable(R.styleable.ApAlert_alertIcon)
                        ?: ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_close,
                            null
                        )!!
                alertButtonText = getString(R.styleable.ApAlert_alertButtonText) ?: "Button"
                // The TypedArray must be recycled after the last read; nothing from it may be used
                // afterwards.
                recycle()
            }

        addView(binding.root)
        // Needed again because the alertType and alertMode setters above ran initComponent while
        // alertContent still held its PLAIN default, so the BUTTON branches there were skipped.
        initComponent()
        helperContent()
    }

    private fun helperContent() {
        // Changes the weight on the existing LayoutParams object; the cast requires wordingLayout
        // to sit inside a LinearLayout.
        val params = binding.wordingLayout.layoutParams as LinearLayout.LayoutParams

        when (alertContent) {
            AlertContent.BUTTON -> {
                binding.rightIconBtnAlert.visibility = View.VISIBLE
                binding.rightIconBtnAlert.isClickable = true
                binding.rightIconBtnAlert.setButtonContent(ButtonContent.TEXT)
                binding.rightIconBtnAlert.setButtonLabel(alertButtonText)
                params.weight = 0.5f
            }

            AlertContent.ICON -> {
                binding.rightIconBtnAlert.visibility = View.VISIBLE
                binding.rightIconBtnAlert.isClickable = true
                binding.rightIconBtnAlert.setButtonContent(ButtonContent.ICON)
                binding.rightIconBtnAlert.setLeftDrawable(alertIcon)
                params.weight = 0.3f
            }

            else -> {
                // INVISIBLE, not GONE, so the button still takes up its space while the wording
                // gets weight 0.1.
                binding.rightIconBtnAlert.visibility = View.INVISIBLE
                params.weight = 0.1f
            }
        }
    }

    private fun initComponent() {
        binding.alertLayout.setBackgroundResource(alertType.backgroundDrawable)
        binding.title.setTextColor(ContextCompat.getColor(context, alertType.titleColor))
        binding.description.setTextColor(
            ContextCompat.getColor(
                context,
                alertType.descriptionColor
            )
        )
        binding.leftIcon.setBackgroundTintList(
            ContextCompat.getColorStateList(
                context,
                alertType.leftIconColor
            )
        )
        binding.leftIcon.setBackgroundResource(alertType.leftIconImageDrawable)
        // Requires a ButtonType constant with the same name as every AlertType constant, otherwise
        // valueOf throws IllegalArgumentException.
        binding.rightIconBtnAlert.setButtonType(ButtonType.valueOf(alertType.name))
        binding.title.visibility = alertMode.titleVisibility
        binding.description.visibility = alertMode.descriptionVisibility
        // Rewrites both texts from the stored properties, so HTML or spannable text set through
        // the methods below is replaced whenever alertType or alertMode changes.
        binding.description.text = alertDescription
        binding.title.text = alertTitle

        when (alertMode) {
            AlertMode.SINGLE_LINE -> {
                val descParams = binding.description.layoutParams as LinearLayout.LayoutParams
                descParams.setMargins(0, 0, 0, 0)
                binding.description.layoutParams = descParams
                val leftIconParams = binding.leftIcon.layoutParams as LinearLayout.LayoutParams
                val rightIconParams = binding.rightIcon.layoutParams as LinearLayout.LayoutParams
                leftIconParams.gravity = Gravity.CENTER_VERTICAL
                binding.leftIcon.layoutParams = leftIconParams
                if (alertContent == AlertContent.BUTTON) {
                    rightIconParams.gravity = Gravity.CENTER_VERTICAL
                    binding.rightIconBtnAlert.setButtonStyle(ButtonStyle.NUDE)
                }
            }

            AlertMode.DOUBLE_LINE -> {
                val rightIconParams = binding.rightIcon.layoutParams as LinearLayout.LayoutParams
                val leftIconParams = binding.leftIcon.layoutParams as LinearLayout.LayoutParams
                val descParams = binding.description.layoutParams as LinearLayout.LayoutParams

                descParams.setMargins(0, 0, 0, 0)
                // The left icon is pinned to the top-start corner; with a BUTTON the button goes
                // to bottom-end and the description gets a 100-pixel bottom margin, since
                // setMargins takes pixels.
                leftIconParams.gravity = Gravity.START or Gravity.TOP
                if (alertContent == AlertContent.BUTTON) {
                    rightIconParams.gravity = Gravity.END or Gravity.BOTTOM
                    leftIconParams.gravity = Gravity.START or Gravity.TOP
                    descParams.setMargins(0, 0, 0, 100)
                    binding.rightIconBtnAlert.setButtonStyle(ButtonStyle.NUDE)
                }
            }
        }
    }

    /**
     * Handles only the right-hand button; taps on the alert body are wired through
     * setOnAlertClickListener.
     */
    fun onClick(action: () -> Unit) {
        binding.rightIconBtnAlert.setOnClick(action)
    }

    /**
     * The parsed text is not stored in alertDescription, so the next initComponent run shows the
     * plain alertDescription again.
     */
    fun setAlertHTMLDescription(text: String) {
        binding.description.text = text.setHTMLText()
    }

    fun setAlertHTMLTitle(text: String) {
        binding.title.text = text.setHTMLText()
    }

    fun setAlertSpannableDescription(spans: List<TextSpan>) {
        binding.description.setSpannableText(spans)
    }

    fun setAlertSpannableTitle(spans: List<TextSpan>) {
        binding.title.setSpannableText(spans)
    }

    /**
     * Body taps pass the tapped view and button taps pass rightIconBtnAlert, so a single listener
     * can tell the two apart by its argument.
     */
    fun setOnAlertClickListener(listener: OnClickListener) {
        binding.alertLayout.setOnClickListener {
            listener.onClick(it)
        }
        binding.rightIconBtnAlert.setOnClick {
            listener.onClick(binding.rightIconBtnAlert)
        }
    }
}
