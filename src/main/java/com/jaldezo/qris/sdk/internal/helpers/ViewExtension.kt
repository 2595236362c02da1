/*
 * Helpers for views: finding the LifecycleOwner behind a view's context, converting dp to pixels,
 * and collecting a Flow only while a lifecycle is at least STARTED. The dp helpers without a
 * Context read the system display metrics, while dpToPx uses the given context's metrics.
 */
package com.jaldezo.qris.sdk.internal.helpers

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun View.findLifecycleOwner(): LifecycleOwner? {
    var context = context
    // Walks the wrapper chain through baseContext, so a view whose context is a themed wrapper
    // still reaches the LifecycleOwner beneath it; reaching a context that is not a ContextWrapper
    // ends the walk with null.
    while (context is ContextWrapper) {
        if (context is LifecycleOwner) {
            return context
        }
        context = context.baseContext
    }

    return null
}

@Suppress("unused")
fun getDp(dp: Int): Int {
    // Truncates toward zero: at density 2.75, 15dp gives 41.25 and returns 41.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        Resources.getSystem().displayMetrics
    )
        .toInt()
}

fun getPx(dp: Float): Float {
    val metrics = Resources.getSystem().displayMetrics
    return dp * metrics.density
}

/**
 * Converts dp to whole pixels with the context's density, truncating: at density 2.75, 16dp gives 44px.
 */
fun dpToPx(context: Context, dp: Int): Int {
    val density = context.resources.displayMetrics.density
    return (dp * density).toInt()
}

/**
 * Returns pixels without rounding: at density 3, 16f gives 48f.
 */
fun getDp(dp: Float): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        Resources.getSystem().displayMetrics
    )
}

fun <T> View.collectLatestLifecycleFlow(
    lifecycleOwner: LifecycleOwner,
    flow: Flow<T>,
    action: suspend (value: T) -> Unit
) {
    lifecycleOwner.lifecycleScope.launch {
        // Collection is cancelled when the owner drops below STARTED and restarted when it
        // returns; collectLatest also cancels a still-running action as soon as a newer value
        // arrives.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collectLatest(action)
        }
    }
}
