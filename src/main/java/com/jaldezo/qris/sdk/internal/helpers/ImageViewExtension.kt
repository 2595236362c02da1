/*
 * Loads a remote image into an ImageView with Glide, showing a placeholder and a reduced-size
 * thumbnail first, and accepts calls made off the main thread.
 */
package com.jaldezo.qris.sdk.internal.helpers

import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import com.jaldezo.qris.sdk.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.util.Util

fun ImageView.setImageFromUrl(url: String, thumbnailSizeMultiplier: Float = 0.1f, placeholderResId: Int = R.drawable.jaldezo_sdk_shape_graydark_rounded_bg) {
    val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA).centerInside()
        .placeholder(placeholderResId)
    // Off the main thread, the request is tied to the application context and posted to the main
    // looper, since Glide's into must run on the main thread.
    val requestManager: RequestManager = if (Util.isOnBackgroundThread())
        Glide.with(context.applicationContext)
    else
        Glide.with(this)
    if (Util.isOnBackgroundThread())
        Handler(Looper.getMainLooper()).post { requestManager.load(url).apply(options).thumbnail(thumbnailSizeMultiplier).into(this) }
    else
        requestManager.load(url).apply(options).thumbnail(thumbnailSizeMultiplier).into(this)
}
