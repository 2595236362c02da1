/*
 * Scans the static QR through PaymentFlow and types on the amount keypad, where each key appends
 * its digits: "5", "000", "0" makes 50000, shown as "50.000". One test follows the amount and tip
 * to the confirmation screen's merchant labels and detail rows. The other pushes past the user
 * tier's limit and checks the bottom sheet that opens.
 */
package com.jaldezo.qris.sdk.internal.ui

import android.widget.TextView
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.internal.shared.component.dialog.ApBottomSheet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Job 6: the amount and the tip of a static QR typed on the SDK's keypad, within the tier's limit. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaymentAmountFlowTest {
    private val flow = PaymentFlow()

    @Before
    fun scanStaticQr() {
        flow.start().scan(PaymentFlow.STATIC_QR)
        flow.idle { flow.screen == "PaymentAmountFragment" }
    }

    @After
    fun tearDown() = flow.stop()

    @Test
    fun amountAndTipTypedOnTheKeypadReachTheConfirmation() {
        flow.type("5", "000", "0")
        // Tapping the tip area sends the next keys to the tip instead of the amount, so "2", "000"
        // gives 2000.
        flow.click(R.id.tipArea)
        flow.type("2", "000")
        assertEquals("50.000", flow.view<TextView>(R.id.labelAmount).text.toString())
        assertEquals("2.000", flow.view<TextView>(R.id.lbl_tip).text.toString())

        flow.press(R.id.btnContinue)
        flow.idle { flow.screen == "ConfirmationFragment" }
        assertEquals("WARUNG BU SRI", flow.view<TextView>(R.id.lblMerchantName).text.toString())
        assertEquals("JAKARTA, 12190, ID", flow.view<TextView>(R.id.lblMerhantInformation).text.toString())
        assertEquals("BCA - 936000140000012345", flow.view<TextView>(R.id.lblAcquirerMpan).text.toString())
        assertEquals(
            listOf("Rp50.000", "Rp2.000", "Rp52.000"),
            flow.rows(R.id.detail_recycler_view, R.id.labelTitle, R.id.labelValue).map { it.second }
        )
    }

    @Test
    fun anAmountOverTheClassicLimitShowsTheLimitDialogAndKeepsTheAmount() {
        flow.type("2", "000", "000")
        // One more digit would take the amount past Rp2.000.000, so the limit sheet opens and the
        // amount keeps its old value.
        flow.type("1")
        // The sheet is an ApBottomSheet in the activity's own fragment manager, not the navigation
        // host's, and single() requires exactly one.
        val sheet = flow.activity.supportFragmentManager.fragments.filterIsInstance<ApBottomSheet>().single().requireView()
        assertEquals("Melebihi Limit", sheet.requireViewById<TextView>(R.id.title).text.toString())
        assertEquals(
            "Limit transaksi user Classic maximal Rp 2.000.000, upgrade dulu ke User Preferred yuk",
            sheet.requireViewById<TextView>(R.id.subTitle).text.toString()
        )
        assertEquals("2.000.000", flow.view<TextView>(R.id.labelAmount).text.toString())
    }
}
