package com.jaldezo.qris.sdk.internal.ui

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.jaldezo.qris.sdk.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Job 10: a Rp1.500.000 payment, which the stand-in marks as needing OTP, from the confirmation:
 * after the PIN the SDK asks how to send the code, sends it by SMS and opens the OTP screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OtpFlowTest {
    private val flow = PaymentFlow()

    @Before
    fun openOtp() {
        flow.start()
        flow.scan(QR_1_500_000)
        flow.idle { flow.screen == "ConfirmationFragment" && "Rp2.000.000" in flow.texts(flow.view(R.id.paymentMethod)) }
        flow.press(R.id.label_button_single_and_detail_right)
        flow.enterPin("123456")
        // No code was sent for this number yet, so the SDK offers SMS or WhatsApp; SMS is chosen.
        flow.idle { sheet() != null }
        assertEquals("081234567890", sheet()!!.requireViewById<TextView>(R.id.tvPhoneNumber).text.toString())
        sheet()!!.requireViewById<View>(R.id.tvSendSms).performClick()
        flow.idle { flow.screen == "OtpFragment" }
        assertEquals(
            "Masukkan kode OTP yang dikirim lewat SMS ke nomor 081234567890",
            flow.view<TextView>(R.id.tv_otp_input_desc).text.toString()
        )
    }

    @After
    fun tearDown() = flow.stop()

    /** The OTP mechanism sheet on screen, if any. */
    private fun sheet() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.tvSendSms) != null }

    private fun typeCode(code: String) {
        flow.view<TextView>(R.id.et_otp_input).text = code
        flow.idle()
    }

    private fun assertPaid() {
        flow.idle { flow.screen == "TransactionResultFragment" }
        assertEquals("Rp1.500.000", flow.view<TextView>(R.id.tvAmount).text.toString())
        assertEquals(2_000_000L - 1_500_000, flow.server.balance())
        assertTrue(flow.events.toString(), "QRIS OTP Submitted" in flow.events)
    }

    @Test
    fun theCodeTheServerSentCompletesThePayment() {
        typeCode(flow.server.lastOtp())
        assertPaid()
    }

    @Test
    fun aWrongCodeShowsTheAttemptsLeft() {
        typeCode(if (flow.server.lastOtp() == "000000") "111111" else "000000")
        flow.idle { flow.view<View>(R.id.tv_error_otp_text).visibility == View.VISIBLE }
        assertEquals("Kode OTP salah. Sisa percobaan 2 kali.", flow.view<TextView>(R.id.tv_error_otp_text).text.toString())
        assertEquals("OtpFragment", flow.screen)
        assertEquals(2_000_000L, flow.server.balance())
    }

    @Test
    fun resendAfterTheTimerIssuesANewCode() {
        val first = flow.server.lastOtp()
        // The server's wait before the next code is counted down; the resend link shows after it.
        assertTrue(flow.view<TextView>(R.id.tv_resend_otp_countdown_text).text.startsWith("Kirim ulang kode dalam 0"))
        assertFalse(flow.view<View>(R.id.tv_resend_otp_text_sms).isShown)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        flow.server.passTime(61)
        flow.idle { flow.view<View>(R.id.tv_resend_otp_text_sms).visibility == View.VISIBLE }
        flow.click(R.id.tv_resend_otp_text_sms)
        sheet()!!.requireViewById<View>(R.id.tvSendSms).performClick()
        flow.idle { flow.server.lastOtp() != first }
        assertNotEquals(first, flow.server.lastOtp())
        typeCode(flow.server.lastOtp())
        assertPaid()
    }

    @Test
    fun leavingTheScreenWhileTheCountdownRunsStopsIt() {
        // As the confirmation does when the OTP screen reports an error: it navigates up.
        flow.nav.navigateUp()
        flow.idle { flow.screen == "ConfirmationFragment" }
        // A countdown left running would write into the closed screen's views and crash here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
    }

    @Test
    fun anSmsRetrieverBroadcastFillsInTheCode() {
        val code = flow.server.lastOtp()
        val sms = Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtras(Bundle().apply {
            putParcelable(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            putString(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> Kode OTP JaldeZo kamu: $code. Jangan berikan kode ini kepada siapa pun. FA+9qCX9VSu")
        })
        // Play services holds SEND_PERMISSION, which the screen's receiver asks of the sender.
        shadowOf(flow.activity.application).grantPermissions(SmsRetriever.SEND_PERMISSION)
        flow.activity.sendBroadcast(sms)
        flow.idle()
        assertPaid()
    }

    companion object {
        /** The stand-in's dynamic QR for Rp1.500.000 at TOKO ELEKTRONIK JAYA. */
        const val QR_1_500_000 = "00020101021226650013ID.CO.BCA.WWW011893600014000001234502150001950000123450303UMI51440014ID.CO.QRIS.WWW0215ID10200123456780303UMI520458125303360540715000005802ID5920TOKO ELEKTRONIK JAYA6007JAKARTA6105121906304C35D"
    }
}
