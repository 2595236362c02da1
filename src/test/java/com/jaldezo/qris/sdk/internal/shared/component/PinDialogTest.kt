/*
 * Shows the PIN dialog and drives it through its views. Six digit taps hand the full PIN to the
 * first callback. The dialog's back button and a system cancel each run the cancel callback once,
 * and hide() runs neither. Both callbacks are passed anew on every show().
 */
package com.jaldezo.qris.sdk.internal.shared.component

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.internal.shared.component.pin.PinDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PinDialogTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(R.style.Theme_JaldeZo_Sdk) }.setup().get()

    @Test
    fun typedPinReachesTheCallerAndBackRunsTheCancelCallback() {
        val pinDialog = PinDialog(activity)
        var pin: String? = null
        var cancels = 0
        pinDialog.show({ pin = it }, { cancels++ })
        // ShadowDialog tracks the dialogs Robolectric shows, and the latest one is the PIN dialog
        // just opened.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertFalse(dialog.requireViewById<View>(R.id.error_message).isShown)
        listOf(R.id.btn_one, R.id.btn_two, R.id.btn_three, R.id.btn_four, R.id.btn_five, R.id.btn_six)
            .forEach { dialog.requireViewById<View>(it).performClick() }
        assertEquals("123456", pin)

        dialog.requireViewById<View>(R.id.btnBack).performClick()
        assertFalse(dialog.isShowing)
        assertEquals(1, cancels)

        pinDialog.show({ pin = it }, { cancels++ })
        // Dialog.cancel() posts its cancel message, so the looper must run before the count moves
        // from 1 to 2.
        dialog.cancel() // the system back key
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, cancels)
        pinDialog.show({ pin = it }, { cancels++ })
        // Hiding is not cancelling, so the count stays at 2.
        pinDialog.hide()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, cancels)
    }
}
