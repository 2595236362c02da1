package com.jaldezo.qris.sdk.internal.helpers

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Hands an image to another app through the system share sheet.
 */
class ShareIntentHelper {

    /**
     * Opens a chooser titled [title] for an ACTION_SEND of the PNG at [uri], with read access
     * granted to the chosen app.
     */
    fun shareImageToOtherApp(activity: Activity, uri: Uri, title: String) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "image/png"
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        activity.startActivity(Intent.createChooser(intent, title))
    }
}
