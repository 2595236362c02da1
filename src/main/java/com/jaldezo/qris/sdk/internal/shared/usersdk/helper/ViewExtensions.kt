package com.jaldezo.qris.sdk.internal.shared.usersdk.helper

import android.view.View

/*
 * Kotlin forms of the Java statics in ViewExtensionKt, which Kotlin code calls as extensions
 * (`view.visible()`, `view.setVisibleOrGone(condition)`); each forwards to the Java static.
 */

fun View?.visible() = ViewExtensionKt.visible(this)

fun View.setVisibleOrGone(condition: Boolean) = ViewExtensionKt.setVisibleOrGone(this, condition)
