package com.jaldezo.qris.sdk

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.jaldezo.qris.sdk.example.ExampleHostActivity
import com.jaldezo.qris.sdk.internal.InternalJaldeZoQris
import com.jaldezo.qris.sdk.internal.configuration.ConnectionModule
import com.jaldezo.qris.sdk.internal.shared.util.EventBus
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import stubs.StandInServer
import java.net.HttpURLConnection
import java.net.URL

/**
 * The start jobs, run as the example host app against the stand-in server: configure and
 * initialise (1), start the flow (2), result events reach the host (3), checkStatus (4), event
 * tracking (16).
 */
@RunWith(RobolectricTestRunner::class)
class JaldeZoQrisTest {
    private val server = StandInServer(0)
    private lateinit var host: ActivityController<ExampleHostActivity>
    /**
     * Stays null until startedSdkActivity builds the activity; tearDown destroys it only then.
     */
    private var sdk: ActivityController<out Activity>? = null

    @Before
    fun setUp() {
        server.start()
        // Set before the host is built, because the host's onCreate initialises and starts the
        // SDK.
        System.setProperty(ConnectionModule.BASE_URL_PROPERTY, server.url())
        // Clears the log so hostLog holds only what this test's host logs.
        ShadowLog.clear()
        host = Robolectric.buildActivity(ExampleHostActivity::class.java).setup()
    }

    @After
    fun tearDown() {
        sdk?.pause()?.stop()?.destroy()
        host.pause().stop().destroy()
        System.clearProperty(ConnectionModule.BASE_URL_PROPERTY)
        server.stop()
    }

    /** What the example host logged: its listener's and its tracker's calls. */
    private fun hostLog() = ShadowLog.getLogsForTag(ExampleHostActivity.TAG).map { it.msg }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The SDK's activity that the host's start asked for, created and resumed. */
    private fun startedSdkActivity(): Activity {
        // The intent the host's start fired. It is null if start opened nothing, which fails the
        // next assert.
        val intent = shadowOf(host.get()).nextStartedActivity
        assertNotNull("start opened no activity", intent)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        // Built with that intent, so the activity sees the extras the SDK put in it.
        sdk = Robolectric.buildActivity(type, intent).setup()
        idle()
        return sdk!!.get()
    }

    /** Publishes on the bus as the network layer does, from a coroutine on the main thread. */
    private fun publish(event: EventBus.Event) {
        // MainScope runs on the main thread, so the coroutine runs only when idle() drains the
        // looper.
        MainScope().launch { EventBus.publish(event) }
        idle()
    }

    /**
     * Collects, depth first, the text of every shown TextView whose text is not blank.
     */
    private fun texts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> if (view.isShown && view.text.isNotBlank()) listOf(view.text.toString()) else emptyList()
        else -> emptyList()
    }

    @Test
    fun job1_theHostsConfigurationIsWhatTheSdkUses() {
        val sdk: JaldeZoQris = InternalJaldeZoQris.getInstance()
        assertNotNull(sdk)
        val configuration = InternalJaldeZoQris.configuration
        // Both values are the ones ExampleHostActivity passes to its QRConfiguration.Builder.
        assertEquals("example-sdk-token", configuration.sdkToken)
        assertEquals("SIT", configuration.environment)
        // The example host's package counts as one of the SDK's own apps, not a cobrand.
        assertFalse(configuration.isCobrand)
    }

    @Test
    fun job2_startOpensTheActivityOnTheScannerScreen() {
        val activity = startedSdkActivity() as FragmentActivity
        val navHost = activity.supportFragmentManager.fragments.single() as NavHostFragment
        assertEquals(R.id.scannerFragment, navHost.navController.currentDestination?.id)
    }

    @Test
    fun job2_loadingDialogAndNoConnectionSheetFollowTheBus() {
        startedSdkActivity()
        publish(EventBus.Event.START_LOADING)
        // After START_LOADING the latest dialog is the loading one; the same object must be hidden
        // after FINISHED_LOADING.
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)
        publish(EventBus.Event.FINISHED_LOADING)
        assertFalse(loading.isShowing)

        publish(EventBus.Event.NO_INTERNET_CONNECTION)
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        val app = host.get()
        // The sheet counts as the no-connection sheet only if it shows the network error title.
        assertTrue(texts(sheet.window!!.decorView).contains(app.getString(R.string.error_network_title)))
    }

    @Test
    fun job2_unauthorizedFinishesAndTellsTheHostForbidden() {
        val activity = startedSdkActivity()
        // The host is stopped before UNAUTHORIZED. The forbidden callback must wait until the host
        // is resumed, and it must not appear before then.
        host.pause().stop()
        publish(EventBus.Event.UNAUTHORIZED)
        assertTrue(activity.isFinishing)
        assertFalse(hostLog().contains("onTransactionForbidden"))
        host.restart().resume()
        idle()
        assertEquals("onTransactionForbidden", hostLog().last())
    }

    @Test
    fun job3_anEventReachesTheHostWhenItResumes() {
        // Same deferral for an event sent through internalEventListener while the host is paused.
        host.pause()
        idle()
        InternalJaldeZoQris.internalEventListener.onTransactionComplete()
        idle()
        assertEquals(emptyList<String>(), hostLog())
        host.resume()
        idle()
        assertEquals(listOf("onTransactionComplete"), hostLog())
    }

    @Test
    fun job4_checkStatusReportsTheTransactionFromTheServer() {
        // Asks the server for a CPM QR, then has the server record a payment of 25,000 for "Warung
        // Contoh" against its content; payCpm returns the transaction id.
        val cpm = JSONObject(post("/qris-service/qr-cpm", """{"type":"GENERATE","pin":"123456","qrFeature":"CPM"}"""))
        val id = server.payCpm(cpm.getString("qrContent"), 25_000, "Warung Contoh")

        // The result comes back asynchronously through the host's listener, so awaitHostLog polls
        // for it.
        InternalJaldeZoQris.getInstance().checkStatus(host.get(), id.toString())
        val reported = awaitHostLog { it.startsWith("checkStatusTransaction") }
        // Each field is matched with its trailing comma, so id 12 does not match a line that holds
        // transactionId=123.
        assertTrue(reported, reported.contains("transactionId=$id,"))
        assertTrue(reported, reported.contains("status=SUCCESS,"))
        assertTrue(reported, reported.contains("merchantName=Warung Contoh,"))
    }

    @Test
    fun job16_theScannerScreenIsTrackedThroughTheHostsTracker() {
        startedSdkActivity()
        // The tracker is the one the host installed, so the event shows up in the host's log.
        assertTrue(hostLog().toString(), hostLog().contains("trackEvent QRIS Scan Camera Opened"))
    }

    /**
     * At most 200 rounds of 25 ms, about five seconds. Fails with everything the host logged if no
     * line matches.
     */
    private fun awaitHostLog(match: (String) -> Boolean): String {
        repeat(200) {
            idle()
            hostLog().firstOrNull(match)?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("host logged only ${hostLog()}")
    }

    /**
     * Posts the JSON with a bearer token and returns the response body. HttpURLConnection's
     * inputStream throws on an error status, so a failed call fails the test.
     */
    private fun post(path: String, json: String): String {
        val connection = URL(server.url() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Authorization", "Bearer example-auth-token")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(json.toByteArray()) }
        return connection.inputStream.bufferedReader().use { it.readText() }
    }
}
