/*
 * Copies a labelled value to the system clipboard and confirms it with a long toast.
 */
package com.jaldezo.qris.sdk.internal.helpers

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.internal.shared.component.dialog.ActivityContext
import com.jaldezo.qris.sdk.internal.ui.transactiondetail.component.TransactionDetailListAdapter

class HistoryClipboardHelper(
    @ActivityContext private val context: Context,
    private val view : View
) {

    /**
     * The clipboard service comes from the view holder's item view context, while the toast uses
     * the injected context; the message is the title followed by the localized copy string.
     */
    fun historyCopyToClipboardV1(title: String,  value: String, historyViewHolder: TransactionDetailListAdapter.HistoryTransactionViewHolder) {
        val clipboard = historyViewHolder.itemView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val data = ClipData.newPlainText(title, value)
        clipboard.setPrimaryClip(data)

        val message = "$title ${context.getString(R.string.copy_to_clipboard)}"
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}
