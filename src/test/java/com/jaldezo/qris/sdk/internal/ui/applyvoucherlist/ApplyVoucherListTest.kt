/*
 * Tests the voucher list screen on its own. Each test starts the flow and navigates straight to
 * the list's destination with the Args the confirmation passes, then reads the eligible and
 * not-eligible lists, the empty state and the promo-code sheet. A fragment-result listener
 * registered before navigating stores what the list sends back under "voucherBundleKey" in result,
 * and appliedVoucher reads the ApplyVoucherViewData out of it. Tests that choose or redeem a
 * voucher wait until result is set, and the unknown-code test checks that it stays null.
 */
package com.jaldezo.qris.sdk.internal.ui.applyvoucherlist

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.internal.shared.component.dialog.ApBottomSheet
import com.jaldezo.qris.sdk.internal.ui.PaymentFlow
import com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.viewdata.ApplyVoucherViewData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The voucher list in the SDK's activity started by the example host app, opened through the nav
 * graph with its Args as the confirmation opens it, against the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ApplyVoucherListTest {
    private val flow = PaymentFlow()
    private val activity get() = flow.activity
    /**
     * Stays null until the list sends a fragment result; the tests treat a non-null value as the
     * sign that a voucher was applied.
     */
    private var result: Bundle? = null

    @Before
    fun setUp() {
        flow.start()
    }

    @After
    fun tearDown() = flow.stop()

    /** Opens the list as the confirmation does: its destination with its Args, for this amount and method. */
    private fun open(totalPrice: Int, method: String) {
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment
        // Registered on the nav host's child fragment manager, with the activity as lifecycle
        // owner, before navigating, so a result sent while the list is open is caught.
        navHost.childFragmentManager.setFragmentResultListener("voucherBundleKey", activity) { _, bundle -> result = bundle }
        // The Args are positional; only the method and totalPrice vary between tests.
        navHost.navController.navigate(R.id.applyVoucherListFragment,
            ApplyVoucherListFragmentArgs(null, method, "ID1020012345678", "93600014", totalPrice).toBundle())
    }

    /**
     * findViewById may return null while the screen is not inflated yet; that counts as not
     * visible instead of throwing.
     */
    private fun visible(id: Int) = activity.findViewById<View>(id)?.visibility == View.VISIBLE
    private fun list(id: Int) = activity.requireViewById<View>(id).requireViewById<RecyclerView>(R.id.recycler_view)
    /**
     * Reads the title of each child currently attached to the RecyclerView, so it sees only bound
     * rows, in order.
     */
    private fun titles(id: Int) = list(id).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it).requireViewById<TextView>(R.id.tv_title_voucher).text.toString() } }
    /**
     * The buttons in these layouts take clicks on their inner linearLayoutBtn, not on the outer
     * view.
     */
    private fun View.tap() = requireViewById<View>(R.id.linearLayoutBtn).performClick()
    private fun appliedVoucher() = result?.getParcelable("appliedVoucher", ApplyVoucherViewData::class.java)

    /** The redeem sheet's view, after the promo-code card was tapped. */
    private fun redeemSheet(): View {
        activity.requireViewById<View>(R.id.ac_input_promo_code).requireViewById<View>(R.id.cardClickPlaceholder).performClick()
        // Waits for exactly one ApBottomSheet with a created view; single() below would throw on
        // zero or on two sheets.
        flow.idle { activity.supportFragmentManager.fragments.filterIsInstance<ApBottomSheet>().singleOrNull()?.view != null }
        return activity.supportFragmentManager.fragments.filterIsInstance<ApBottomSheet>().single().requireView()
    }

    private fun redeem(code: String): View {
        val sheet = redeemSheet()
        sheet.requireViewById<EditText>(R.id.et_input_promo_code).setText(code)
        // Typing the code alone submits nothing; the redeem button is tapped explicitly.
        sheet.requireViewById<View>(R.id.btn_redeem_disable).tap()
        return sheet
    }

    @Test
    fun listsTheServersEligibleAndNotEligibleVouchersForTheAmountAndMethod() {
        open(60_000, "BALANCE")
        // Waits for the use-promo button and both not-eligible rows before reading either list.
        flow.idle { visible(R.id.btn_use_promo) && titles(R.id.list_not_eligible).size == 2 }
        // For 60,000 and BALANCE, the server's four vouchers split two eligible and two not
        // eligible, and the empty view stays hidden.
        assertEquals(listOf("Diskon Rp10.000", "Cashback saldo Rp5.000"), titles(R.id.list_eligible))
        assertEquals(listOf("Bonus 2.000 poin", "Diskon Kredivo Rp25.000"), titles(R.id.list_not_eligible))
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.ll_empty_view).visibility)
    }

    @Test
    fun choosingAVoucherSendsItBackAndLeaves() {
        open(60_000, "BALANCE")
        flow.idle { titles(R.id.list_eligible).isNotEmpty() }
        // Selecting a row sends nothing yet; only the use-promo button confirms the choice and
        // sets result.
        list(R.id.list_eligible).getChildAt(0).requireViewById<View>(R.id.card_content).performClick()
        activity.requireViewById<View>(R.id.btn_use_promo).requireViewById<View>(R.id.label_button_vertical_top).tap()
        flow.idle { result != null }
        assertEquals("HEMAT10", appliedVoucher()!!.couponCode)
        // The eligible list is gone from the activity, so the list screen has been left.
        assertEquals(null, activity.findViewById<View>(R.id.list_eligible))
    }

    @Test
    fun aValidCodeIsRedeemedAndApplied() {
        open(60_000, "BALANCE")
        flow.idle { visible(R.id.btn_use_promo) }
        redeem("promobaru")
        flow.idle { result != null }
        // The code typed as promobaru comes back as PROMOBARU, worth 15,000.
        assertEquals("PROMOBARU", appliedVoucher()!!.couponCode)
        assertEquals(15_000.0, appliedVoucher()!!.redemptionValue, 0.0)
    }

    @Test
    fun anUnknownCodeShowsTheServersMessageUnderTheField() {
        open(60_000, "BALANCE")
        flow.idle { visible(R.id.btn_use_promo) }
        val sheet = redeem("NGACO")
        // The error is read from the sheet's own view returned by redeem, since it shows under the
        // field inside the sheet.
        val error = sheet.requireViewById<TextView>(R.id.tv_error_message_redeem_code)
        flow.idle { error.visibility == View.VISIBLE }
        assertEquals("Kode promo tidak ditemukan", error.text.toString())
        // A failed redeem sends no result.
        assertEquals(null, result)
    }

    @Test
    fun noVoucherAtAllShowsTheEmptyState() {
        // Called before open, so the list is requested only after the server has no coupons left.
        flow.server.useAllCoupons()
        open(60_000, "BALANCE")
        flow.idle { visible(R.id.ll_empty_view) }
        // In the empty state, both the use-promo button and the eligible list are hidden.
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.btn_use_promo).visibility)
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.list_eligible).visibility)
    }
}
