/*
 * Shows a looping animation whose resource and square size come from LoadingHelper for the chosen
 * LoadingStyle. Changing the style reloads the animation, resizes the view and starts it again.
 * Hide and show let callers stop and restart the animation without changing the style.
 */
package com.jaldezo.qris.sdk.internal.shared.component

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.databinding.QrisComponentLoadingBinding
import com.jaldezo.qris.sdk.internal.enums.LoadingStyle
import com.jaldezo.qris.sdk.internal.helpers.LoadingHelper

internal class ApLoading(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {

    var loadingStyle: LoadingStyle = LoadingStyle.JALDEZO
        set(value) {
            field = value
            setLoadingAnimation()
        }

    private val loadingHelper : LoadingHelper = LoadingHelper()

    private lateinit var binding: QrisComponentLoadingBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is true, so the layout becomes this view's child and no addView call is
        // needed.
        binding = QrisComponentLoadingBinding.inflate(inflater, this, true)
        val styleAttribute =
            context.obtainStyledAttributes(
                attributeSet,
                R.styleable.ApLoading,
                0,0
            )
        // An out-of-range ordinal keeps JALDEZO. The setter runs even when the value is
        // unchanged.
        loadingStyle = LoadingStyle.values()
            .getOrElse(
                styleAttribute.getInt(
                    R.styleable.ApLoading_loadingStyle,
                    loadingStyle.ordinal
                )
            ) { loadingStyle }
        styleAttribute.recycle()
        // Runs the setup a second time after the setter's run, leaving the animation started and
        // visible.
        setLoadingAnimation()
    }

    /**
     * getStyle must run first because animationResource and loadingSize are read from the helper
     * afterwards. The method ends by showing the animation, so setting a style makes a hidden
     * loader visible again.
     */
    private fun setLoadingAnimation() {
        loadingHelper.getStyle(context, loadingStyle)
        binding.loadingAnimation.setAnimation(loadingHelper.animationResource)
        val loadingAnimation = binding.loadingAnimation
        val layoutParams = loadingAnimation.layoutParams as ViewGroup.LayoutParams
        layoutParams.width = loadingHelper.loadingSize
        layoutParams.height = loadingHelper.loadingSize
        loadingAnimation.layoutParams = layoutParams
        showLoadingAnimation()
    }

    fun hideLoadingAnimation() {
        // Cancelling before hiding stops the infinite loop that showLoadingAnimation started.
        binding.loadingAnimation.cancelAnimation()
        binding.loadingAnimation.visibility = GONE
    }

    fun showLoadingAnimation() {
        binding.loadingAnimation.visibility = VISIBLE
        // The repeat count is reset to infinite on every show, so the animation loops until
        // hideLoadingAnimation cancels it.
        binding.loadingAnimation.repeatCount = ValueAnimator.INFINITE
        binding.loadingAnimation.playAnimation()
    }
}
