/*
 * Puts a titled plain-text value on the system clipboard, then shows a long toast with the title
 * followed by a localized copy message.
 */
package com.jaldezo.qris.sdk.internal.helpers

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.jaldezo.qris.sdk.R

object TransactionDetailHelper {
    fun copyToClipboard(context: Context?, title: String, value: String) {
        // A null context makes this cast to a non-null ClipboardManager throw, so callers must
        // pass a context.
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip =
            ClipData.newPlainText(title, value)
        clipboard.setPrimaryClip(clip)

        Toast.makeText(
            context,
            "$title ${context?.getString(R.string.copy_to_clipboard)}",
            Toast.LENGTH_LONG
        ).show()
    }
}
