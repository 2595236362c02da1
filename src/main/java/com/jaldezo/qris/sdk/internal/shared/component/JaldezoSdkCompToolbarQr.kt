/*
 * Toolbar view styled from XML attributes for title, colours, background and back icon, with click
 * hooks for back and share. setToolbarForCobrand overrides that styling only when the global
 * configuration reports cobrand: it sets fixed text, a white tint, a blue background and the logo.
 * setToolbarForDetailTransaction reveals the share area.
 */
package com.jaldezo.qris.sdk.internal.shared.component

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.databinding.QrisComponentToolbarQrBinding
import com.jaldezo.qris.sdk.internal.InternalJaldeZoQris

internal class JaldezoSdkCompToolbarQr(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

	var binding: QrisComponentToolbarQrBinding

	init {
		@SuppressLint("CustomViewStyleable")
		val a = context.obtainStyledAttributes(
			attrs,
			R.styleable.JaldezoSdkCompToolbarQr, 0, 0
		)

		// Missing attributes default to a black title and icon, a white background and the
		// arrow-back drawable; an empty or absent title is shown as "Title".
		val titleData = a.getString(R.styleable.JaldezoSdkCompToolbarQr_title) ?: ""
		val titleColor = a.getColor(R.styleable.JaldezoSdkCompToolbarQr_titleColor, Color.BLACK)
		val iconColor = a.getColor(R.styleable.JaldezoSdkCompToolbarQr_iconColor, Color.BLACK)
		val bgColor = a.getColor(R.styleable.JaldezoSdkCompToolbarQr_bgColor, Color.WHITE)
		val iconResId = a.getResourceId(
			R.styleable.JaldezoSdkCompToolbarQr_icon,
			R.drawable.jaldezo_sdk_ic_arrow_back
		)

		a.recycle()

		val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
		binding = QrisComponentToolbarQrBinding.inflate(inflater)
		binding.labelToolbarTitle.text = if (titleData.isEmpty()) "Title" else titleData
		binding.labelToolbarTitle.setTextColor(titleColor)
		// The one-argument setColorFilter uses SRC_ATOP, while the cobrand path uses SRC_IN.
		binding.btnBack.setColorFilter(iconColor)
		binding.btnBack.setImageResource(iconResId)
		binding.toolbarBackground.setBackgroundColor(bgColor)
		addView(binding.root)
	}

	fun setTitle(title: String) {
		binding.labelToolbarTitle.text = title
	}

	fun getTitle(): String {
		return binding.labelToolbarTitle.text.toString()
	}

	fun onBackButtonClick(callback: () -> Unit) {
		binding.btnBack.setOnClickListener { callback.invoke() }
	}

	/**
	 * Registering this does not show the share area; setToolbarForDetailTransaction is what sets
	 * it visible.
	 */
	fun onClickShareButton(callback: () -> Unit) {
		binding.iconShareDetailTransactionLayout.setOnClickListener { callback.invoke() }
	}

	/**
	 * Replaces only the image; the tint set in init or by setToolbarForCobrand stays on the
	 * button.
	 */
	fun setIcon(icon: Int) {
		binding.btnBack.setImageResource(icon)
	}

	/**
	 * Does nothing when cobrand is off. When it is on, it replaces the title from init or
	 * setTitle, and a later setTitle can overwrite this text again.
	 */
	fun setToolbarForCobrand(){
		if (InternalJaldeZoQris.configuration.isCobrand) {
			binding.labelToolbarTitle.text = "Secure payment with "
			binding.labelToolbarTitle.setTextColor(ContextCompat.getColor(context, R.color.jaldezo_sdk_white))
			binding.btnBack.setColorFilter(ContextCompat.getColor(context, R.color.jaldezo_sdk_white), PorterDuff.Mode.SRC_IN)
			binding.toolbarBackground.setBackgroundColor(ContextCompat.getColor(context,  R.color.jaldezo_sdk_blue))
			binding.jaldezoLogo.visibility = VISIBLE
			binding.jaldezoPattern.visibility = VISIBLE
		}
	}

	fun setToolbarForDetailTransaction() {
		binding.iconShareDetailTransactionLayout.visibility = VISIBLE
	}
}
