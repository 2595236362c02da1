/*
 * Inflates every layout listed in R.layout on an activity with the SDK's theme, after the SDK has
 * been initialised and started. When a layout has a generated binding class, it calls that class's
 * static inflate and checks that every View field it holds is non-null. Any failure is rethrown
 * with the layout's name.
 */
package com.jaldezo.qris.sdk

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.jaldezo.qris.sdk.internal.InternalJaldeZoQris
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LayoutsTest {
    /**
     * Every layout inflates, through its binding's inflate where the binding compiles (so the
     * binding finds each view it looks up, with the type it casts to). The SDK's components read its
     * configuration and containers, so a host starts it first.
     */
    @Test
    fun everyLayoutInflatesWithTheViewsItsBindingLooksUp() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before create, so inflated views can resolve the SDK's theme
        // attributes.
        controller.get().setTheme(R.style.Theme_JaldeZo_Sdk)
        val inflater = controller.create().get().layoutInflater
        InternalJaldeZoQris.initialize(QRConfiguration.Builder("auth-token", "", "sdk-token", "SIT", true, false, false, false).build())
        InternalJaldeZoQris.getInstance().start(controller.get())
        var checked = 0
        for (field in R.layout::class.java.fields) {
            val binding = bindingClass(field.name)
            try {
                if (binding == null) {
                    // Layouts without a binding class are inflated from their resource id alone,
                    // with no parent.
                    inflater.inflate(field.getInt(null), null, false)
                } else {
                    // inflate is static, so it is invoked with a null receiver.
                    val result = binding.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
                    for (view in binding.fields.filter { View::class.java.isAssignableFrom(it.type) }) {
                        assertNotNull("${field.name}: ${view.name}", view.get(result))
                    }
                }
                // A layout counts only once its inflation and checks have passed.
                checked++
            } catch (e: Throwable) {
                throw AssertionError("layout ${field.name}", e)
            }
        }
        // Fails if R.layout held no layouts at all.
        assertTrue("layouts inflated: $checked", checked > 0)
    }

    private fun bindingClass(layout: String): Class<*>? = try {
        // Maps a layout name to its binding class, e.g. "item_row" becomes
        // "com.jaldezo.qris.sdk.databinding.ItemRowBinding"; returns null if no such class exists.
        Class.forName(PACKAGE + ".databinding." + layout.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding")
    } catch (e: ClassNotFoundException) {
        null
    }

    private companion object {
        const val PACKAGE = "com.jaldezo.qris.sdk"
    }
}
