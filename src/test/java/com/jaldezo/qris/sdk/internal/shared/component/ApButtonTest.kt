/*
 * Builds ApButton, ApCheckbox and ApRadioButton from attributes and checks what each shows and
 * reports. For the button, the content, style and type attributes decide which icon is shown and
 * the label colour. Clicks on its inner layout reach setOnClick, and disabling changes both the
 * enabled state and the colour. The checkbox reports on a user click and the radio button on a
 * programmatic check, each passing its configured value.
 */
package com.jaldezo.qris.sdk.internal.shared.component

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.internal.shared.component.button.ApButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApButtonTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(R.style.Theme_JaldeZo_Sdk) }.setup().get()

    @Test
    fun buttonShowsItsAttributesAndReportsClicks() {
        // Leading content shows the left icon only; outline with danger gives a red_500 label.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.btnLabel, "Bayar")
            .addAttribute(R.attr.btnContent, "leading")
            .addAttribute(R.attr.btnStyle, "outline")
            .addAttribute(R.attr.btnType, "danger")
            .build()
        val button = ApButton(activity, attrs)
        val label = button.requireViewById<TextView>(R.id.labelBtn)
        assertEquals("Bayar", label.text.toString())
        assertEquals(View.VISIBLE, button.requireViewById<View>(R.id.leftIcon).visibility)
        assertEquals(View.GONE, button.requireViewById<View>(R.id.rightIcon).visibility)
        assertEquals(activity.getColor(R.color.red_500), label.currentTextColor)

        var clicks = 0
        button.setOnClick { clicks++ }
        // The click handler sits on the inner linearLayoutBtn.
        button.requireViewById<View>(R.id.linearLayoutBtn).performClick()
        assertEquals(1, clicks)

        button.setBtnDisabled(isDisable = true)
        assertFalse(button.requireViewById<View>(R.id.linearLayoutBtn).isEnabled)
        // When disabled, the same danger label drops to the lighter red_100 and the inner layout
        // stops taking clicks.
        assertEquals(activity.getColor(R.color.red_100), label.currentTextColor)
    }

    @Test
    fun checkboxAndRadioButtonShowTheirLabelAndReportTheirValue() {
        val checkbox = ApCheckbox(activity, Robolectric.buildAttributeSet()
            .addAttribute(R.attr.checkboxLabel, "Setuju")
            .addAttribute(R.attr.checkboxValue, "agree")
            .build())
        assertEquals("Setuju", checkbox.checkboxLabel.text.toString())
        var reported: Pair<Boolean, String>? = null
        checkbox.setOnCheckedChangeListener { checked, value -> reported = checked to value }
        // The first click toggles the box to checked, so the listener gets true together with the
        // checkboxValue attribute.
        checkbox.checkbox.performClick()
        assertEquals(true to "agree", reported)

        val radio = ApRadioButton(activity, Robolectric.buildAttributeSet()
            .addAttribute(R.attr.radioButtonLabel, "Saldo")
            .addAttribute(R.attr.radioButtonValue, "BALANCE")
            .build())
        assertEquals("Saldo", radio.requireViewById<TextView>(R.id.radioButtonLabel).text.toString())
        var value: String? = null
        radio.setOnRadioButtonClickListener { _, v -> value = v }
        // Checking from code also calls the listener, which gets the radioButtonValue attribute.
        radio.setRadioButtonChecked(true)
        assertEquals("BALANCE", value)
    }
}
