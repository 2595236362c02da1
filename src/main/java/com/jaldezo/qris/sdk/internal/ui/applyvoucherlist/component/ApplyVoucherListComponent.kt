/*
 * Wraps a titled RecyclerView with a view-more button and a loading indicator, inflating its own
 * layout and adding it as its child. The host supplies the adapter, the title and a load-more
 * callback that the button fires, and it switches the button and the indicator on and off as pages
 * arrive.
 */
package com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.databinding.QrisComponentApplyVoucherListBinding

internal class ApplyVoucherListComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    private val binding: QrisComponentApplyVoucherListBinding
    private var onLoadMore: (() -> Unit)? = null

    /**
     * The styled attributes are obtained and recycled at once; no value is read from them.
     */
    init {
        with(
            context.obtainStyledAttributes(
                attrs,
                R.styleable.JaldezoSdkCompRecyclerView,
                0,
                0
            )
        ) {

            recycle()
        }

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        binding = QrisComponentApplyVoucherListBinding.inflate(inflater)

        binding.apply {
            // The loading indicator starts hidden until showWait is called.
            waitMore.visibility = View.GONE

            // Until onLoadMoreListener sets a callback, taps on the button do nothing.
            btnViewMore.setOnClick {
                onLoadMore?.invoke()
            }
        }

        addView(binding.root)
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        binding.recyclerView.adapter = adapter
    }

    fun setTitle(title: String) {
        binding.apply {
            tvEligibilityTitle.text = title
        }
    }

    fun showViewMoreButton() {
        binding.btnViewMore.isVisible = true
    }

    fun hideViewMoreButton() {
        binding.btnViewMore.isVisible = false
    }

    /**
     * True shows the button and false hides it.
     */
    fun validateViewMoreButton(condition: Boolean) {
        if (condition) {
            showViewMoreButton()
        } else {
            hideViewMoreButton()
        }
    }

    fun showWait() {
        binding.waitMore.isVisible = true
    }

    fun hideWait() {
        binding.waitMore.isVisible = false
    }

    fun onLoadMoreListener(callback: () -> Unit) {
        onLoadMore = callback
    }
}
