package com.jaldezo.qris.sdk.example

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.jaldezo.qris.sdk.internal.configuration.ConnectionModule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import stubs.StandInServer
import java.io.File

/**
 * Starts the example host app under Robolectric against the stand-in server, prints what the SDK's
 * screen shows and saves a screenshot of it. Not a test (plain `mvn test` skips it); run it with
 * `mvn -B test -Dtest=ExampleStart`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ExampleStart {
    @Test
    fun run() {
        val server = StandInServer(0).start()
        System.setProperty(ConnectionModule.BASE_URL_PROPERTY, server.url())
        println("stand-in server: ${server.url()}")
        // The person using the phone allows the camera when the scanner asks.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(Manifest.permission.CAMERA)

        val host = Robolectric.buildActivity(ExampleHostActivity::class.java).setup()
        val intent = shadowOf(host.get()).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val sdk = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<out Activity>, intent).setup()
        // Lets the screen's first requests reach the stand-in and their answers reach the screen.
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        val root = sdk.get().window.decorView
        println("screen ${sdk.get().javaClass.simpleName} shows:")
        texts(root).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/example-start.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${png.absolutePath}")
        println("the host received:")
        ShadowLog.getLogsForTag(ExampleHostActivity.TAG).forEach { println("  ${it.msg}") }

        sdk.pause().stop().destroy()
        host.pause().stop().destroy()
        server.stop()
    }

    private fun texts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> if (view.isShown && view.text.isNotBlank()) listOf(view.text.toString()) else emptyList()
        else -> emptyList()
    }
}
