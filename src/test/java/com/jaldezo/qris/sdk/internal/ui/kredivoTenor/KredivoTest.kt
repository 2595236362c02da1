/*
 * Pays the static QR with the paylater method, either through the tenor screen, the provider's web
 * page and the result, or into the OTP step. openTenors scans, types an amount on the keypad,
 * picks the paylater card among the ApCards found recursively, and continues to the tenor list.
 * payWithTenor then selects a tenor and enters the PIN. finishOnKredivoPage fetches the page the
 * WebView loaded, follows one link by hand without redirects, and feeds the redirect target to the
 * WebView client's onPageFinished. The tall @Config screen matters because the tenor rows are read
 * as attached RecyclerView children, and only rows that are laid out are attached.
 */
package com.jaldezo.qris.sdk.internal.ui.kredivoTenor

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.internal.shared.component.ApCard
import com.jaldezo.qris.sdk.internal.ui.PaymentFlow
import com.jaldezo.qris.sdk.internal.ui.kredivoTenor.component.KredivoTenorAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Job 12: paying the static QR with Kredivo, from the confirmation's paylater card to the result. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class KredivoTest {
    private val flow = PaymentFlow()

    @After
    fun tearDown() = flow.stop()

    /**
     * A getter, so each read fetches the current view instead of one captured before the tenor
     * screen exists.
     */
    private val tenors get() = flow.view<RecyclerView>(R.id.rv_tenor)

    /** Scans the static QR, types the amount [keys], chooses the Kredivo card and taps "Bayar". */
    private fun openTenors(vararg keys: String) {
        flow.start().scan(PaymentFlow.STATIC_QR)
        flow.idle { flow.screen == "PaymentAmountFragment" }
        // Each key is a keypad label, so "1", "5", "0", "000" types 150000, shown as Rp150.000.
        flow.type(*keys)
        flow.press(R.id.btnContinue)
        // Waits until the card's name appears in the method list; single below fails if more than
        // one card mentions it.
        flow.idle { flow.screen == "ConfirmationFragment" && "Kredivo" in flow.texts(flow.view(R.id.paymentMethod)) }
        cards(flow.view(R.id.paymentMethod)).single { "Kredivo" in flow.texts(it) }
            .requireViewById<View>(R.id.cardClickPlaceholder).performClick()
        flow.idle()
        flow.press(R.id.label_button_single_and_detail_right)
        // The screen counts as ready once the adapter has a selected tenor, which it has before
        // any tap.
        flow.idle { flow.screen == "KredivoTenorFragment" && (tenors.adapter as KredivoTenorAdapter).selectedTenor != null }
        // The list is laid out on the next frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /**
     * Walks the view tree depth-first and returns every ApCard in order, without looking inside an
     * ApCard.
     */
    private fun cards(view: View): List<ApCard> = when (view) {
        is ApCard -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { cards(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Picks the tenor at [index] and pays with the wallet PIN. */
    private fun payWithTenor(index: Int) {
        tenors.getChildAt(index).requireViewById<View>(R.id.cardClickPlaceholder).performClick()
        flow.idle()
        // Checks the adapter's selection by tenure: index 0 is "1" and index 3 is "12".
        assertEquals(listOf("1", "3", "6", "12")[index], (tenors.adapter as KredivoTenorAdapter).selectedTenor!!.tenure)
        flow.press(R.id.label_button_vertical_top)
        flow.enterPin("123456")
    }

    /** Acts as the browser on the Kredivo page: follows the link [linkId] and lets the web view finish where it redirects. */
    private fun finishOnKredivoPage(linkId: String) {
        flow.idle { flow.screen == "KredivoWebviewFragment" }
        val webView = flow.view<WebView>(R.id.webview)
        // Reads the HTML of the URL the WebView was asked to load, over a connection opened by the
        // test itself.
        val page = URL(shadowOf(webView).lastLoadedUrl)
        // Takes the href of the element whose id is linkId, written as an unquoted id= followed by
        // a double-quoted href; !! fails the test if there is no such link.
        val link = Regex("id=$linkId href=\"([^\"]+)\"").find(page.readText())!!.groupValues[1]
        val decision = URL(page, link).openConnection() as HttpURLConnection
        // Redirects are not followed, so the Location header can be read; it is resolved against
        // the page URL, so a relative Location also works.
        decision.instanceFollowRedirects = false
        val binding = URL(page, decision.getHeaderField("Location")).toString()
        // The URL itself is the failure message, so a wrong redirect shows where it went.
        assertTrue(binding, binding.contains("jaldezo.com/kredivo/binding-webview"))
        // Calls the WebView client's onPageFinished with the binding URL, which is what moves the
        // flow on to the result screen.
        shadowOf(webView).webViewClient.onPageFinished(webView, binding)
        flow.idle { flow.screen == "TransactionResultFragment" }
    }

    private fun resultTitle() = flow.view<TextView>(R.id.tvTitle).text.toString()

    @Test
    fun choosingKredivoListsTheTenorsTheServerComputesForTheAmount() {
        openTenors("1", "5", "0", "000")
        val titles = (0 until tenors.childCount).map {
            tenors.getChildAt(it).requireViewById<View>(R.id.card_tenor_view).requireViewById<TextView>(R.id.content_title).text.toString()
        }
        assertEquals(listOf("30 Hari", "3 Bulan", "6 Bulan", "12 Bulan"), titles)
        // The first tenor is selected: Rp150.000 with a 1% fee and no interest.
        assertEquals("Rp150.000", flow.view<TextView>(R.id.tv_loan_amount).text.toString())
        // 1% of 150,000 is 1,500, so the total is 150,000 + 1,500 = 151,500.
        assertEquals("Rp151.500", flow.view<TextView>(R.id.tv_loan_total).text.toString())
    }

    @Test
    fun tenorAndPinOpenTheKredivoPageAndItsBindingUrlShowsTheSuccessResult() {
        openTenors("1", "5", "0", "000")
        // Index 1 is the 3-month tenor.
        payWithTenor(1)
        finishOnKredivoPage("pay")
        flow.idle { resultTitle() == flow.activity.getString(R.string.jaldezo_sdk_thank_you) }
        val result = (flow.activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment)
            .navController.currentBackStackEntry!!.arguments!!
        assertEquals("SUCCESS", result.getString("status"))
        // totalAmount is a Double as a string and equals the loan amount without the fee.
        assertEquals("150000.0", result.getString("totalAmount"))
    }

    @Test
    fun aTransactionCancelledOnTheKredivoPageShowsTheFailureResult() {
        openTenors("1", "5", "0", "000")
        payWithTenor(0)
        finishOnKredivoPage("cancel")
        flow.idle { resultTitle() == flow.activity.getString(R.string.jaldezo_sdk_transaction_is_failed_title) }
        // A cancel on the page reaches the host as exactly one history event carrying status=VOID.
        assertTrue(flow.events.single { it.startsWith("onCompleteTransactionHistory") }.contains("status=VOID"))
    }

    @Test
    fun tenorAndPinForAnAmountThatNeedsAnOtpGoToTheOtpScreen() {
        // Keys 1, 000, 000 type 1,000,000, an amount that leads to the OTP dialog instead of the
        // web page.
        openTenors("1", "000", "000")
        payWithTenor(0)
        // The OTP dialog is found by its send-SMS view, and the last matching dialog is the one
        // tapped.
        flow.idle { ShadowDialog.getShownDialogs().any { it.findViewById<View>(R.id.tvSendSms) != null } }
        ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.tvSendSms) != null }
            .requireViewById<View>(R.id.tvSendSms).performClick()
        flow.idle { flow.screen == "OtpFragment" }
    }
}
