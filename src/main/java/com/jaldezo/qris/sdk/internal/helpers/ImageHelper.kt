package com.jaldezo.qris.sdk.internal.helpers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream

/**
 * Turns a view into an image file that other apps can read.
 */
class ImageHelper {

    /**
     * Draws the view as it is laid out now into a bitmap, saves it as a PNG in the app's cache and
     * returns its content Uri from the SDK's FileProvider (authority [AUTHORITY], see the manifest).
     */
    fun createBitmapUriFromView(context: Context, view: View): Uri {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val directory = File(context.cacheDir, "images").apply { mkdirs() }
        val file = File(directory, "transaction_detail.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return FileProvider.getUriForFile(context, AUTHORITY, file)
    }

    companion object {
        const val AUTHORITY = "com.jaldezo.qris.sdk.fileprovider"
    }
}
