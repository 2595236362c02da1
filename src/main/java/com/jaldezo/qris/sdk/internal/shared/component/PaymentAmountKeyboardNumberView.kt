/*
 * Wraps a numeric keypad layout and forwards each key press as a String to a single listener set
 * through onKeyPressed. Digit keys, a triple-zero key and backspace all route to the same
 * callback, so the listener tells them apart only by the string it receives. isPadClickable
 * switches the keys' clickable flag together.
 */
package com.jaldezo.qris.sdk.internal.shared.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.Keep

import com.jaldezo.qris.sdk.databinding.PaymentAmountKeyboardNumberViewBinding

@Keep
internal class PaymentAmountKeyboardNumberView(context: Context, attributeSet:AttributeSet):FrameLayout(context,attributeSet) {

    private val binding by lazy { PaymentAmountKeyboardNumberViewBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater) }
    /**
     * Stays null until onKeyPressed is called; key presses before then are dropped, and each
     * onKeyPressed call replaces the previous listener.
     */
    private var callback: ((String) -> Unit)? = null

    /**
     * Each pad's onClick handler passes its string straight through. The lambdas read callback at
     * press time, so a listener set after init still receives the presses.
     */
    init {
        binding.pad0.onClick {
            callback?.invoke(it)
        }
        binding.pad1.onClick {
            callback?.invoke(it)
        }
        binding.pad2.onClick {
            callback?.invoke(it)
        }

        binding.pad3.onClick {
            callback?.invoke(it)
        }

        binding.pad4.onClick {
            callback?.invoke(it)
        }

        binding.pad5.onClick {
            callback?.invoke(it)
        }

        binding.pad6.onClick {
            callback?.invoke(it)
        }

        binding.pad7.onClick {
            callback?.invoke(it)
        }

        binding.pad8.onClick {
            callback?.invoke(it)
        }

        binding.pad9.onClick {
            callback?.invoke(it)
        }

        binding.pad0.onClick {
            callback?.invoke(it)
        }
        binding.pad000.onClick {
            callback?.invoke(it)
        }

        binding.padBackspace.onClick {
            callback?.invoke(it)
        }
        addView(binding.root)
    }
    /**
     * Applies one flag to every key, backspace included, so this method cannot lock the digits
     * while leaving backspace active.
     */
    fun isPadClickable(clickable: Boolean){
        binding.pad0.isClickable = clickable
        binding.pad1.isClickable = clickable
        binding.pad2.isClickable = clickable
        binding.pad3.isClickable = clickable
        binding.pad4.isClickable = clickable
        binding.pad5.isClickable = clickable
        binding.pad6.isClickable = clickable
        binding.pad7.isClickable = clickable
        binding.pad8.isClickable = clickable
        binding.pad9.isClickable = clickable
        binding.pad0.isClickable = clickable
        binding.pad000.isClickable = clickable
        binding.padBackspace.isClickable = clickable
    }
    @Keep
    fun onKeyPressed(callback: (String) -> Unit){
        this.callback = callback
    }
}
