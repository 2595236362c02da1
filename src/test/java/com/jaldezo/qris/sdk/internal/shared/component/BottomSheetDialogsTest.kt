/*
 * Shows DialogBottomSheet and VoucherValidationBottomSheet in an activity themed as the SDK's, and
 * finds the open ApBottomSheet through the fragment manager. sheet() runs the main looper first,
 * so shows and dismissals committed as fragment transactions have taken effect. The tests cover
 * the different parameter-name sets that the show overloads accept, check texts and visibilities,
 * tap buttons and record callbacks in order. The last test recreates the activity and expects no
 * sheet to survive.
 */
package com.jaldezo.qris.sdk.internal.shared.component

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.internal.enums.BottomSheetStyle
import com.jaldezo.qris.sdk.internal.enums.ButtonStyle
import com.jaldezo.qris.sdk.internal.shared.component.dialog.ApBottomSheet
import com.jaldezo.qris.sdk.internal.shared.component.dialog.DialogBottomSheet
import com.jaldezo.qris.sdk.internal.shared.component.dialog.VoucherValidationBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BottomSheetDialogsTest {
    /** Has the SDK's theme as the SDK's activity does, also when it is made again at a rotation. */
    class SdkThemedActivity : AppCompatActivity() {
        /**
         * The theme is set before super.onCreate, because fragments restored inside super.onCreate
         * inflate their views with the activity's theme.
         */
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.Theme_JaldeZo_Sdk)
            super.onCreate(savedInstanceState)
        }
    }

    /**
     * The controller is kept so the rotation test can recreate the activity.
     */
    private val controller = Robolectric.buildActivity(SdkThemedActivity::class.java).setup()
    private val activity = controller.get()

    /** The view of the one sheet on screen, after pending fragment transactions ran. */
    private fun sheet(): View? {
        // Showing and dismissing are fragment transactions that complete on the main looper, so it
        // is idled before the fragment list is read.
        shadowOf(Looper.getMainLooper()).idle()
        // singleOrNull gives null both when no sheet is open and when more than one is, so each
        // test only gets a view while exactly one sheet is showing.
        return activity.supportFragmentManager.fragments.filterIsInstance<ApBottomSheet>().singleOrNull()?.view
    }

    private fun View.text(id: Int) = requireViewById<TextView>(id).text.toString()
    /**
     * Buttons take clicks on their inner linearLayoutBtn, so the tap goes there.
     */
    private fun View.tap(buttonId: Int) = requireViewById<View>(buttonId).requireViewById<View>(R.id.linearLayoutBtn).performClick()

    @Test
    fun dialogBottomSheetTakesEachCallersNamesShowsThemAndCallsBack() {
        val events = mutableListOf<String>()
        // KredivoTenorFragment's names.
        DialogBottomSheet(activity).show(
            resImage = R.drawable.ic_time_waiting,
            title = "Sesi Berakhir",
            bodyDescText = "Silakan ulangi kembali.",
            bottomSheetStyle = BottomSheetStyle.SINGLE,
            btnPrimaryText = "Coba Lagi",
            onClickPrimaryBtn = { events += "retry" },
        )
        var view = sheet()!!
        assertEquals("Sesi Berakhir", view.text(R.id.title))
        assertEquals("Silakan ulangi kembali.", view.text(R.id.subTitle))
        assertEquals(View.VISIBLE, view.requireViewById<View>(R.id.vertical_button_primary).visibility)
        assertEquals("Coba Lagi", view.requireViewById<View>(R.id.vertical_button_primary).text(R.id.labelBtn))
        // Tapping the primary button runs its callback and closes the sheet, as the next null
        // shows.
        view.tap(R.id.vertical_button_primary)
        assertEquals(null, sheet())

        // QrisTapConfirmationFragment's names, with the dismiss lambda after the parentheses.
        DialogBottomSheet(activity).show(
            image = R.drawable.ic_time_waiting,
            title = "Sesi Berakhir",
            bottomSheetLayout = BottomSheetStyle.SINGLE,
            btText1 = "Ulangi",
        ) { events += "dismissed" }
        // Closing must remove the sheet, or the next sheet() call would see two sheets and return
        // null.
        sheet()!!.requireViewById<View>(R.id.close_button).performClick()

        // ApplyVoucherListFragment's names: a PLAIN sheet with a custom view and a bottom-bar button.
        var customView: View? = null
        // A PLAIN sheet hosts the given layout: the callback gets the inflated view, which is
        // placed in custom_view_container, and the primary text goes to the bottom bar's vertical
        // top button.
        DialogBottomSheet(activity).show(
            isCancellable = false,
            headerStyle = BottomSheetStyle.PLAIN,
            btnPrimaryText = "Pakai Voucher",
            customViewResId = R.layout.qris_component_dlg_sheet_apply_voucher_detail,
            callbackCustomViewResId = { customView = it },
            callbackBtnPrimary = { events += "use voucher" },
        )
        view = sheet()!!
        assertNotNull(customView)
        assertTrue(view.requireViewById<android.view.ViewGroup>(R.id.custom_view_container).indexOfChild(customView) >= 0)
        val bottomBar = view.requireViewById<View>(R.id.bottomBar)
        assertEquals(View.VISIBLE, bottomBar.visibility)
        assertEquals("Pakai Voucher", bottomBar.requireViewById<View>(R.id.label_button_vertical_top).text(R.id.labelBtn))
        bottomBar.tap(R.id.label_button_vertical_top)
        // The list shows that all three callbacks fired, once each and in the order of the taps.
        assertEquals(listOf("retry", "dismissed", "use voucher"), events)
    }

    @Test
    fun voucherValidationSheetTakesConfirmationFragmentsNamesAndCallsBack() {
        var continued = false
        // HORIZONTAL style puts the primary text on the left-hand horizontal_button_primary and
        // the secondary text on horizontal_button_secondary.
        VoucherValidationBottomSheet(activity).show(
            isCancelable = false,
            icon = R.drawable.ic_time_waiting,
            title = "Promo akan di-reset",
            subtitle = "Lanjut ganti metode?",
            style = BottomSheetStyle.HORIZONTAL,
            primaryBtnText = "Batal",
            secondaryBtnText = "Lanjut",
            primaryBtnStyle = ButtonStyle.OUTLINE,
            secondaryBtnStyle = ButtonStyle.FILLED,
            secondaryBtnClick = { continued = true },
        )
        val view = sheet()!!
        assertEquals("Lanjut ganti metode?", view.text(R.id.subTitle))
        assertEquals(View.VISIBLE, view.requireViewById<View>(R.id.horizontal_double_button).visibility)
        assertEquals("Batal", view.requireViewById<View>(R.id.horizontal_button_primary).text(R.id.labelBtn))
        assertEquals("Lanjut", view.requireViewById<View>(R.id.horizontal_button_secondary).text(R.id.labelBtn))
        view.tap(R.id.horizontal_button_secondary)
        assertTrue(continued)
        // Tapping the secondary button runs its callback and also closes the sheet.
        assertEquals(null, sheet())
    }

    @Test
    fun aSheetShownWhileTheScreenRotatesIsClosedAfterIt() {
        DialogBottomSheet(activity).show(title = "Sesi Berakhir", btText1 = "Ulangi")
        assertNotNull(sheet())
        // recreate destroys the activity and builds a new one, as a rotation does, and the sheet
        // fragment is checked in the new activity's manager.
        val rotated = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        // No sheet is restored into the recreated activity.
        assertEquals(emptyList<ApBottomSheet>(), rotated.supportFragmentManager.fragments.filterIsInstance<ApBottomSheet>())
    }
}
