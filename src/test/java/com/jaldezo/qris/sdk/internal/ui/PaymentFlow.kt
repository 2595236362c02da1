package com.jaldezo.qris.sdk.internal.ui

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.example.ExampleHostActivity
import com.jaldezo.qris.sdk.internal.configuration.ConnectionModule
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import stubs.StandInServer
import java.io.File
import java.time.Duration

/**
 * The example host app paying a static QR at the stand-in server: the host starts the SDK, the QR
 * is picked from the gallery and the screens are driven as a user would.
 */
internal class PaymentFlow {
    val server: StandInServer = StandInServer(0).start()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private var host: ActivityController<ExampleHostActivity>? = null
    private var sdk: ActivityController<out Activity>? = null

    /** What reached the example host: its tracker's event names and its listener's calls. */
    val events: List<String>
        get() = ShadowLog.getLogsForTag(ExampleHostActivity.TAG).map { it.msg.removePrefix("trackEvent ") }

    /** The SDK's activity. */
    val activity: FragmentActivity
        get() = sdk!!.get() as FragmentActivity

    /** The class name of the screen on top of the SDK's navigation. */
    val screen: String
        get() = navHost().childFragmentManager.primaryNavigationFragment!!.javaClass.simpleName

    /** The SDK's navigation. */
    val nav get() = navHost().navController

    private fun navHost() = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment

    /** Opens the example host app, which starts the SDK on the scanner. */
    fun start(): PaymentFlow {
        System.setProperty(ConnectionModule.BASE_URL_PROPERTY, server.url())
        ShadowLog.clear()
        // The person using the phone lets the SDK read the gallery.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        host = Robolectric.buildActivity(ExampleHostActivity::class.java).setup()
        val intent = shadowOf(host!!.get()).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        sdk = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<out Activity>, intent).setup()
        idle()
        return this
    }

    /** Scans the static QR, types Rp50.000 with a Rp2.000 tip and opens the PIN dialog with "Bayar". */
    fun openPin(): PaymentFlow {
        scan(STATIC_QR)
        idle { screen == "PaymentAmountFragment" }
        type("5", "000", "0")
        click(R.id.tipArea)
        type("2", "000")
        press(R.id.btnContinue)
        // The balance card of the payment methods shows the balance once it is selected.
        idle { screen == "ConfirmationFragment" && "Rp2.000.000" in texts(view(R.id.paymentMethod)) }
        press(R.id.label_button_single_and_detail_right)
        return this
    }

    /** Picks an image of [qr] from the gallery on the scanner screen. */
    fun scan(qr: String) {
        click(R.id.layoutGallery)
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(qrImage(qr)))
        idle()
    }

    private fun qrImage(text: String): Uri {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400)
        val bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)
        for (x in 0 until 400) for (y in 0 until 400) bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        val file = File(app.cacheDir, "qr.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    fun <T : View> view(id: Int): T =
        navHost().childFragmentManager.primaryNavigationFragment!!.requireView().requireViewById(id)

    fun click(id: Int) {
        view<View>(id).performClick()
        idle()
    }

    /** Taps the SDK button (ApButton) [id]. */
    fun press(id: Int) {
        view<View>(id).requireViewById<View>(R.id.linearLayoutBtn).performClick()
        idle()
    }

    /** Types [keys] on the amount keypad, "000" being one key. */
    fun type(vararg keys: String) {
        val pads = mapOf("0" to R.id.pad0, "1" to R.id.pad1, "2" to R.id.pad2, "3" to R.id.pad3, "4" to R.id.pad4,
            "5" to R.id.pad5, "6" to R.id.pad6, "7" to R.id.pad7, "8" to R.id.pad8, "9" to R.id.pad9, "000" to R.id.pad000)
        for (key in keys) {
            view<View>(pads.getValue(key)).requireViewById<View>(R.id.cardPad).performClick()
            idle()
        }
    }

    /** The PIN dialog, once "Bayar" has opened it. */
    val pinDialog: Dialog
        get() = ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.pinInput) != null }

    /** The info popup on screen, if any. */
    val popup: Dialog?
        get() = ShadowDialog.getShownDialogs().lastOrNull { it.findViewById<View>(R.id.lblDescDialogCustom) != null }

    /** The PIN dialog, once it shows. */
    fun awaitPin(): Dialog {
        idle { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.pinInput) != null } }
        return pinDialog
    }

    /** Types [pin] on the PIN dialog's keyboard, once it shows. */
    fun enterPin(pin: String) {
        val keys = listOf(R.id.btn_zero, R.id.btn_one, R.id.btn_two, R.id.btn_three, R.id.btn_four, R.id.btn_five,
            R.id.btn_six, R.id.btn_seven, R.id.btn_eight, R.id.btn_nine)
        val dialog = awaitPin()
        for (digit in pin) dialog.requireViewById<View>(keys[digit - '0']).performClick()
        idle()
    }

    /** The texts shown under [view]. */
    fun texts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        else -> emptyList()
    }

    /** The title and value of each row the recycler view [id] shows. */
    fun rows(id: Int, title: Int, value: Int): List<Pair<String, String>> {
        val list = view<RecyclerView>(id)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .map { it.requireViewById<TextView>(title).text.toString() to it.requireViewById<TextView>(value).text.toString() }
    }

    /** Runs the main looper, letting the stand-in answer, until [until] holds (10 s at most). */
    fun idle(until: () -> Boolean = { true }) {
        val deadline = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
                if (until()) return
            }
            Thread.sleep(20)
        } while (System.currentTimeMillis() < deadline)
        error("timed out waiting")
    }

    /** Lets [seconds] pass on the main looper's clock, one second at a time. */
    fun passSeconds(seconds: Int) = repeat(seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    fun stop() {
        sdk?.pause()?.stop()?.destroy()
        host?.pause()?.stop()?.destroy()
        System.clearProperty(ConnectionModule.BASE_URL_PROPERTY)
        server.stop()
    }

    /** The host comes back to the front (its pending SDK event is delivered then). */
    fun resumeHost() {
        host!!.pause().resume()
        idle()
    }

    companion object {
        /** The stand-in's static QR (the tip is asked), merchant WARUNG BU SRI in JAKARTA. */
        const val STATIC_QR = "00020101021126650013ID.CO.BCA.WWW011893600014000001234502150001950000123450303UMI51440014ID.CO.QRIS.WWW0215ID10200123456780303UMI5204581253033605502015802ID5913WARUNG BU SRI6007JAKARTA6105121906304D630"
    }
}
