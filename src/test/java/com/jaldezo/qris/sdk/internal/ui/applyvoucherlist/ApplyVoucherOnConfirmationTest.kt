package com.jaldezo.qris.sdk.internal.ui.applyvoucherlist

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.internal.shared.component.ApCard
import com.jaldezo.qris.sdk.internal.shared.component.dialog.ApBottomSheet
import com.jaldezo.qris.sdk.internal.ui.PaymentFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Choosing a voucher on the confirmation and paying with it, from the example host app against the
 * stand-in: scan (a gallery photo of the QR), confirmation, voucher list, back, pay.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ApplyVoucherOnConfirmationTest {
    private val flow = PaymentFlow()

    /** A dynamic QR of Rp60.000, enough for HEMAT10 (Rp10.000 off from Rp50.000). */
    private val qr = "00020101021226650013ID.CO.BCA.WWW011893600014000001234502150001950000123450303UMI51440014ID.CO.QRIS.WWW0215ID10200123456780303UMI5204581253033605405600005802ID5913KOPI KENANGAN6007BANDUNG6105121906304ACA8"

    @After
    fun tearDown() = flow.stop()

    private val activity get() = flow.activity
    private val screen get() = flow.nav.currentDestination?.id

    /** The payment method card of [method] (BALANCE, PAYLATER). */
    private fun card(method: String): View {
        fun find(view: View): View? = when {
            view is ApCard && view.getValue() == method -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(activity.requireViewById(R.id.paymentMethod))!!
    }

    private fun View.tap() = requireViewById<View>(R.id.linearLayoutBtn).performClick()

    /** Scans the QR, opens the voucher list from the confirmation and chooses the first eligible voucher. */
    private fun chooseAVoucherOnTheConfirmation() {
        // The person picks a photo of the merchant's QR from the gallery.
        flow.start().scan(qr)
        flow.idle { screen == R.id.confirmationFragment && activity.findViewById<View>(R.id.apply_voucher_jaldezo)?.isShown == true }

        activity.requireViewById<View>(R.id.apply_voucher_jaldezo).performClick()
        flow.idle {
            activity.findViewById<View>(R.id.list_eligible)?.requireViewById<RecyclerView>(R.id.recycler_view)?.childCount == 2
        }
        activity.requireViewById<View>(R.id.list_eligible).requireViewById<RecyclerView>(R.id.recycler_view)
            .getChildAt(0).requireViewById<View>(R.id.card_content).performClick()
        activity.requireViewById<View>(R.id.btn_use_promo).requireViewById<View>(R.id.label_button_vertical_top).tap()
        flow.idle { screen == R.id.confirmationFragment && activity.findViewById<View>(R.id.tv_total_voucher_used)?.isShown == true }
    }

    @Test
    fun aChosenVoucherIsShownOnTheConfirmationAndPaidWith() {
        chooseAVoucherOnTheConfirmation()
        // Rp60.000 less HEMAT10's Rp10.000.
        assertEquals(listOf("Nominal Transaksi", "Rp60.000", "Promo Diskon", "-Rp10.000", "Total Bayar", "Rp50.000"),
            flow.texts(activity.requireViewById(R.id.detail_recycler_view)).filter { it.isNotBlank() })

        // Pays with the balance.
        card("BALANCE").requireViewById<View>(R.id.cardClickPlaceholder).performClick()
        activity.requireViewById<View>(R.id.bottomBar).requireViewById<View>(R.id.label_button_single_and_detail_right).tap()
        flow.enterPin("123456")
        flow.idle { screen == R.id.transactionResultFragment }
        // The balance paid the total less the discount: the server took the voucher as part of the payment.
        assertEquals(2_000_000L - 50_000L, flow.server.balance())
    }

    @Test
    fun changingTheMethodWithAVoucherAsksToResetIt() {
        chooseAVoucherOnTheConfirmation()
        card("PAYLATER").requireViewById<View>(R.id.cardClickPlaceholder).performClick()
        val sheet = { activity.supportFragmentManager.fragments.filterIsInstance<ApBottomSheet>().singleOrNull()?.view }
        flow.idle { sheet() != null }
        assertEquals("Promo Akan Direset", sheet()!!.requireViewById<TextView>(R.id.title).text.toString())
    }
}
