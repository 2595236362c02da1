/*
 * Shows DlgInfoPopup and DlgLoading and inspects the resulting dialogs through Robolectric's
 * ShadowDialog. The popup fills the title, description and button text from a DialogPopUpViewData.
 * The button closes the dialog and passes the title to whichever callback parameter the caller
 * used. Later shows reuse the dialog captured after the first show, so clicks on that same dialog
 * reach each new callback.
 */
package com.jaldezo.qris.sdk.internal.shared.component

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.internal.shared.component.popup.DlgInfoPopup
import com.jaldezo.qris.sdk.internal.ui.scanner.viewdata.DialogPopUpViewData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The info popup and the loading dialog. */
@RunWith(RobolectricTestRunner::class)
class DlgInfoPopupTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(R.style.Theme_JaldeZo_Sdk) }.setup().get()

    @Test
    fun infoPopupShowsItsDataAndEachCallersCallbackGetsTheTitle() {
        val popup = DlgInfoPopup(activity)
        val clicked = mutableListOf<String>()
        val data = DialogPopUpViewData("Maaf", "PIN terkunci", R.drawable.jaldezo_sdk_pin, "Kembali")
        // The btnPrimaryClick parameter is one of three ways a caller can pass the callback; the
        // other two follow below.
        popup.show(data = data, btnPrimaryClick = { clicked += "btnPrimaryClick:$it" })
        // Taken from the most recent dialog shown.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("Maaf", dialog.requireViewById<TextView>(R.id.lblTitleDialogCustom).text.toString())
        assertEquals("PIN terkunci", dialog.requireViewById<TextView>(R.id.lblDescDialogCustom).text.toString())
        assertEquals("Kembali", dialog.requireViewById<TextView>(R.id.btnOk).text.toString())
        dialog.requireViewById<TextView>(R.id.btnOk).performClick()
        // The OK button closes the dialog as well as calling back.
        assertFalse(dialog.isShowing)

        // The test clicks the dialog captured after the first show, so this show must reuse it for
        // the click to reach the new callback.
        popup.show(data, buttonClick = { clicked += "buttonClick:$it" })
        dialog.requireViewById<TextView>(R.id.btnOk).performClick()
        popup.show(data) { clicked += "trailing:$it" }
        dialog.requireViewById<TextView>(R.id.btnOk).performClick()
        // Each callback style was called once, in order, and each received the title "Maaf".
        assertEquals(listOf("btnPrimaryClick:Maaf", "buttonClick:Maaf", "trailing:Maaf"), clicked)

        val loading = DlgLoading(activity)
        loading.show()
        val loadingDialog = ShadowDialog.getLatestDialog()
        assertTrue(loadingDialog.isShowing)
        // hide closes the loading dialog that show opened.
        loading.hide()
        assertFalse(loadingDialog.isShowing)
    }
}
