/*
 * Shows a numeric keypad view and reports each key press as a string to a single registered
 * callback. Each digit button sends the digit text from string resources, and both delete views
 * send an empty string. The caller registers the callback through onKeyPressed. Presses made
 * before a callback is registered are dropped.
 */
package com.jaldezo.qris.sdk.internal.shared.component.pin

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.databinding.ComponentPinKeyboardBinding

internal class PinKeyboard(context: Context, attributeSet: AttributeSet): FrameLayout(context, attributeSet) {
    private val binding: ComponentPinKeyboardBinding

    init {
        // The view is inflated without a parent, so its root has to be attached by addView on the
        // next line; without that step the keypad would show nothing.
        binding = ComponentPinKeyboardBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        addView(binding.root)

        binding.btnOne.setOnClickListener { triggerCallback(resources.getString(R.string.number_1)) }
        binding.btnTwo.setOnClickListener { triggerCallback(resources.getString(R.string.number_2)) }
        binding.btnThree.setOnClickListener { triggerCallback(resources.getString(R.string.number_3)) }
        binding.btnFour.setOnClickListener { triggerCallback(resources.getString(R.string.number_4)) }
        binding.btnFive.setOnClickListener { triggerCallback(resources.getString(R.string.number_5)) }
        binding.btnSix.setOnClickListener { triggerCallback(resources.getString(R.string.number_6)) }
        binding.btnSeven.setOnClickListener { triggerCallback(resources.getString(R.string.number_7)) }
        binding.btnEight.setOnClickListener { triggerCallback(resources.getString(R.string.number_8)) }
        binding.btnNine.setOnClickListener { triggerCallback(resources.getString(R.string.number_9)) }
        binding.btnZero.setOnClickListener { triggerCallback(resources.getString(R.string.number_0)) }

        // Delete keys report an empty string
        binding.btnDelete.setOnClickListener { triggerCallback("") }
        binding.clDelete.setOnClickListener { triggerCallback("") }
    }

    /**
     * This initializer runs after the init block. That does no harm, because the listeners only
     * read the callback when a key is clicked after construction.
     */
    private var callback: ((String) -> Unit)? = null
    private fun triggerCallback(value: String) {
        callback?.invoke(value)
    }

    /**
     * Only one listener is kept, so a second call replaces the first.
     */
    fun onKeyPressed(callback: (String) -> Unit) {
        this.callback = callback
    }
}
