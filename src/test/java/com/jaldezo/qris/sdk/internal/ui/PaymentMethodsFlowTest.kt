/*
 * Checks the payment method cards on the confirmation screen through PaymentFlow: which cards the
 * server lists, which one is checked, what the cache records as selected, and how the balance
 * card's top-up button reaches the top-up web page. Each test calls flow.start() first, and
 * tearDown stops the flow after the test. The confirm helper scans a QR and waits for two
 * filled-in cards, while cards, choose and checked read and tap the ApCard children of the card
 * group. The balance assertions read flow.server after the PIN step or after direct service calls,
 * so they depend on the order of scan, choose, press and enterPin.
 */
package com.jaldezo.qris.sdk.internal.ui

import android.view.View
import android.webkit.WebView
import androidx.core.view.children
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.internal.containers.Container.INSTANCE as Container
import com.jaldezo.qris.sdk.internal.data.models.request.Payments
import com.jaldezo.qris.sdk.internal.data.models.request.QrisTransactionRequest
import com.jaldezo.qris.sdk.internal.enums.PaymentMethodEnum
import com.jaldezo.qris.sdk.internal.shared.component.ApCard
import com.jaldezo.qris.sdk.internal.shared.component.ApCardGroup
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Jobs 8 and 13 as the example host (multi source of funds on, not cobrand): the confirmation of a
 * dynamic QR lists the stand-in's payment methods, and the balance card's top-up button opens the
 * top-up page.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaymentMethodsFlowTest {
    private val flow = PaymentFlow()

    @After
    fun tearDown() = flow.stop()

    /** Scans a dynamic QR of [qr] and waits until the confirmation shows both method cards. */
    private fun confirm(qr: String): Pair<ApCard, ApCard> {
        flow.scan(qr)
        // Waits through flow.idle until the confirmation is the current screen and the card group
        // holds exactly two ApCards whose title and value are both non-empty, so the pair returned
        // below is never read while the cards are still being filled.
        flow.idle { flow.screen == "ConfirmationFragment" && cards().size == 2 && cards().all { it.getCardTitle().isNotEmpty() && it.getValue().isNotEmpty() } }
        return cards()[0] to cards()[1]
    }

    /**
     * Keeps only the ApCard children of the card group inside the paymentMethod view, in layout
     * order; in these tests index 0 is the BALANCE card and index 1 the PAYLATER card.
     */
    private fun cards() = flow.view<View>(R.id.paymentMethod).requireViewById<ApCardGroup>(R.id.cardGroup)
        .children.filterIsInstance<ApCard>().toList()

    private fun choose(card: ApCard) {
        // Clicks the card's click placeholder rather than the card view, then idles so the
        // selection is applied before any radio button is read.
        card.binding.cardClickPlaceholder.performClick()
        flow.idle()
    }

    private fun checked(card: ApCard) = card.binding.trailingRadioButton.isChecked

    @Test
    fun listsTheServersMethodsAndPaysWithTheChosenOne() {
        flow.start()
        val (balance, kredivo) = confirm(QR_25000)
        // The cards' values are the method codes, in the order the server lists them.
        assertEquals(listOf("BALANCE", "PAYLATER"), listOf(balance, kredivo).map { it.getValue() })
        assertEquals("Kredivo", kredivo.getCardTitle().toString())
        // Before any tap, the balance card is already the checked one.
        assertTrue(checked(balance))
        choose(kredivo)
        assertTrue(checked(kredivo))
        // Choosing one card unchecks the other, so at most one radio button is on at a time.
        assertFalse(checked(balance))
        // The choice is also written to the common container's cache as an enum, not only shown in
        // the views.
        assertEquals(PaymentMethodEnum.PAYLATER, Container.commonContainer.cache.selectedPaymentMethodCode)
        choose(balance)
        assertTrue(checked(balance))
        assertFalse(checked(kredivo))
        // Pays with the balance card chosen again just above; the bottom bar's right button leads
        // to the PIN entry.
        flow.press(R.id.label_button_single_and_detail_right)
        flow.enterPin("123456")
        flow.idle { flow.screen == "TransactionResultFragment" }
        // Only the balance pays here: 2,000,000 − 25,000 leaves 1,975,000 on the server's account.
        assertEquals(2_000_000L - 25_000, flow.server.balance())
    }

    @Test
    fun aMethodTheServerDisablesCannotBeChosen() {
        flow.start()
        // Kredivo takes Rp10.000 at least.
        val (balance, kredivo) = confirm(QR_5000)
        // The disabled card carries the server's reason as its error message.
        assertEquals("Minimal transaksi Kredivo Rp10.000", kredivo.getCardErrorMessage())
        // Tapping the disabled card changes nothing: its radio stays off and the balance card
        // stays checked.
        choose(kredivo)
        assertFalse(checked(kredivo))
        assertTrue(checked(balance))
    }

    @Test
    fun topUpButtonOpensTheTopUpPageWithTheAccountAndTheMaximum() {
        flow.start()
        // Two earlier payments (under the OTP threshold) leave Rp20.000, less than the QR's Rp25.000.
        runBlocking {
            val services = Container.serviceContainer
            repeat(2) {
                // Each payment needs a fresh transaction token from an inquiry of the same QR; the
                // !! fails the test if the inquiry has no body.
                val token = services.scannerService.inquiry(QR_990000).body()!!.transactionToken
                services.confirmationService.transactionQrisNonSnap(
                    QrisTransactionRequest(0, 990_000, listOf(Payments("BALANCE", "990000")), null, "123456"), token)
            }
        }
        // 2,000,000 − 2 × 990,000 = 20,000, which is below the 25,000 QR scanned next.
        assertEquals(20_000L, flow.server.balance())
        val (balance, _) = confirm(QR_25000)
        assertEquals("Saldo kamu tidak cukup", balance.getCardErrorMessage())
        // The top-up action is the balance card's trailing button, clicked through its inner
        // linearLayoutBtn.
        balance.binding.trailingButton.requireViewById<View>(R.id.linearLayoutBtn).performClick()
        // Waits for both the top-up screen and a URL loaded into its WebView; without the second
        // check, lastLoadedUrl could still be null when it is compared.
        flow.idle { flow.screen == "CashInTopUpFragment" && shadowOf(flow.view<WebView>(R.id.webview)).lastLoadedUrl != null }
        // The balance policies leave room for Rp9.980.000 under the Rp10.000.000 maximum balance.
        assertEquals("${flow.server.url()}/webviews/top-up/top-up-method?account=081234567890&topupbalancemaximal=9980000",
            shadowOf(flow.view<WebView>(R.id.webview)).lastLoadedUrl)
    }

    /**
     * QR_25000 and QR_5000 are scanned through the UI, while QR_990000 is only sent straight to
     * the inquiry service.
     */
    private companion object {
        /** The stand-in's dynamic QRs without a tip, merchant KOPI KENANGAN in BANDUNG. */
        const val QR_25000 = "00020101021226650013ID.CO.BCA.WWW011893600014000001234502150001950000123450303UMI51440014ID.CO.QRIS.WWW0215ID10200123456780303UMI5204581253033605405250005802ID5913KOPI KENANGAN6007BANDUNG61051219063041417"
        const val QR_5000 = "00020101021226650013ID.CO.BCA.WWW011893600014000001234502150001950000123450303UMI51440014ID.CO.QRIS.WWW0215ID10200123456780303UMI520458125303360540450005802ID5913KOPI KENANGAN6007BANDUNG61051219063044C8C"
        const val QR_990000 = "00020101021226650013ID.CO.BCA.WWW011893600014000001234502150001950000123450303UMI51440014ID.CO.QRIS.WWW0215ID10200123456780303UMI52045812530336054069900005802ID5913KOPI KENANGAN6007BANDUNG6105121906304F2E2"
    }
}
