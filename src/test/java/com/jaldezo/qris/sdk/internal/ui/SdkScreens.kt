package com.jaldezo.qris.sdk.internal.ui

import android.app.Dialog
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.example.ExampleHostActivity
import com.jaldezo.qris.sdk.internal.JaldeZoQrisActivity
import com.jaldezo.qris.sdk.internal.configuration.ConnectionModule
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.StandInServer
import java.time.Duration

/**
 * The example host app starts the SDK against the stand-in server; the SDK's activity then runs on
 * Robolectric's paused main looper.
 */
internal class SdkScreens(server: StandInServer) {
    private val host = run {
        System.setProperty(ConnectionModule.BASE_URL_PROPERTY, server.url())
        Robolectric.buildActivity(ExampleHostActivity::class.java).setup()
    }
    private val sdk = Robolectric.buildActivity(JaldeZoQrisActivity::class.java, shadowOf(host.get()).nextStartedActivity).setup()
    val activity: AppCompatActivity = sdk.get()

    /** Closes the SDK's activity and the host. */
    fun stop() {
        sdk.pause().stop().destroy()
        host.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    val nav: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment).navController

    val fragment: Fragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!

    /** Taps one of the SDK's buttons on the screen, once it shows. */
    fun tap(button: Int) {
        waitFor("the button") { activity.findViewById<View>(button)?.isShown == true }
        activity.requireViewById<View>(button).requireViewById<View>(R.id.linearLayoutBtn).performClick()
    }

    /** Runs the main looper, letting the server's answers (on IO threads) arrive, until [done]. */
    fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Lets [seconds] pass on the main looper's clock, one second at a time. */
    fun passSeconds(seconds: Int) = repeat(seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** The PIN dialog, once it shows. */
    fun pinDialog(): Dialog {
        var dialog: Dialog? = null
        waitFor("the PIN dialog") {
            dialog = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.pinInput) != null }
            dialog != null
        }
        return dialog!!
    }

    /** Types [pin] on the PIN dialog's keyboard. */
    fun typePin(pin: String): Dialog = pinDialog().also { dialog ->
        val keys = listOf(R.id.btn_zero, R.id.btn_one, R.id.btn_two, R.id.btn_three, R.id.btn_four,
            R.id.btn_five, R.id.btn_six, R.id.btn_seven, R.id.btn_eight, R.id.btn_nine)
        pin.forEach { dialog.requireViewById<View>(keys[it - '0']).performClick() }
    }
}
