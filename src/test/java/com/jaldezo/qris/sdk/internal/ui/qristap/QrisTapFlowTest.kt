/*
 * Robolectric tests of paying by NFC tap. openTap makes the test phone report NFC and host card
 * emulation, and can register MyHostApduService as the default payment service. It then swaps
 * CardEmulation's static service for a reflective proxy and uses PaymentFlow to press the
 * scanner's Tap button and the onboarding's top button. The first test enters a PIN, builds the
 * service from the intent the activity started, and sends it two reader commands. It takes the
 * returned record as the QR text and has the flow's server charge it, expecting a SUCCESS result
 * screen. The second test dismisses the prompt shown when the SDK is not the default and expects
 * the scanner again; JUnit builds a new instance, and so a new PaymentFlow, for each test.
 */
package com.jaldezo.qris.sdk.internal.ui.qristap

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.nfc.cardemulation.CardEmulation
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.jaldezo.qris.sdk.MyHostApduService
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.internal.ui.PaymentFlow
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCardEmulation
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNfcAdapter
import org.robolectric.util.ReflectionHelpers
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class QrisTapFlowTest {
    private val flow = PaymentFlow()

    @After
    fun tearDown() = flow.stop()

    /**
     * On a phone with NFC switched on, with the SDK's service as the default payment service or
     * none, the host starts the SDK and the user taps Tap and goes through the onboarding.
     */
    private fun openTap(sdkIsDefault: Boolean) {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION, true)
        ShadowNfcAdapter.setNfcHardwareExists(true)
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true)
        val service = ComponentName(app, MyHostApduService::class.java)
        if (sdkIsDefault) ShadowCardEmulation.setDefaultServiceForCategory(service, CardEmulation.CATEGORY_PAYMENT)
        // The NFC service reports that a default payment service is chosen (no "always ask").
        CardEmulation.getInstance(NfcAdapter.getDefaultAdapter(app))
        val nfcService = Class.forName("android.nfc.INfcCardEmulation")
        // The proxy answers true only to isDefaultPaymentRegistered, every other method with a
        // boolean result answers false, and all other methods get null.
        ReflectionHelpers.setStaticField(CardEmulation::class.java, "sService",
            Proxy.newProxyInstance(nfcService.classLoader, arrayOf(nfcService)) { _, method, _ ->
                if (method.returnType == java.lang.Boolean.TYPE) method.name == "isDefaultPaymentRegistered" else null
            })
        flow.start().idle { flow.view<View>(R.id.btnQrCodeTap).isShown }
        flow.press(R.id.btnQrCodeTap)
        flow.idle { flow.screen == "QrisTapOnboarding" }
        flow.press(R.id.label_button_vertical_top)
    }

    @Test
    fun afterOnboardingAndPinTheServiceAnswersTheReaderWithTheQrAndAPaymentOpensTheResult() {
        openTap(sdkIsDefault = true)
        flow.enterPin("123456")
        var started: Intent? = null
        flow.idle {
            // nextStartedService removes the intent it returns, so the first one found is kept
            // rather than replaced by null on a later poll.
            started = started ?: shadowOf(flow.activity).nextStartedService
            started != null
        }

        // The reader's commands, as the NFC stack hands them to the service.
        val hce = Robolectric.buildService(MyHostApduService::class.java, started).create().startCommand(0, 1).get()
        val ok = byteArrayOf(0x90.toByte(), 0x00)
        // This is a SELECT by name (00 A4 04 00) with a 14-byte name and Le 00, and 90 00 is the
        // ISO 7816 success status.
        assertArrayEquals(ok, hce.processCommandApdu(hex("00A404000E325041592E5359532E444446303100"), null))
        val record = hce.processCommandApdu(hex("00B2010C00"), null)
        assertArrayEquals(ok, record.copyOfRange(record.size - 2, record.size))
        // Everything before the two status bytes is the code's text, read with the default
        // charset.
        val qrContent = String(record.copyOf(record.size - 2))

        // The merchant's terminal charges the code read from the phone.
        flow.server.payCpm(qrContent, 15_000, "Indomaret")
        flow.passSeconds(1)
        flow.idle { flow.nav.currentDestination?.id == R.id.transactionResultFragment }
        assertEquals("SUCCESS", flow.nav.currentBackStackEntry!!.arguments!!.getString("status"))
    }

    @Test
    fun notTheDefaultPaymentAppLaterReturnsToTheScannerWithItsButtons() {
        openTap(sdkIsDefault = false)
        // The newest dialog shown is taken as the not-default prompt.
        val later = ShadowDialog.getShownDialogs().last().requireViewById<View>(R.id.horizontal_button_secondary)
        assertEquals("Nanti Saja", later.requireViewById<TextView>(R.id.labelBtn).text.toString())
        later.requireViewById<View>(R.id.linearLayoutBtn).performClick()
        flow.idle { flow.nav.currentDestination?.id == R.id.scannerFragment }
        flow.idle { flow.view<View>(R.id.btnQrCodeCpm).isShown && flow.view<View>(R.id.btnQrCodeTap).isShown }
    }

    /**
     * Two hex digits make each byte, so "9000" gives 0x90 0x00; values above 7F wrap to negative
     * bytes, as 90 becomes -112.
     */
    private fun hex(s: String) = ByteArray(s.length / 2) { s.substring(2 * it, 2 * it + 2).toInt(16).toByte() }
}
