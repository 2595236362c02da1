/*
 * Shows the first character of a given title as an initial in a small logo view, and reads that
 * initial back.
 */
package com.jaldezo.qris.sdk.internal.shared.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.jaldezo.qris.sdk.databinding.QrisComponentLogoQrBinding

internal class JaldezoSdkCompLogoQr(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    private var binding: QrisComponentLogoQrBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = QrisComponentLogoQrBinding.inflate(inflater)
        addView(binding.root)
    }

    /**
     * title must be non-empty, since title[0] throws on an empty string; only the first character
     * is kept, so getInitial returns one character.
     */
    fun setInitial(title: String) {
        binding.tvInitial.text = title[0].toString()
    }

    fun getInitial(): String {
        return binding.tvInitial.text.toString()
    }
}
