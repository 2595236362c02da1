/*
 * Builds the SDK toolbar and the payment method card outside any screen. The toolbar takes its
 * title and colour from attributes and reports back taps. The card shows a title and value and
 * keeps a selected flag. On a warning, the card shows the message with a top-up button whose taps
 * reach a listener.
 */
package com.jaldezo.qris.sdk.internal.shared.component

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.jaldezo.qris.sdk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The toolbar and the balance payment method. */
@RunWith(RobolectricTestRunner::class)
class ToolbarPaymentMethodTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(R.style.Theme_JaldeZo_Sdk) }.setup().get()

    @Test
    fun toolbarShowsItsAttributesAndPaymentMethodItsContent() {
        val toolbar = JaldezoSdkCompToolbarQr(activity, Robolectric.buildAttributeSet()
            .addAttribute(R.attr.title, "Konfirmasi")
            .addAttribute(R.attr.titleColor, "@color/red_500")
            .build())
        val title = toolbar.requireViewById<TextView>(R.id.labelToolbarTitle)
        assertEquals("Konfirmasi", title.text.toString())
        assertEquals(ContextCompat.getColor(activity, R.color.red_500), title.currentTextColor)
        var backs = 0
        toolbar.onBackButtonClick { backs++ }
        toolbar.requireViewById<View>(R.id.btnBack).performClick()
        assertEquals(1, backs)

        val method = ComponentPaymentMethod(activity, Robolectric.buildAttributeSet().build())
        method.setContent("Saldo JaldeZo", "Rp50.000", ContextCompat.getDrawable(activity, R.drawable.ic_jaldezo)!!)
        method.setPaymentSelected(true)
        assertEquals("Saldo JaldeZo", method.requireViewById<TextView>(R.id.labeltitle).text.toString())
        assertEquals("Rp50.000", method.requireViewById<TextView>(R.id.labelValue).text.toString())
        assertTrue(method.isPaymentSelected())
        method.showWarning("Saldo tidak cukup")
        assertEquals("Saldo tidak cukup", method.requireViewById<TextView>(R.id.labelInfo).text.toString())
        assertEquals(View.VISIBLE, method.requireViewById<View>(R.id.btn_top_up).visibility)
        var topUps = 0
        method.onTopUpPressedListener { topUps++ }
        // The click goes to the button's inner linearLayoutBtn, as PaymentFlow.press does for SDK
        // buttons, not to btn_top_up itself.
        method.requireViewById<View>(R.id.btn_top_up).requireViewById<View>(R.id.linearLayoutBtn).performClick()
        assertEquals(1, topUps)
    }
}
