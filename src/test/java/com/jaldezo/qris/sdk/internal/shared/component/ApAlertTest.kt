/*
 * Builds the alert, toast, badge and empty-state components inside an SDK-themed activity. Each is
 * built from XML-style attributes or from properties, and the test checks the texts, colours and
 * visibilities they produce, then clicks their inner button layouts. The toast is checked without
 * being shown: setting a property updates its view at once.
 */
package com.jaldezo.qris.sdk.internal.shared.component

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.snackbar.Snackbar
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.internal.enums.ToastContent
import com.jaldezo.qris.sdk.internal.enums.ToastType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Alerts, toasts, badges and the empty state. */
@RunWith(RobolectricTestRunner::class)
class ApAlertTest {
    /**
     * The theme is set on the activity instance before setup() creates it, so the components can
     * resolve the SDK's theme attributes and colours when they inflate.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(R.style.Theme_JaldeZo_Sdk) }.setup().get()

    /**
     * Fails with an exception, instead of returning null, if the id is missing from this view.
     */
    private fun View.text(id: Int) = requireViewById<TextView>(id).text.toString()

    @Test
    fun alertToastBadgeAndEmptyStateShowTheirAttributesAndReportClicks() {
        // Attributes are given as their enum names, as a layout file would give them; danger plus
        // button content is what makes the red button below appear.
        val alert = ApAlert(activity, Robolectric.buildAttributeSet()
            .addAttribute(R.attr.alertTitle, "Gagal")
            .addAttribute(R.attr.alertDescription, "Coba lagi nanti")
            .addAttribute(R.attr.alertType, "danger")
            .addAttribute(R.attr.alertMode, "double_line")
            .addAttribute(R.attr.alertContent, "button")
            .addAttribute(R.attr.alertButtonText, "Ulangi")
            .build())
        assertEquals("Gagal", alert.text(R.id.title))
        assertEquals(View.VISIBLE, alert.requireViewById<View>(R.id.description).visibility)
        val alertButton = alert.requireViewById<View>(R.id.rightIconBtnAlert)
        assertEquals("Ulangi", alertButton.text(R.id.labelBtn))
        // The danger type colours the button label red_500.
        assertEquals(activity.getColor(R.color.red_500), alertButton.requireViewById<TextView>(R.id.labelBtn).currentTextColor)
        var tapped: View? = null
        alert.setOnAlertClickListener { tapped = it }
        // The click goes to the inner linearLayoutBtn, the view that carries the click handler,
        // not to the button's outer view.
        alertButton.requireViewById<View>(R.id.linearLayoutBtn).performClick()
        // The listener is handed the alert's button view itself.
        assertSame(alertButton, tapped)

        // The toast is attached to the activity's content view; the following property sets change
        // its view without show being called.
        val toast = ApToast.make(activity, activity.findViewById(android.R.id.content), Snackbar.LENGTH_SHORT)
        toast.toastTitle = "Voucher dipakai"
        toast.type = ToastType.WARNING
        toast.content = ToastContent.BUTTON
        toast.toastButtonText = "Lihat"
        assertEquals("Voucher dipakai", toast.view.text(R.id.title))
        assertEquals("Lihat", toast.view.requireViewById<View>(R.id.rightIconBtnToast).text(R.id.labelBtn))
        var toastClicks = 0
        toast.onClick { toastClicks++ }
        // As with the alert, the toast's click handler sits on the button's inner linearLayoutBtn.
        toast.view.requireViewById<View>(R.id.rightIconBtnToast).requireViewById<View>(R.id.linearLayoutBtn).performClick()
        assertEquals(1, toastClicks)

        val badge = ApBadge(activity, Robolectric.buildAttributeSet()
            .addAttribute(R.attr.badgeLabel, "Berhasil")
            .addAttribute(R.attr.badgeType, "success")
            .build())
        assertEquals("Berhasil", badge.text(R.id.badgeText))
        // The success type colours the badge text green_500.
        assertEquals(activity.getColor(R.color.green_500), badge.requireViewById<TextView>(R.id.badgeText).currentTextColor)
        // Changing the label after construction updates the same text view.
        badge.setBadgeLabel("Gagal")
        assertEquals("Gagal", badge.text(R.id.badgeText))

        // The horizontal_button style shows the horizontal double-button row, whose primary button
        // gets the emptyBtnPrimaryLabel text.
        val empty = ApEmptyState(activity, Robolectric.buildAttributeSet()
            .addAttribute(R.attr.emptyStateTitle, "Belum ada promo")
            .addAttribute(R.attr.emptyStateDescription, "Promo akan muncul di sini")
            .addAttribute(R.attr.emptyStateStyle, "horizontal_button")
            .addAttribute(R.attr.emptyBtnPrimaryLabel, "Muat ulang")
            .build())
        assertEquals("Belum ada promo", empty.text(R.id.title_empty))
        assertEquals("Promo akan muncul di sini", empty.text(R.id.description))
        assertEquals(View.VISIBLE, empty.requireViewById<View>(R.id.horizontal_double_button).visibility)
        val emptyPrimary = empty.requireViewById<View>(R.id.horizontal_button_primary)
        assertEquals("Muat ulang", emptyPrimary.text(R.id.labelBtn))
        var reloads = 0
        empty.onClickButtonPrimary { reloads++ }
        emptyPrimary.requireViewById<View>(R.id.linearLayoutBtn).performClick()
        assertEquals(1, reloads)
    }
}
