package com.jaldezo.qris.sdk.internal.ui.applyvoucherlist

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.jaldezo.qris.sdk.QrisTransactionListener
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.internal.InternalJaldeZoQris
import com.jaldezo.qris.sdk.internal.InternalQRConfiguration
import com.jaldezo.qris.sdk.internal.JaldeZoQrisActivity
import com.jaldezo.qris.sdk.internal.configuration.ConnectionModule
import com.jaldezo.qris.sdk.internal.containers.ClientContainer
import com.jaldezo.qris.sdk.internal.containers.CommonContainer
import com.jaldezo.qris.sdk.internal.containers.Container.INSTANCE as Container
import com.jaldezo.qris.sdk.internal.containers.ServiceContainer
import com.jaldezo.qris.sdk.internal.shared.component.dialog.ApBottomSheet
import com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.viewdata.ApplyVoucherViewData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.StandInServer
import java.lang.reflect.Proxy

/** The voucher list in the SDK's activity, opened through the nav graph, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ApplyVoucherListTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = StandInServer(0)
    private val listener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(QrisTransactionListener::class.java)) { _, _, _ -> null }
            as QrisTransactionListener
    private lateinit var activity: JaldeZoQrisActivity
    private var result: Bundle? = null

    @Before
    fun setUp() {
        // The graph names OtpArgs as an argument type: until it compiles (issue 12) the graph can't be read.
        assumeTrue(runCatching { Class.forName("com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.viewdata.OtpArgs") }.isSuccess)
        server.start()
        System.setProperty(ConnectionModule.BASE_URL_PROPERTY, server.url())
        InternalJaldeZoQris.initialize(InternalQRConfiguration("token-1", "refresh-1", "sdk-1", "PROD", false, false, listener, true, false))
        InternalJaldeZoQris.configuration.context = app
        Container.initialize(CommonContainer(app), ServiceContainer(), ClientContainer())
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun tearDown() {
        Container.clear()
        System.clearProperty(ConnectionModule.BASE_URL_PROPERTY)
        server.stop()
    }

    /** Opens the list as the confirmation does: its destination with its Args, for this amount and method. */
    private fun open(totalPrice: Int, method: String) {
        val controller = Robolectric.buildActivity(JaldeZoQrisActivity::class.java)
        // The scanner, the graph's start, stands as an empty screen while it does not compile.
        controller.get().supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                try { super.instantiate(classLoader, className) } catch (e: Fragment.InstantiationException) { Fragment() }
        }
        activity = controller.setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment
        host.childFragmentManager.setFragmentResultListener("voucherBundleKey", activity) { _, bundle -> result = bundle }
        host.navController.navigate(R.id.applyVoucherListFragment,
            ApplyVoucherListFragmentArgs(null, method, "ID1020012345678", "93600014", totalPrice).toBundle())
    }

    private fun waitUntil(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    private fun visible(id: Int) = activity.findViewById<View>(id)?.visibility == View.VISIBLE
    private fun list(id: Int) = activity.requireViewById<View>(id).requireViewById<RecyclerView>(R.id.recycler_view)
    private fun titles(id: Int) = list(id).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it).requireViewById<TextView>(R.id.tv_title_voucher).text.toString() } }
    private fun View.tap() = requireViewById<View>(R.id.linearLayoutBtn).performClick()
    private fun appliedVoucher() = result?.getParcelable("appliedVoucher", ApplyVoucherViewData::class.java)

    /** The redeem sheet's view, after the promo-code card was tapped. */
    private fun redeemSheet(): View {
        activity.requireViewById<View>(R.id.ac_input_promo_code).requireViewById<View>(R.id.cardClickPlaceholder).performClick()
        waitUntil("the redeem sheet") { activity.supportFragmentManager.fragments.filterIsInstance<ApBottomSheet>().singleOrNull()?.view != null }
        return activity.supportFragmentManager.fragments.filterIsInstance<ApBottomSheet>().single().requireView()
    }

    private fun redeem(code: String): View {
        val sheet = redeemSheet()
        sheet.requireViewById<EditText>(R.id.et_input_promo_code).setText(code)
        sheet.requireViewById<View>(R.id.btn_redeem_disable).tap()
        return sheet
    }

    @Test
    fun listsTheServersEligibleAndNotEligibleVouchersForTheAmountAndMethod() {
        open(60_000, "BALANCE")
        waitUntil("both lists") { visible(R.id.btn_use_promo) && titles(R.id.list_not_eligible).size == 2 }
        assertEquals(listOf("Diskon Rp10.000", "Cashback saldo Rp5.000"), titles(R.id.list_eligible))
        assertEquals(listOf("Bonus 2.000 poin", "Diskon Kredivo Rp25.000"), titles(R.id.list_not_eligible))
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.ll_empty_view).visibility)
    }

    @Test
    fun choosingAVoucherSendsItBackAndLeaves() {
        open(60_000, "BALANCE")
        waitUntil("the eligible list") { titles(R.id.list_eligible).isNotEmpty() }
        list(R.id.list_eligible).getChildAt(0).requireViewById<View>(R.id.card_content).performClick()
        activity.requireViewById<View>(R.id.btn_use_promo).requireViewById<View>(R.id.label_button_vertical_top).tap()
        waitUntil("the result") { result != null }
        assertEquals("HEMAT10", appliedVoucher()!!.couponCode)
        assertEquals(null, activity.findViewById<View>(R.id.list_eligible))
    }

    @Test
    fun aValidCodeIsRedeemedAndApplied() {
        open(60_000, "BALANCE")
        waitUntil("the list") { visible(R.id.btn_use_promo) }
        redeem("promobaru")
        waitUntil("the result") { result != null }
        assertEquals("PROMOBARU", appliedVoucher()!!.couponCode)
        assertEquals(15_000.0, appliedVoucher()!!.redemptionValue, 0.0)
    }

    @Test
    fun anUnknownCodeShowsTheServersMessageUnderTheField() {
        open(60_000, "BALANCE")
        waitUntil("the list") { visible(R.id.btn_use_promo) }
        val sheet = redeem("NGACO")
        val error = sheet.requireViewById<TextView>(R.id.tv_error_message_redeem_code)
        waitUntil("the error") { error.visibility == View.VISIBLE }
        assertEquals("Kode promo tidak ditemukan", error.text.toString())
        assertEquals(null, result)
    }

    @Test
    fun noVoucherAtAllShowsTheEmptyState() {
        server.useAllCoupons()
        open(60_000, "BALANCE")
        waitUntil("the empty state") { visible(R.id.ll_empty_view) }
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.btn_use_promo).visibility)
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.list_eligible).visibility)
    }
}
