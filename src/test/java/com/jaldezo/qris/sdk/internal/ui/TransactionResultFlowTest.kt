/*
 * Follows one paid QR from the PIN entry to the result screen, into the transaction detail and
 * back out to the host, checking the shown texts along the way. In the detail step the test copies
 * a row to the clipboard and shares an image through a chooser intent. The last step checks the
 * host's event names after the SDK activity has finished and the host has resumed.
 */
package com.jaldezo.qris.sdk.internal.ui

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jaldezo.qris.sdk.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Job 11: the result of a paid QR, its transaction detail (copy, share) and the host's events. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TransactionResultFlowTest {
    private val flow = PaymentFlow()

    @After
    fun tearDown() = flow.stop()

    @Test
    fun resultAndDetailShowThePaymentAndTheHostHearsOfItOnceBack() {
        flow.start().openPin().enterPin("123456")
        flow.idle { flow.screen == "TransactionResultFragment" }
        assertEquals("Rp50.000", flow.view<TextView>(R.id.tvAmount).text.toString())
        assertEquals("WARUNG BU SRI", flow.view<TextView>(R.id.tvMerchantName).text.toString())
        // The button's text lives in its inner labelBtn view, not in the outer layout.
        assertEquals("Kembali ke Beranda", flow.view<View>(R.id.label_button_vertical_top).requireViewById<TextView>(R.id.labelBtn).text.toString())

        flow.press(R.id.label_button_horizontal_left)
        flow.idle { flow.screen == "TransactionDetailFragment" && flow.view<RecyclerView>(R.id.rvDetails).childCount > 0 }
        // The detail header shows the price plus the tip: 50,000 + 2,000 = 52,000, while the
        // result screen showed only the 50,000 price.
        assertEquals("Rp52.000", flow.view<TextView>(R.id.labelAmount).text.toString())
        val rows = flow.rows(R.id.rvDetails, R.id.labelName, R.id.labelValue)
        assertEquals(listOf("Nomor Transaksi", "Nomor Referensi", "Nama Merchant", "Kota", "ID Merchant"), rows.map { it.first })
        assertEquals(listOf("Harga" to "Rp50.000", "Tip" to "Rp2.000"), flow.rows(R.id.rvDetailPrice, R.id.labelName, R.id.labelValue))

        // Tapping the copy icon of the first detail row must put that row's value, read just
        // above, on the system clipboard.
        flow.view<RecyclerView>(R.id.rvDetails).getChildAt(0).requireViewById<View>(R.id.rvClipboard).performClick()
        val clipboard = flow.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(rows[0].second, clipboard.primaryClip!!.getItemAt(0).text.toString())

        flow.click(R.id.iconShareDetailTransactionLayout)
        // The share action starts a chooser, and the share intent itself is wrapped inside it as
        // EXTRA_INTENT.
        val chooser = shadowOf(flow.activity).nextStartedActivity
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val image = shared.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The image goes out through the SDK's FileProvider authority and must have been written,
        // non-empty, under the cache's images folder.
        assertEquals("com.jaldezo.qris.sdk.fileprovider", image.authority)
        assertTrue(File(flow.activity.cacheDir, "images/transaction_detail.png").length() > 0)

        // A single back press from the detail finishes the whole SDK activity.
        flow.activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(flow.activity.isFinishing)
        flow.resumeHost()
        // Only entries starting with "on" are kept, and only the word before the first space is
        // compared, in order.
        assertEquals(listOf("onCompleteTransactionHistory", "onTransactionComplete"),
            flow.events.filter { it.startsWith("on") }.map { it.substringBefore(' ') })
    }
}
