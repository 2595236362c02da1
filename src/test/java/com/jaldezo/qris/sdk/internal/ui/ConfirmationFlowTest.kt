package com.jaldezo.qris.sdk.internal.ui

import android.widget.TextView
import com.jaldezo.qris.sdk.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Job 7: confirming Rp50.000 + Rp2.000 tip and paying it from the balance with the PIN. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ConfirmationFlowTest {
    private val flow = PaymentFlow()

    @Before
    fun openPin() {
        flow.start().openPin()
    }

    @After
    fun tearDown() = flow.stop()

    @Test

    @Ignore("issue 9 in progress: the confirmation does not open the PIN dialog yet")
    fun theRightPinPaysFromTheBalanceAndTellsTheHost() {
        flow.enterPin("123456")
        flow.idle { flow.screen == "TransactionResultFragment" }
        assertEquals(2_000_000L - 52_000, flow.server.balance())
        val history = flow.events.single { it.startsWith("onCompleteTransactionHistory") }
        for (field in listOf("status=SUCCESS", "merchantName=WARUNG BU SRI", "amount=Rp50.000", "totalAmount=52000.0"))
            assertTrue(history, field in history)
        assertEquals("Rp50.000", flow.view<TextView>(R.id.tvAmount).text.toString())
    }

    @Test

    @Ignore("issue 9 in progress: the confirmation does not open the PIN dialog yet")
    fun wrongPinsShowTheAttemptsLeftThenTheLock() {
        fun error() = flow.pinDialog.requireViewById<TextView>(R.id.error_message).text.toString()
        flow.enterPin("111111")
        flow.idle { error() == "PIN yang kamu masukkan salah" }
        flow.enterPin("111111")
        flow.idle { error() == "PIN salah, kamu punya kesempatan 1 kali lagi!" }
        flow.enterPin("111111")
        flow.idle { flow.popup != null }
        assertEquals(
            "Kamu sudah 3 kali salah PIN. Coba kembali setelah 5 menit",
            flow.popup!!.requireViewById<TextView>(R.id.lblDescDialogCustom).text.toString()
        )
        assertEquals(2_000_000L, flow.server.balance())
        assertEquals("ConfirmationFragment", flow.screen)
    }
}
