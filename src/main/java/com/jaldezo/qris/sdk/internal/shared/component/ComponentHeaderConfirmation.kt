/*
 * Renders a merchant summary header as a view built from XML attributes, filled in one setContent
 * call; getContent reads back only the initial letter, not the name.
 */
package com.jaldezo.qris.sdk.internal.shared.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.Keep

import com.jaldezo.qris.sdk.databinding.ComponentHeaderConfirmationBinding

@Keep
@SuppressLint("ViewConstructor")
internal class ComponentHeaderConfirmation(context:Context, attrs:AttributeSet):FrameLayout(context, attrs) {
    /**
     * Inflated without a parent, so the root is attached by addView in init, and that first access
     * forces inflation during construction.
     */
    private val binding by lazy {
        ComponentHeaderConfirmationBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
    }

    init {
        addView(binding.root)
    }

    @Keep
    fun getContent(): String {
        return binding.tvInitial.text.toString()
    }

    @Keep
    fun setContent(
        merchantName:String,
        merchantCity: String,
        postalCode: String,
        countryCode: String,
        acquirerName: String,
        mPan: String
    ) {
        // getOrNull keeps an empty name from throwing: "Toko" gives 'T', while "" gives null and
        // so an empty initial.
        val initial = merchantName.getOrNull(0)

        binding.tvInitial.text = initial?.toString() ?: ""
        binding.lblMerchantName.text = merchantName
        binding.lblMerhantInformation.text = "${merchantCity}, $postalCode, $countryCode"
        binding.lblAcquirerMpan.text = "$acquirerName - $mPan"
    }

}
