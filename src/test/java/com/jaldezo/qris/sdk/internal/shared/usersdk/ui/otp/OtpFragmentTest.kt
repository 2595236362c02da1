package com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp

import android.Manifest
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.example.ExampleHostActivity
import com.jaldezo.qris.sdk.internal.JaldeZoQrisActivity
import com.jaldezo.qris.sdk.internal.configuration.ConnectionModule
import com.jaldezo.qris.sdk.internal.data.models.request.Payments
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.OtpResendRequestData
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.OtpStatusResponse
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.QrTransactionNewOtpRequest
import com.jaldezo.qris.sdk.internal.shared.usersdk.enums.OtpMechanism
import com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.viewdata.ListenerSdkOtp
import com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.viewdata.OtpArgs
import com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.viewdata.OtpResendData
import com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.viewdata.OtpVerifyData
import com.jaldezo.qris.sdk.internal.shared.usersdk.ui.user.dto.Claim
import com.squareup.moshi.Moshi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubs.StandInServer
import java.time.Duration

/**
 * Session recovery on the OTP screen, in the SDK's activity against the stand-in server. The
 * payment screens always open it with the phone-number flag (see OtpFlowTest), so for the flow
 * without it the screen is opened here with OtpArgs built as ConfirmationFragment.showOtp builds
 * them for a Rp1.500.000 payment, the flag aside.
 */
@RunWith(RobolectricTestRunner::class)
class OtpFragmentTest {
    private val qr = "00020101021226650013ID.CO.BCA.WWW011893600014000001234502150001950000123450303UMI51440014ID.CO.QRIS.WWW0215ID10200123456780303UMI520458125303360540715000005802ID5920TOKO ELEKTRONIK JAYA6007JAKARTA6105121906304C35D"
    private val server = StandInServer(0)
    private val http = OkHttpClient()
    private val json = Moshi.Builder().build().adapter(Map::class.java)
    private val events = mutableListOf<String>()
    private lateinit var host: ActivityController<ExampleHostActivity>
    private lateinit var activity: AppCompatActivity
    private lateinit var token: String
    private lateinit var sent: Map<*, *>

    private fun post(path: String, body: String, type: String = "application/json", headers: Map<String, String> = mapOf()): Map<*, *> {
        val request = Request.Builder().url(server.url() + path).post(body.toRequestBody(type.toMediaType()))
            .header("Authorization", "Bearer token").apply { headers.forEach { (k, v) -> header(k, v) } }.build()
        return http.newCall(request).execute().use { json.fromJson(it.body!!.string())!! }
    }

    private fun idle() {
        // The requests run on Dispatchers.IO; each round lets their answers reach the main looper.
        repeat(20) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun navController() = activity.findNavController(R.id.main_nav_host_fragment)

    private fun view(id: Int): View = activity.requireViewById<View>(id)

    @Before
    fun setUp() {
        server.start()
        System.setProperty(ConnectionModule.BASE_URL_PROPERTY, server.url())
        // The person using the phone allows the camera when the scanner asks; CameraX is one per
        // process, a fresh one for this test's application.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        ProcessCameraProvider.shutdown().get()
        // The example host app starts the SDK, whose activity opens on the scanner.
        host = Robolectric.buildActivity(ExampleHostActivity::class.java).setup()
        activity = Robolectric.buildActivity(JaldeZoQrisActivity::class.java, shadowOf(host.get()).nextStartedActivity).setup().get()

        // The confirmation screen's part: the inquiry, the payment with the PIN (which the server
        // answers with needOtp) and the first OTP sent by SMS.
        token = post("/qris-service/inquiries", qr, "application/qris")["transactionToken"] as String
        val paid = post("/qris-service/transactions", """{"amount":1500000,"tipAmount":0,"pin":"123456","payments":[{"method":"BALANCE","amount":"1500000"}]}""",
            headers = mapOf("X-Transaction-Token" to token))
        assertEquals(true, paid["needOtp"])
        sent = post("/qris-service/v1/transactions/otps", """{"phoneNumber":"081234567890","claim":"QRIS_TRANSACTION","mechanism":"SMS"}""")
    }

    /** Opens the OTP screen with OtpArgs built as ConfirmationFragment.showOtp builds them. */
    private fun open(isPhoneNumber: Boolean) {
        val status = sent["otpStatus"] as Map<*, *>

        val otp = OtpArgs(
            isPhoneNumber, "otpValue", token, sent["phoneNumber"] as String, OtpMechanism.SMS, (sent["referenceNumber"] as Double).toLong(),
            OtpStatusResponse(limitRetryIn = (status["limitRetryIn"] as Double).toLong(), isLocked = status["isLocked"] as Boolean),
            "qris-service/v1/transactions/otps",
            OtpResendData(OtpResendRequestData(phoneNumber = sent["phoneNumber"] as String, claim = Claim.QRIS_TRANSACTION)),
            "qris-service/v1/transactions/otps",
            OtpVerifyData(QrTransactionNewOtpRequest(0.0, 1_500_000.0, listOf(Payments(method = "BALANCE", amount = "1500000")), null)),
            object : ListenerSdkOtp() {
                override fun onOtpSubmitted() {
                    events += "submitted"
                }

                override fun onSuccess(data: Any, otpId: Long) {
                    events += "success " + (data as Map<*, *>)["status"]
                }
            }
        )
        navController().navigate(R.id.otpFragment, OtpFragmentArgs(otp).toBundle())
        idle()
    }

    @After
    fun tearDown() {
        activity.finish()
        host.pause().stop().destroy()
        server.stop()
        System.clearProperty(ConnectionModule.BASE_URL_PROPERTY)
    }

    private fun type(code: String) {
        (view(R.id.et_otp_input) as TextView).text = code
        idle()
    }

    /** Waits out the resend countdown, then asks for a new code by SMS on the mechanism sheet. */
    private fun resendBySms() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        server.passTime(61)
        assertEquals(View.VISIBLE, view(R.id.tv_resend_otp_text_sms).visibility)
        view(R.id.tv_resend_otp_text_sms).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvSendSms)!!.performClick()
        idle()
    }

    @Test
    fun aResendWithAnUnknownAccessSessionRecoversTheSessionAndRetries() {
        // Without the phone-number flag the resend carries the cached access session id, which
        // the server does not know yet: the screen opens a session, then an access session for the
        // phone number, and sends again.
        open(isPhoneNumber = false)
        val first = server.lastOtp()
        resendBySms()
        assertNotEquals(first, server.lastOtp())
        type(server.lastOtp())
        assertEquals(listOf("submitted", "success SUCCESS"), events)
    }
}
