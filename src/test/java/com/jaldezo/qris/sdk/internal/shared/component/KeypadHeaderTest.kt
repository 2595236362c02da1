/*
 * Builds three SDK views directly in a themed activity and checks them through their child views.
 * The amount keypad reports each tapped key to its callback as text. The confirmation header
 * formats a merchant's details into labels and exposes an initial, and the QR logo derives an
 * initial from a name.
 */
package com.jaldezo.qris.sdk.internal.shared.component

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.jaldezo.qris.sdk.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The amount keypad (its keys come from its own layout's padTitle/modeBackspace), header and QR logo. */
@RunWith(RobolectricTestRunner::class)
class KeypadHeaderTest {
    /**
     * The theme is set on the activity before setup creates it, so the SDK views built later can
     * resolve the theme's attributes.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(R.style.Theme_JaldeZo_Sdk) }.setup().get()

    @Test
    fun keypadReportsEachKeyAndHeaderAndLogoShowTheMerchant() {
        // An empty attribute set: the view is built with its defaults rather than inflated from a
        // layout.
        val keypad = PaymentAmountKeyboardNumberView(activity, Robolectric.buildAttributeSet().build())
        val keys = mutableListOf<String>()
        keypad.onKeyPressed { keys += it }
        fun key(id: Int) = keypad.requireViewById<View>(id)
        key(R.id.pad7).requireViewById<View>(R.id.cardPad).performClick()
        key(R.id.pad000).requireViewById<View>(R.id.cardPad).performClick()
        // The backspace key reports an empty string, so the three taps give "7", "000" and "".
        key(R.id.padBackspace).requireViewById<View>(R.id.cardPad).performClick()
        assertEquals(listOf("7", "000", ""), keys)
        assertEquals("7", key(R.id.pad7).requireViewById<TextView>(R.id.labelPadTitle).text.toString())
        assertEquals(View.GONE, key(R.id.padBackspace).requireViewById<View>(R.id.labelPadTitle).visibility)
        assertEquals(View.VISIBLE, key(R.id.padBackspace).requireViewById<View>(R.id.imgIcon).visibility)

        val header = ComponentHeaderConfirmation(activity, Robolectric.buildAttributeSet().build())
        header.setContent("Kopi Kenangan", "Jakarta", "10110", "ID", "Bank Jago", "9360001234")
        // getContent returns only the first letter of the merchant name passed to setContent.
        assertEquals("K", header.getContent())
        // City, postal code and country are joined with ", ", while the acquirer name and its
        // number are joined with " - ".
        assertEquals("Jakarta, 10110, ID", header.requireViewById<TextView>(R.id.lblMerhantInformation).text.toString())
        assertEquals("Bank Jago - 9360001234", header.requireViewById<TextView>(R.id.lblAcquirerMpan).text.toString())

        val logo = JaldezoSdkCompLogoQr(activity, Robolectric.buildAttributeSet().build())
        logo.setInitial("Toko Maju")
        assertEquals("T", logo.getInitial())
    }
}
