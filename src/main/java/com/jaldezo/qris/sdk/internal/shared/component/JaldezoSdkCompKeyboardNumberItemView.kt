/*
 * Single key of a numeric keypad. It reads its label and a backspace flag from XML attributes,
 * shows either the label text or the icon, and hands the label to a callback when its card is
 * tapped.
 */
package com.jaldezo.qris.sdk.internal.shared.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.databinding.QrisComponentKeyboardNumberItemBinding

internal class JaldezoSdkCompKeyboardNumberItemView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    private val titleData: String
    private var binding: QrisComponentKeyboardNumberItemBinding

    init {
        @SuppressLint("CustomViewStyleable")
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.JaldezoSdkCompKeyboardNumberItemView, 0, 0
        )
        // A missing padTitle falls back to "0", and this same value is what a backspace key
        // reports on click.
        titleData = a.getString(R.styleable.JaldezoSdkCompKeyboardNumberItemView_padTitle)?:"0"
        val modeBackspace: Boolean = a.getBoolean(R.styleable.JaldezoSdkCompKeyboardNumberItemView_modeBackspace, false)
        a.recycle()
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = QrisComponentKeyboardNumberItemBinding.inflate(inflater)
        binding.labelPadTitle.text = titleData
        binding.labelPadTitle.visibility = if (modeBackspace) View.GONE else View.VISIBLE
        binding.imgIcon.visibility = if (modeBackspace) View.VISIBLE else View.GONE
        addView(binding.root)
    }

    /**
     * Each call replaces the card's previous listener; nothing is reported until this has been
     * called.
     */
    fun onClick(callback: (String) -> Unit) {
        binding.cardPad.setOnClickListener {
            callback.invoke(titleData)
        }
    }

    /**
     * The click listener sits on the inner card, so disabling the card is what stops callbacks
     * when the key is made non-clickable.
     */
    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        binding.cardPad.isEnabled = clickable
    }
}
