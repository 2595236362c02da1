/*
 * Builds ApBottomBar from attributes and checks that the horizontal style shows only the
 * horizontal row, with the primary label on the right button and the secondary label on the left.
 * Clicks on each button's inner layout reach the matching callback. The test then switches the
 * same bar to SINGLE_AND_DETAIL through its setters and checks the price title, the label and the
 * disabled state.
 */
package com.jaldezo.qris.sdk.internal.shared.component

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.internal.shared.component.bottombar.ApBottomBar
import com.jaldezo.qris.sdk.internal.shared.component.button.ApButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApBottomBarTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(R.style.Theme_JaldeZo_Sdk) }.setup().get()

    /**
     * Each bar slot is an ApButton, so the label is the labelBtn inside the button with the given
     * id.
     */
    private fun View.label(id: Int) = requireViewById<ApButton>(id).requireViewById<TextView>(R.id.labelBtn)

    @Test
    fun bottomBarShowsItsStyleAndLabelsAndReportsClicks() {
        val bar = ApBottomBar(activity, Robolectric.buildAttributeSet()
            .addAttribute(R.attr.bottomBarStyle, "horizontal")
            .addAttribute(R.attr.buttonPrimaryLabel, "Bayar")
            .addAttribute(R.attr.buttonSecondaryLabel, "Batal")
            .build())
        // Horizontal style: the horizontal row is shown and the vertical one is gone.
        assertEquals(View.VISIBLE, bar.requireViewById<View>(R.id.horizontal).visibility)
        assertEquals(View.GONE, bar.requireViewById<View>(R.id.vertical).visibility)
        assertEquals("Bayar", bar.label(R.id.label_button_horizontal_right).text.toString())
        assertEquals("Batal", bar.label(R.id.label_button_horizontal_left).text.toString())
        var clicked = ""
        bar.onClickButtonPrimary { clicked += "primary" }
        bar.onClickButtonSecondary { clicked += "secondary" }
        bar.requireViewById<View>(R.id.label_button_horizontal_right).requireViewById<View>(R.id.linearLayoutBtn).performClick()
        bar.requireViewById<View>(R.id.label_button_horizontal_left).requireViewById<View>(R.id.linearLayoutBtn).performClick()
        // Right then left was clicked, so primary must come before secondary; one combined string
        // checks both which callback fired and the order.
        assertEquals("primarysecondary", clicked)

        // The Java-style setters the screens call.
        bar.setBottomBarStyle(com.jaldezo.qris.sdk.internal.enums.BottomBarStyle.SINGLE_AND_DETAIL)
        // These setters act on the bar after it switched style to SINGLE_AND_DETAIL.
        bar.setBtnSingleAndDetailLabel("Bayar")
        bar.setBottomBarLeadingTitle(price = "Rp25.000")
        bar.setBtnSingleAndDetailDisable(true)
        assertEquals(View.VISIBLE, bar.requireViewById<View>(R.id.single_and_detail).visibility)
        assertEquals("Rp25.000", bar.requireViewById<TextView>(R.id.title_content_single_and_detail).text.toString())
        assertEquals("Bayar", bar.label(R.id.label_button_single_and_detail_right).text.toString())
        // Disabling turns off the inner linearLayoutBtn, the view that takes the clicks.
        assertFalse(bar.requireViewById<View>(R.id.label_button_single_and_detail_right)
            .requireViewById<View>(R.id.linearLayoutBtn).isEnabled)
    }
}
