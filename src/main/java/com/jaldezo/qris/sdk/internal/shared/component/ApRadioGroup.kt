/*
 * Vertical container that makes its ApRadioButton children act as one single-choice group. After
 * inflation it hooks each direct ApRadioButton child, and a click clears every one of them, checks
 * the clicked one and passes it with its value to the listener set through setOnChangeListener.
 */
package com.jaldezo.qris.sdk.internal.shared.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.children
import com.jaldezo.qris.sdk.databinding.QrisComponentRadiogroupBinding

internal class ApRadioGroup(
    context: Context,
    attributeSet: AttributeSet
) : LinearLayout(context, attributeSet) {

    private var listener: ApRadioGroupListener? = null
    private var binding: QrisComponentRadiogroupBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = QrisComponentRadiogroupBinding.inflate(inflater, this, true)
        orientation = VERTICAL
    }

    /**
     * Only direct children that are ApRadioButton are cleared; other views and radio buttons
     * nested deeper are left untouched.
     */
    private fun resetRadioButtons() {
        for (view in children.toList()) {
            if (view is ApRadioButton) {
                view.isChecked = false
            }
        }
    }

    /**
     * XML children exist only once inflation finishes, so buttons added later at runtime get no
     * hook and stay outside the group.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        for (view in children.toList()) {
            if (view is ApRadioButton) {
                view.setOnRadioButtonClickListener { clicked, _ ->
                    this.resetRadioButtons()
                    view.isChecked = true

                    listener?.change(clicked, clicked.value)
                }
            }
        }
    }

    fun setOnChangeListener(l: (sender: ApRadioButton, value: String) -> Unit) {
        this.listener = object : ApRadioGroupListener {
            override fun change(view: ApRadioButton, value: String) {
                l(view, value)
            }

        }
    }

    interface ApRadioGroupListener {
        fun change(view: ApRadioButton, value: String)
    }

}
