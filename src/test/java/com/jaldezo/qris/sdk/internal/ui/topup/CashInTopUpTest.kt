package com.jaldezo.qris.sdk.internal.ui.topup

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.internal.InternalJaldeZoQris
import com.jaldezo.qris.sdk.internal.InternalQRConfiguration
import com.jaldezo.qris.sdk.internal.configuration.ConnectionModule
import com.jaldezo.qris.sdk.internal.containers.ClientContainer
import com.jaldezo.qris.sdk.internal.containers.CommonContainer
import com.jaldezo.qris.sdk.internal.containers.Container.INSTANCE as Container
import com.jaldezo.qris.sdk.internal.containers.ServiceContainer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.StandInServer

/** The top-up screen opens the stand-in's top-up page with the account and the maximum from the balance policies. */
@RunWith(RobolectricTestRunner::class)
class CashInTopUpTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = StandInServer(0)

    @Before
    fun setUp() {
        server.start()
        System.setProperty(ConnectionModule.BASE_URL_PROPERTY, server.url())
        InternalJaldeZoQris.initialize(InternalQRConfiguration("token-1", "refresh-1", "sdk-1", "PROD", false, false, null, false, true))
        InternalJaldeZoQris.configuration.context = app
        Container.initialize(CommonContainer(app), ServiceContainer(), ClientContainer())
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun tearDown() {
        Container.clear()
        System.clearProperty(ConnectionModule.BASE_URL_PROPERTY)
        server.stop()
    }

    @Test
    fun opensTheTopUpPageWithTheAccountAndTheMaximum() {
        // No SDK code or host API writes the phone number: the wallet app keeps it in the SDK's
        // preferences file, which this stands for.
        Container.commonContainer.cache.setPhoneNumber("081234567890")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.Theme_JaldeZo_Sdk) }.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, CashInTopUpFragment()).commitNow()
        val webView = activity.findViewById<WebView>(R.id.webview)
        val deadline = System.currentTimeMillis() + 10_000
        while (shadowOf(webView).lastLoadedUrl == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The stand-in's policies leave Rp8.000.000 of room under the Rp10.000.000 balance limit.
        assertEquals("${server.url()}/webviews/top-up/top-up-method?account=081234567890&topupbalancemaximal=8000000",
            shadowOf(webView).lastLoadedUrl)
    }
}
