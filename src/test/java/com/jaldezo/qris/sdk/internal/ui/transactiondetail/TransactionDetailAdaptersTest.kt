/*
 * Robolectric tests of the transaction-detail list adapters, each shown in a real RecyclerView
 * inside a themed AppCompatActivity. show makes a list the activity's whole content. titles runs
 * the looper, then measures and lays out the list at 1080x1920 by hand so rows get bound, and
 * reads one TextView from each child. The first test reloads the price, detail and payment
 * adapters with new row counts or contents and expects exactly the new rows. The second checks
 * that the clipboard icon follows each row's isCopyable flag when the same position is rebound.
 */
package com.jaldezo.qris.sdk.internal.ui.transactiondetail

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.internal.enums.PaymentMethod
import com.jaldezo.qris.sdk.internal.ui.transactiondetail.component.QrTransactionDetailPaymentAdapter
import com.jaldezo.qris.sdk.internal.ui.transactiondetail.component.TransactionDetailListAdapter
import com.jaldezo.qris.sdk.internal.ui.transactiondetail.viewdata.TransactionListViewData
import com.jaldezo.qris.sdk.internal.ui.transactiondetail.viewdata.TransactionPaymentMethodListViewData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TransactionDetailAdaptersTest {
    /**
     * The theme is set on the created activity before setup, so views inflated from then on
     * resolve the SDK's attributes.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(R.style.Theme_JaldeZo_Sdk) }.setup().get()

    /**
     * Every row has the value Rp1.000 and reuses its title as the third field, so only the title
     * and the copy flag differ.
     */
    private fun row(title: String, isCopyable: Boolean = false) = TransactionListViewData(title, "Rp1.000", title, isCopyable)

    /** A list showing [adapter] on screen, as the detail screen shows its lists. */
    private fun show(adapter: RecyclerView.Adapter<*>) = RecyclerView(activity).also {
        it.layoutManager = LinearLayoutManager(activity)
        it.adapter = adapter
        activity.setContentView(it)
    }

    /** The text [id] of each row [list] shows, once it is laid out again. */
    private fun titles(list: RecyclerView, id: Int = R.id.labelName): List<String> {
        shadowOf(Looper.getMainLooper()).idle()
        // Measuring exactly at 1080x1920 and laying out makes the list bind rows for that space;
        // the few short rows here all fit, so childCount equals the row count.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it).requireViewById<TextView>(id).text.toString() }
    }

    @Test
    fun reloadingWithAnotherNumberOfRowsShowsExactlyTheNewRows() {
        val price = TransactionDetailPriceAdapter(activity)
        val priceList = show(price)
        price.reloadData(listOf(row("Harga"), row("Tip")))
        assertEquals(listOf("Harga", "Tip"), titles(priceList))
        // Two rows become one, so a leftover second child would fail the exact match.
        price.reloadData(listOf(row("Diskon")))
        assertEquals(listOf("Diskon"), titles(priceList))

        val details = TransactionDetailListAdapter(activity)
        val detailList = show(details)
        details.reloadData(listOf(row("Nomor Transaksi"), row("Kota")))
        assertEquals(listOf("Nomor Transaksi", "Kota"), titles(detailList))
        details.reloadData(listOf(row("Kota")))
        assertEquals(listOf("Kota"), titles(detailList))

        val payments = QrTransactionDetailPaymentAdapter(activity)
        val paymentList = show(payments)
        payments.reloadData(listOf(TransactionPaymentMethodListViewData(PaymentMethod.BALANCE, "Saldo", "Rp1.000")))
        assertEquals(listOf("Saldo"), titles(paymentList, R.id.tv_title))
        payments.reloadData(listOf(TransactionPaymentMethodListViewData(PaymentMethod.POINT, "Poin", "Rp1.000")))
        assertEquals(listOf("Poin"), titles(paymentList, R.id.tv_title))
    }

    @Test
    fun aRowThatCannotBeCopiedShowsNoClipboard() {
        val details = TransactionDetailListAdapter(activity)
        val list = show(details)
        details.reloadData(listOf(row("Nomor Transaksi", isCopyable = true)))
        // Called only for its looper run and layout, and the titles it returns are ignored.
        titles(list)
        assertEquals(View.VISIBLE, list.getChildAt(0).requireViewById<View>(R.id.rvClipboard).visibility)
        details.reloadData(listOf(row("Kota")))
        titles(list)
        // Position 0 now holds a row without isCopyable, and the icon must be GONE, not merely
        // INVISIBLE.
        assertEquals(View.GONE, list.getChildAt(0).requireViewById<View>(R.id.rvClipboard).visibility)
    }
}
