/*
 * Drives one selectable payment-method row made of a title, a value, a logo, a radio button, an
 * info label and a top-up button. setPaymentSelected stores the selection flag and mirrors it onto
 * the radio button's selected state. The warning methods swap the radio button for the info label
 * and top-up button, and hideWarning swaps them back. Top-up presses go through one replaceable
 * callback.
 */
package com.jaldezo.qris.sdk.internal.shared.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.Keep

import com.jaldezo.qris.sdk.databinding.PaymentMethodItemBinding
import com.jaldezo.qris.sdk.internal.InternalJaldeZoQris

@Keep
internal class ComponentPaymentMethod(context: Context, attrs: AttributeSet): FrameLayout(context, attrs) {
    private var paymentSelected:Boolean = false
    /**
     * Null until onTopUpPressedListener is called, so presses before that do nothing, and a later
     * call replaces the earlier callback.
     */
    private var onTopUpPressed:(() -> Unit)? = null
    private val binding by lazy {
        PaymentMethodItemBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
    }

    init {
        binding.btnTopUp.setOnClick {
            onTopUpPressed?.invoke()
        }
        addView(binding.root)
    }

    /**
     * Shows the top-up button without the isCobrand check that showTopUpButton applies, and hides
     * the radio button while the warning is up.
     */
    @Keep
    fun showWarning(warning:String) {
        binding.labelInfo.setText(warning)
        binding.btnTopUp.setVisibility(View.VISIBLE)
        binding.radiobutton.setVisibility(View.GONE)
        binding.labelInfo.setVisibility(View.VISIBLE)
    }
    /**
     * Only reveals the label, keeping its current text and leaving the radio button and top-up
     * visibility unchanged.
     */
    @Keep
    fun showWarning() {
        binding.labelInfo.setVisibility(View.VISIBLE)
    }
    @Keep
    fun hideTopUpButton() {
        binding.btnTopUp.setVisibility(View.GONE)
    }
    @Keep
    fun hideWarning() {
        binding.labelInfo.setVisibility(View.GONE)
        binding.radiobutton.setVisibility(View.VISIBLE)
        binding.btnTopUp.setVisibility(View.GONE)
    }
    /**
     * Returns the stored flag, not the radio button's state, so it changes only through
     * setPaymentSelected.
     */
    @Keep
    fun isPaymentSelected():Boolean {
        return paymentSelected
    }
    @Keep
    fun onTopUpPressedListener(callback:() -> Unit) {
        onTopUpPressed = callback
    }
    @Keep
    fun setContent(name:String, value:String, icon: Drawable) {
        binding.labeltitle.setText(name)
        binding.labelValue.setText(value)
        binding.logo.setImageDrawable(icon)
    }
    @Keep
    fun setPaymentSelected(isPaymentSelected:Boolean) {
        this.paymentSelected = isPaymentSelected
        binding.radiobutton.setSelected(isPaymentSelected)
    }
    @Keep
    fun setValue(value:String) {
        binding.labelValue.setText(value)
    }

    /**
     * When isCobrand() is true the button is hidden; in every other case it is shown.
     */
    @Keep
    fun showTopUpButton() {
        val isCobrand = InternalJaldeZoQris.configuration.isCobrand()
        binding.apply {
            if (isCobrand) {
                btnTopUp.visibility = View.GONE
            } else if (!isCobrand) {
                btnTopUp.visibility = View.VISIBLE
            }
        }
    }

}
