/*
 * Tests the customer-presented QR screen reached from the scanner's CPM button. The steps are a
 * wrong PIN and then the right one, the secured window showing the issued QR with its balance card
 * and countdown, and a server-side charge that leads to the result screen. decode reads the QR
 * bitmap back with ZXing, so the test can hand the exact issued content to flow.server.payCpm.
 * seconds turns the badge's countdown text into a number, and flow.passSeconds moves time on so
 * the countdown and the payment can be checked.
 */
package com.jaldezo.qris.sdk.internal.ui.cpm

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.WindowManager.LayoutParams.FLAG_SECURE
import android.widget.ImageView
import android.widget.TextView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.ResultMetadataType
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.jaldezo.qris.sdk.R
import android.view.View
import com.jaldezo.qris.sdk.internal.ui.PaymentFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QrisCpmFlowTest {
    private val flow = PaymentFlow()

    @After
    fun tearDown() = flow.stop()

    /** Opens the SDK from the example host and taps CPM on the scanner once it shows. */
    private fun openCpm() {
        // The CPM button is pressed only once it is shown on the scanner.
        flow.start().idle { flow.view<View>(R.id.btnQrCodeCpm).isShown }
        flow.press(R.id.btnQrCodeCpm)
    }

    @Test
    fun pinShowsTheIssuedQrWithItsCountdownAndAPaymentOpensTheResult() {
        openCpm()

        // A wrong PIN keeps the dialog open and shows its error, so the right PIN is then typed
        // into the same dialog.
        flow.enterPin("111111")
        val error = flow.pinDialog.requireViewById<TextView>(R.id.error_message)
        flow.idle { error.isShown }
        assertEquals("PIN yang kamu masukkan salah", error.text.toString())

        flow.enterPin("123456")
        flow.idle { flow.nav.currentDestination?.id == R.id.cpmFragment }
        // FLAG_SECURE is on while the QR is shown, which blocks screenshots of the window.
        assertTrue(flow.activity.window.attributes.flags and FLAG_SECURE != 0)
        val qr = flow.view<ImageView>(R.id.iv_qr)
        // Waits until the image view holds a BitmapDrawable before its bitmap is cast and decoded
        // below.
        flow.idle { qr.drawable is BitmapDrawable }
        // The balance card's texts must include the full Rp2.000.000 balance.
        flow.idle { "Rp2.000.000" in flow.texts(flow.view(R.id.balancePaymentMethod)) }
        assertEquals("Saldo JaldeZo", flow.view<TextView>(R.id.labeltitle).text.toString())
        val radio = (flow.view<ImageView>(R.id.radiobutton).drawable.current as BitmapDrawable).bitmap
        assertEquals(0xFF1A56DB.toInt(), radio.getPixel(radio.width / 2, radio.height / 2)) // radio_button_selected
        val scanned = decode((qr.drawable as BitmapDrawable).bitmap)
        val content = scanned.text
        // The logo covers the centre, so the code carries the highest error correction.
        assertEquals("H", scanned.resultMetadata[ResultMetadataType.ERROR_CORRECTION_LEVEL])
        val badge = flow.view<TextView>(R.id.badgeText)
        val shown = seconds(badge.text.toString())
        flow.passSeconds(2)
        // Two passed seconds must take exactly 2 off the badge: for example, 2:55 read as 175
        // becomes 2:53 read as 173.
        assertEquals(shown - 2, seconds(badge.text.toString()))
        assertTrue(shown in 170..180)

        // A merchant charges the code: the server only knows it if it is the content it issued.
        flow.server.payCpm(content, 25_000, "Kopi Kenangan")
        flow.passSeconds(1)
        flow.idle { flow.nav.currentDestination?.id == R.id.transactionResultFragment }
        // The result destination is opened with qrType "CPM" in its arguments.
        assertEquals("CPM", flow.nav.currentBackStackEntry!!.arguments!!.getString("qrType"))
        // Screenshots are allowed again once the QR is gone.
        assertEquals(0, flow.activity.window.attributes.flags and FLAG_SECURE)
    }

    @Test
    fun backingOutOfThePinReturnsToTheScannerWithItsButtons() {
        openCpm()
        val dialog = flow.awaitPin()
        // Backing out of the PIN dialog closes it and returns to the scanner without opening the
        // CPM screen.
        dialog.onBackPressed()
        flow.idle { flow.nav.currentDestination?.id == R.id.scannerFragment }
        assertFalse(dialog.isShowing)
        // The scanner asks for the features again and shows both buttons.
        flow.idle { flow.view<View>(R.id.btnQrCodeCpm).isShown && flow.view<View>(R.id.btnQrCodeTap).isShown }
    }

    /**
     * Parses m:ss into seconds, so "2:58" gives 2 × 60 + 58 = 178; a label without ':' fails with
     * an index error.
     */
    private fun seconds(label: String) = label.split(":").let { it[0].toInt() * 60 + it[1].toInt() }

    /**
     * Copies the bitmap's pixels row by row (stride = width) into a luminance source, binarizes it
     * and decodes it with QRCodeReader, which throws if no QR is found and so fails the test.
     */
    private fun decode(bitmap: Bitmap): Result {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source)))
    }
}
