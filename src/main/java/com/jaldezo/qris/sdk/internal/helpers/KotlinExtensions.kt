package com.jaldezo.qris.sdk.internal.helpers

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/*
 * Kotlin forms of the Java statics in ExtensionsKt, FragmentBindingKt and ActivityResultLauncherKt.
 * Kotlin code calls them as extensions (`text.setHTMLText()`, `by viewBinding(X::bind)`) and as
 * plain functions (`setHTMLText(text)`, `getPx(16)`); each form forwards to the Java static.
 */

fun getPx(dp: Int): Int = ExtensionsKt.getPx(dp)

fun CharSequence.setHTMLText(): CharSequence = ExtensionsKt.setHTMLText(this)

@JvmName("setHTMLTextOf")
fun setHTMLText(text: CharSequence): CharSequence = ExtensionsKt.setHTMLText(text)

fun TextView.setSpannableText(spans: List<TextSpan>) = ExtensionsKt.setSpannableText(this, spans)

@JvmName("setSpannableTextOf")
fun setSpannableText(textView: TextView, spans: List<TextSpan>) =
    ExtensionsKt.setSpannableText(textView, spans)

fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T): FragmentViewBindingDelegate<T> =
    FragmentBindingKt.viewBinding(this, viewBindingFactory)

fun <T : JaldeZoActivityResultLauncher> Fragment.activityResultLauncher(
    initializer: () -> T
): ActivityResultLauncherDelegate<T> = ActivityResultLauncherKt.activityResultLauncher(this, initializer)
