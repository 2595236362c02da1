/*
 * Links a PIN keyboard to a PIN input only through the keyboard's key callback. It then checks
 * that the input keeps typed digits, drops the last one on delete, and hands the PIN to its filled
 * listener once six digits are in.
 */
package com.jaldezo.qris.sdk.internal.shared.component

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.internal.shared.component.pin.ApInputPin
import com.jaldezo.qris.sdk.internal.shared.component.pin.PinKeyboard
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PinInputTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(R.style.Theme_JaldeZo_Sdk) }.setup().get()

    @Test
    fun keysTypedOnThePinKeyboardFillTheInputAndReachTheListener() {
        // The title shown on the input comes from the inputPINTitle attribute in this attribute
        // set.
        val input = ApInputPin(activity, Robolectric.buildAttributeSet()
            .addAttribute(R.attr.inputPINTitle, "Masukkan PIN Kamu")
            .build())
        assertEquals("Masukkan PIN Kamu", input.requireViewById<TextView>(R.id.pin_Title).text.toString())
        val keyboard = PinKeyboard(activity, Robolectric.buildAttributeSet().build())
        keyboard.onKeyPressed { input.setInputPINData(it) }
        var pin: String? = null
        input.setPINFilledListener { pin = it }

        fun tap(id: Int) = keyboard.requireViewById<View>(id).performClick()
        // Typing 1, then 9, then delete leaves "1". The five taps below bring it to six digits,
        // "123450", and that fires the filled listener.
        tap(R.id.btn_one); tap(R.id.btn_nine); tap(R.id.btn_delete)
        assertEquals("1", input.getInputPIN())
        listOf(R.id.btn_two, R.id.btn_three, R.id.btn_four, R.id.btn_five, R.id.btn_zero).forEach(::tap)
        assertEquals("123450", pin)
    }
}
