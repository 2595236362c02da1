/*
 * Builds a top-anchored, snackbar-style toast from an inflated toast layout. make walks up from a
 * given view to a CoordinatorLayout or the content frame and creates the bar with a callback that
 * scales the content in and out. It then swaps in the displayed binding and re-applies type, mode
 * and content. Setting type or mode reruns initComponent, which restyles colours, icons,
 * visibility and gravity. Setting content reruns helperContent, which switches the right button
 * between hidden, icon and text, while the title, description and button text setters write
 * straight into the current binding.
 */
package com.jaldezo.qris.sdk.internal.shared.component

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.databinding.QrisComponentToastBinding
import com.jaldezo.qris.sdk.internal.enums.ButtonContent
import com.jaldezo.qris.sdk.internal.enums.ButtonType
import com.jaldezo.qris.sdk.internal.enums.ToastContent
import com.jaldezo.qris.sdk.internal.enums.ToastMode
import com.jaldezo.qris.sdk.internal.enums.ToastType
import com.jaldezo.qris.sdk.internal.helpers.TextSpan
import com.jaldezo.qris.sdk.internal.helpers.setHTMLText
import com.jaldezo.qris.sdk.internal.helpers.setSpannableText
import com.google.android.material.snackbar.BaseTransientBottomBar

