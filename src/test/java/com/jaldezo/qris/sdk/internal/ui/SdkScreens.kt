package com.jaldezo.qris.sdk.internal.ui

import android.app.Dialog
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.jaldezo.qris.sdk.QRConfiguration
import com.jaldezo.qris.sdk.QrisTransactionListener
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.internal.InternalJaldeZoQris
import com.jaldezo.qris.sdk.internal.JaldeZoQrisActivity
import com.jaldezo.qris.sdk.internal.configuration.ConnectionModule
import com.jaldezo.qris.sdk.internal.data.models.TransactionHistoryResult
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.StandInServer
import java.time.Duration

/**
 * The SDK as a host app starts it against the stand-in server: configured, initialised and started
 * from a host activity; the SDK's activity then runs on Robolectric's paused main looper.
 */
internal class SdkScreens(server: StandInServer) {
    val events = mutableListOf<String>()
    val activity: AppCompatActivity

    init {
        System.setProperty(ConnectionModule.BASE_URL_PROPERTY, server.url())
        val listener = object : QrisTransactionListener {
            override fun checkStatusTransaction(result: TransactionHistoryResult?) { events += "checkStatusTransaction" }
            override fun onShowTransactionHistory() { events += "onShowTransactionHistory" }
            override fun onCompleteTransactionHistory(result: TransactionHistoryResult?) { events += "onCompleteTransactionHistory" }
            override fun onTransactionComplete() { events += "onTransactionComplete" }
            override fun onTransactionProcessing() { events += "onTransactionProcessing" }
            override fun onTransactionCanceled() { events += "onTransactionCanceled" }
            override fun onTransactionFailed() { events += "onTransactionFailed" }
            override fun onTransactionForbidden() { events += "onTransactionForbidden" }
        }
        InternalJaldeZoQris.initialize(
            QRConfiguration.Builder("auth-token", "", "sdk-token", "SIT", true, false, false, false)
                .setEventListener(listener).build()
        )
        val host = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.Theme_JaldeZo_Sdk) }.setup().get()
        InternalJaldeZoQris.getInstance().start(host)
        activity = Robolectric.buildActivity(JaldeZoQrisActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()
    }

    val nav: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment).navController

    val fragment: Fragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!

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
