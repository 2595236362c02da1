package com.jaldezo.qris.sdk.internal.ui.cpm

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.WindowManager.LayoutParams.FLAG_SECURE
import android.widget.ImageView
import android.widget.TextView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.internal.ui.SdkScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.StandInServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QrisCpmFlowTest {
    private val server = StandInServer(0).start()
    private var sdk: SdkScreens? = null

    @After
    fun stop() {
        sdk?.stop()
        server.stop()
    }

    @Test
    fun pinShowsTheIssuedQrWithItsCountdownAndAPaymentOpensTheResult() {
        val sdk = SdkScreens(server).also { this.sdk = it }
        sdk.tap(R.id.btnQrCodeCpm)

        val dialog = sdk.typePin("111111")
        val error = dialog.requireViewById<TextView>(R.id.error_message)
        sdk.waitFor("the PIN error") { error.isShown }
        assertEquals("PIN yang kamu masukkan salah", error.text.toString())

        sdk.typePin("123456")
        sdk.waitFor("the CPM screen") { sdk.nav.currentDestination?.id == R.id.cpmFragment }
        assertTrue(sdk.activity.window.attributes.flags and FLAG_SECURE != 0)
        val view = sdk.fragment.requireView()
        val qr = view.requireViewById<ImageView>(R.id.iv_qr)
        sdk.waitFor("the QR") { qr.drawable is BitmapDrawable }
        val content = decode((qr.drawable as BitmapDrawable).bitmap)
        val badge = view.requireViewById<TextView>(R.id.badgeText)
        val shown = seconds(badge.text.toString())
        sdk.passSeconds(2)
        assertEquals(shown - 2, seconds(badge.text.toString()))
        assertTrue(shown in 170..180)

        // A merchant charges the code: the server only knows it if it is the content it issued.
        server.payCpm(content, 25_000, "Kopi Kenangan")
        sdk.passSeconds(1)
        sdk.waitFor("the result screen") { sdk.nav.currentDestination?.id == R.id.transactionResultFragment }
        assertEquals("CPM", sdk.nav.currentBackStackEntry!!.arguments!!.getString("qrType"))
        // Screenshots are allowed again once the QR is gone.
        assertEquals(0, sdk.activity.window.attributes.flags and FLAG_SECURE)
    }

    @Test
    fun backingOutOfThePinReturnsToTheScanner() {
        val sdk = SdkScreens(server).also { this.sdk = it }
        sdk.tap(R.id.btnQrCodeCpm)
        val dialog = sdk.pinDialog()
        dialog.onBackPressed()
        sdk.waitFor("the scanner") { sdk.nav.currentDestination?.id == R.id.scannerFragment }
        assertFalse(dialog.isShowing)
    }

    private fun seconds(label: String) = label.split(":").let { it[0].toInt() * 60 + it[1].toInt() }

    private fun decode(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }
}