class ApToast private constructor(
    parent: ViewGroup,
    content: View,
    callback: ContentViewCallback,
    private val dismissListener: (() -> Unit)?
) : BaseTransientBottomBar<ApToast?>(parent, content, callback) {

    /**
     * Animates only the vertical scale, around the view's pivot: in goes from 0 to 1 and out from
     * 1 to 0, each over the given duration after the given delay.
     */
    class ContentViewCallback(private val content: View) : BaseTransientBottomBar.ContentViewCallback {
        override fun animateContentIn(delay: Int, duration: Int) {
            content.scaleY = 0f
            ViewCompat.animate(content)
                .scaleY(1f)
                .setDuration(duration.toLong())
                .setStartDelay(delay.toLong())
        }

        override fun animateContentOut(delay: Int, duration: Int) {
            content.scaleY = 1f
            ViewCompat.animate(content)
                .scaleY(0f)
                .setDuration(duration.toLong())
                .setStartDelay(delay.toLong())
        }
    }

    /**
     * Starts as a detached layout inflated by init; make replaces it with the binding the bar
     * actually shows.
     */
    private var binding: QrisComponentToastBinding

    var toastTitle: String = "Title Here"
        set(value) {
            field = value
            binding.title.text = value
        }

    var toastDescription: String = "Put your description"
        set(value) {
            field = value
            binding.description.text = value
        }

    var type: ToastType = ToastType.SUCCESS
        set(value) {
            field = value
            initComponent()
        }

    var mode: ToastMode = ToastMode.SINGLE_LINE
        set(value) {
            field = value
            initComponent()
        }

    /**
     * Changing content reruns only helperContent, so the BUTTON-specific gravity and margin in
     * initComponent are applied only when type or mode is set after content becomes BUTTON.
     */
    var content: ToastContent = ToastContent.PLAIN
        set(value) {
            field = value
            helperContent()
        }
    /**
     * The label is written to the button at once, whatever the content; helperContent writes it
     * again when content becomes BUTTON.
     */
    var toastButtonText: String = "Button"
        set(value) {
            field = value
            binding.rightIconBtnToast.setButtonLabel(value)
        }

    init {
        val inflater = LayoutInflater.from(context)
        binding = QrisComponentToastBinding.inflate(inflater)
        initComponent()
        helperContent()
    }

    /**
     * PLAIN keeps the right button INVISIBLE, so it still takes space, and gives the wording
     * weight 0.1; any other content shows the button with weight 0.5. Only BUTTON switches it to a
     * text label, and every other content uses the icon form.
     */
    private fun helperContent() {
        val wordingLayout = binding.wordingLayout.layoutParams as LinearLayout.LayoutParams
        if (content == ToastContent.PLAIN) {
            binding.rightIconBtnToast.visibility = View.INVISIBLE
            wordingLayout.weight = 0.1f
        } else {
            binding.rightIconBtnToast.visibility = View.VISIBLE
            wordingLayout.weight = 0.5f
        }

        if (content == ToastContent.BUTTON) {
            binding.rightIconBtnToast.setButtonContent(ButtonContent.TEXT)
            binding.rightIconBtnToast.setButtonLabel(toastButtonText)
        } else {
            binding.rightIconBtnToast.setButtonContent(ButtonContent.ICON)
            binding.rightIconBtnToast.isClickable = true
        }
    }

    private fun initComponent() {
        binding.toastLayout.setBackgroundResource(type.backgroundDrawable)
        binding.title.setTextColor(ContextCompat.getColor(context, type.titleColor))
        binding.description.setTextColor(ContextCompat.getColor(context, type.descriptionColor))
        binding.leftIcon.backgroundTintList = ContextCompat.getColorStateList(context, type.leftIconColor)
        binding.leftIcon.setBackgroundResource(type.leftIconImageDrawable)
        // valueOf needs a ButtonType constant with the same name as each ToastType, or it throws
        // IllegalArgumentException.
        binding.rightIconBtnToast.setButtonType(ButtonType.valueOf(type.name))
        binding.title.visibility = mode.titleVisibility
        binding.description.visibility = mode.descriptionVisibility

        when (mode) {
            ToastMode.SINGLE_LINE -> {
                val leftParams = binding.leftIcon.layoutParams as LinearLayout.LayoutParams
                val rightParams = binding.rightIcon.layoutParams as LinearLayout.LayoutParams

                leftParams.gravity = Gravity.CENTER_VERTICAL
                binding.leftIcon.layoutParams = leftParams

                if (content == ToastContent.BUTTON) {
                    rightParams.gravity = Gravity.CENTER_VERTICAL
                }
            }

            ToastMode.DOUBLE_LINE -> {
                val rightParams = binding.rightIcon.layoutParams as LinearLayout.LayoutParams
                val leftParams = binding.leftIcon.layoutParams as LinearLayout.LayoutParams
                val descriptionParams = binding.description.layoutParams as LinearLayout.LayoutParams
                // Margins are zeroed first, so leaving a BUTTON layout drops the earlier 100 px
                // bottom margin; with BUTTON the right icon moves to the bottom-end and the left
                // icon to the top-start.
                descriptionParams.setMargins(0, 0, 0, 0)

                if (content == ToastContent.BUTTON) {
                    rightParams.gravity = Gravity.END or Gravity.BOTTOM
                    leftParams.gravity = Gravity.START or Gravity.TOP
                    descriptionParams.setMargins(0, 0, 0, 100)
                }
            }
        }
    }

    fun onClick(action: () -> Unit) {
        binding.rightIconBtnToast.setOnClick(action)
    }

    fun setToastHTMLDescription(text: String) {
        binding.description.text = text.setHTMLText()
    }

    fun setToastHTMLTitle(text: String) {
        binding.title.text = text.setHTMLText()
    }

    fun setToastSpannableDescription(spans: List<TextSpan>) {
        binding.description.setSpannableText(spans)
    }

    fun setToastSpannableTitle(spans: List<TextSpan>) {
        binding.title.setSpannableText(spans)
    }

    companion object {
        /**
         * Walks up the parent chain from view. The first CoordinatorLayout wins, then the frame
         * with id android.R.id.content; otherwise it returns the last other FrameLayout seen,
         * which is the highest one, or null when there is none, as when view is null.
         */
        private fun findSuitableParent(view: View?): ViewGroup? {
            var viewContainer: View? = view
            var fallback: ViewGroup? = null
            do {
                if (viewContainer is CoordinatorLayout) {
                    // We've found a CoordinatorLayout, use it
                    return viewContainer
                } else if (viewContainer is FrameLayout) {
                    if (viewContainer.getId() == android.R.id.content) {
                        // If we've hit the decor content view, then we didn't find a CoL in the
                        // hierarchy, so use it.
                        return viewContainer
                    } else {
                        // It's not the best match, but halfway decent
                        fallback = viewContainer
                    }
                }

                if (viewContainer != null) {
                    // Else, we will loop and crawl up the view hierarchy and try to find a parent
                    val parent = viewContainer?.parent
                    // A parent that is not a View, such as the view root at the top of a window,
                    // ends the walk.
                    viewContainer = if (parent is View) parent else null
                }
            } while (viewContainer != null)

            // If we reach here then we didn't find a CoL or a suitable content view so we'll fallback
            return fallback
        }

        fun make(
            context: Context?,
            view: View?,
            duration: Int,
            dismissListener: (() -> Unit)? = null
        ): ApToast {
            val inflater = LayoutInflater.from(context)
            val binding = QrisComponentToastBinding.inflate(inflater)
            val content = binding.root
            val callback = ContentViewCallback(content)
            val parent = findSuitableParent(view)
            // A view with no CoordinatorLayout or FrameLayout above it, including a null view,
            // ends here with IllegalArgumentException.
            if (parent == null) throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
            val instance = ApToast(parent, binding.root, callback, dismissListener)
            // With the bar's own view transparent, only the backgrounds of the inflated layout
            // show.
            instance.view.setBackgroundColor(
                ContextCompat.getColor(
                    parent.context,
                    R.color.transparent
                )
            )
            instance.setDuration(duration)
            // Swapping in this binding before setting type, mode and content makes their setters
            // style the view the bar displays; set earlier, they would style only the detached
            // layout from init.
            instance.binding = binding
            instance.type = ToastType.SUCCESS
            instance.mode = ToastMode.SINGLE_LINE
            instance.content = ToastContent.PLAIN
            // The 170 px top padding pushes the toast down from the top edge. TOP gravity is set
            // only for CoordinatorLayout or FrameLayout params; any other params keep their
            // gravity.
            instance.view.setPadding(0, 170, 0, 0)
            when (val params = instance.view.layoutParams) {
                is CoordinatorLayout.LayoutParams -> params.gravity = Gravity.TOP
                is FrameLayout.LayoutParams -> params.gravity = Gravity.TOP
            }
            return instance
        }
    }
}
