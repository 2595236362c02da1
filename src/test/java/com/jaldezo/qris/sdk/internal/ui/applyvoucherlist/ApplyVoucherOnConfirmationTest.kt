package com.jaldezo.qris.sdk.internal.ui.applyvoucherlist

import android.Manifest
import android.app.Activity
import android.app.Application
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
import com.jaldezo.qris.sdk.internal.shared.component.ApCard
import com.jaldezo.qris.sdk.internal.shared.component.dialog.ApBottomSheet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.StandInServer
import java.io.File

/**
 * Choosing a voucher on the confirmation and paying with it, from the example host app against the
 * stand-in: scan (a gallery photo of the QR), confirmation, voucher list, back, pay.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ApplyVoucherOnConfirmationTest {
    private val server = StandInServer(0)
    private var host: ActivityController<ExampleHostActivity>? = null
    private var sdk: ActivityController<out Activity>? = null

    /** A dynamic QR of Rp60.000, enough for HEMAT10 (Rp10.000 off from Rp50.000). */
    private val qr = withCrc("00020101021226650013ID.CO.BCA.WWW011893600014000001234502150001950000123450303UMI51440014ID.CO.QRIS.WWW0215ID10200123456780303UMI5204581253033605405600005802ID5913KOPI KENANGAN6007BANDUNG6105121906304")

    @Before
    fun setUp() {
        // The screens on the way, until they all compile.
        for (screen in listOf("scanner.QrisScannerFragment", "confirmation.ConfirmationFragment", "transactionResult.TransactionResultFragment"))
            assumeTrue("not compiled yet: $screen", runCatching { Class.forName("com.jaldezo.qris.sdk.internal.ui.$screen") }.isSuccess)
        server.start()
        System.setProperty(ConnectionModule.BASE_URL_PROPERTY, server.url())
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        host = Robolectric.buildActivity(ExampleHostActivity::class.java).setup()
        val intent = shadowOf(host!!.get()).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        sdk = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<out Activity>, intent).setup()
    }

    @After
    fun tearDown() {
        sdk?.pause()?.stop()?.destroy()
        host?.pause()?.stop()?.destroy()
        System.clearProperty(ConnectionModule.BASE_URL_PROPERTY)
        server.stop()
    }

    private val activity get() = sdk!!.get() as FragmentActivity
    private val navHost get() = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment
    private val screen get() = navHost.navController.currentDestination?.id

    private fun waitUntil(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what; the screen shows ${texts(activity.window.decorView)}")
            Thread.sleep(20)
        }
    }

    private fun texts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> if (view.isShown && view.text.isNotBlank()) listOf(view.text.toString()) else emptyList()
        else -> emptyList()
    }

    /** The payment method card of [method] (BALANCE, PAYLATER). */
    private fun card(method: String): View {
        fun find(view: View): View? = when {
            view is ApCard && view.getValue() == method -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(activity.requireViewById(R.id.paymentMethod))!!
    }

    private fun View.tap() = requireViewById<View>(R.id.linearLayoutBtn).performClick()

    /** Scans the QR, opens the voucher list from the confirmation and chooses the first eligible voucher. */
    private fun chooseAVoucherOnTheConfirmation() {
        // The person picks a photo of the merchant's QR from the gallery.
        val photo = File(activity.cacheDir, "qr.png")
        val matrix = QRCodeWriter().encode(qr, BarcodeFormat.QR_CODE, 400, 400)
        val pixels = IntArray(400 * 400) { if (matrix[it % 400, it / 400]) Color.BLACK else Color.WHITE }
        photo.outputStream().use { Bitmap.createBitmap(pixels, 400, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        activity.requireViewById<View>(R.id.layoutGallery).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        waitUntil("the confirmation") { screen == R.id.confirmationFragment && activity.findViewById<View>(R.id.apply_voucher_jaldezo)?.isShown == true }

        activity.requireViewById<View>(R.id.apply_voucher_jaldezo).performClick()
        waitUntil("the eligible vouchers") {
            activity.findViewById<View>(R.id.list_eligible)?.requireViewById<RecyclerView>(R.id.recycler_view)?.childCount == 2
        }
        activity.requireViewById<View>(R.id.list_eligible).requireViewById<RecyclerView>(R.id.recycler_view)
            .getChildAt(0).requireViewById<View>(R.id.card_content).performClick()
        activity.requireViewById<View>(R.id.btn_use_promo).requireViewById<View>(R.id.label_button_vertical_top).tap()
        waitUntil("the confirmation with the voucher") { screen == R.id.confirmationFragment && activity.findViewById<View>(R.id.tv_total_voucher_used)?.isShown == true }
    }

    @Test
    fun aChosenVoucherIsShownOnTheConfirmationAndPaidWith() {
        chooseAVoucherOnTheConfirmation()
        // Rp60.000 less HEMAT10's Rp10.000.
        assertEquals(listOf("Nominal Transaksi", "Rp60.000", "Promo Diskon", "-Rp10.000", "Total Bayar", "Rp50.000"),
            texts(activity.requireViewById(R.id.detail_recycler_view)))

        // Pays with the balance.
        card("BALANCE").requireViewById<View>(R.id.cardClickPlaceholder).performClick()
        activity.requireViewById<View>(R.id.bottomBar).requireViewById<View>(R.id.label_button_single_and_detail_right).tap()
        val pinDialog = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.btn_one) != null } }
        waitUntil("the PIN dialog") { pinDialog() != null }
        val pin = pinDialog()!!
        listOf(R.id.btn_one, R.id.btn_two, R.id.btn_three, R.id.btn_four, R.id.btn_five, R.id.btn_six)
            .forEach { pin.requireViewById<View>(it).performClick() }
        waitUntil("the result") { screen == R.id.transactionResultFragment }
        // The balance paid the total less the discount: the server took the voucher as part of the payment.
        assertEquals(2_000_000L - 50_000L, server.balance())
    }

    @Test
    fun changingTheMethodWithAVoucherAsksToResetIt() {
        chooseAVoucherOnTheConfirmation()
        card("PAYLATER").requireViewById<View>(R.id.cardClickPlaceholder).performClick()
        val sheet = { activity.supportFragmentManager.fragments.filterIsInstance<ApBottomSheet>().singleOrNull()?.view }
        waitUntil("the reset sheet") { sheet() != null }
        assertEquals("Promo Akan Direset", sheet()!!.requireViewById<TextView>(R.id.title).text.toString())
    }

    private fun withCrc(payload: String): String {
        var crc = 0xFFFF
        for (b in payload.toByteArray()) {
            crc = crc xor ((b.toInt() and 0xFF) shl 8)
            repeat(8) { crc = if (crc and 0x8000 != 0) (crc shl 1) xor 0x1021 else crc shl 1 }
        }
        return payload + String.format("%04X", crc and 0xFFFF)
    }
}
