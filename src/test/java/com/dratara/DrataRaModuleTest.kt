package com.dratara

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.NetworkType
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.dratara.services.DevicePingWorker
import com.facebook.react.bridge.BridgeReactContext
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.PromiseImpl
import com.seldara.secretconfig.NetworkChangeCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.StandInServer
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** DrataRaModule, registered by DrataRaPackage and called the way the React Native bridge calls it. */
@RunWith(RobolectricTestRunner::class)
class DrataRaModuleTest {
  private val app = ApplicationProvider.getApplicationContext<Application>()
  private val context = BridgeReactContext(app)
  /**
   * single() fails the whole class if the package ever creates more or fewer than one native
   * module.
   */
  private val module = DrataRaPackage().createNativeModules(context).single() as DrataRaModule
  private val resolved = LinkedBlockingQueue<Any>()
  /**
   * Resolve records its first argument, with null stored as the string "null". Reject records the
   * whole argument list, so a rejection never equals an expected plain value.
   */
  private fun promise() = PromiseImpl({ args -> resolved.add(args[0] ?: "null") }, { args -> resolved.add(args.toList()) })
  private val connectivity = app.getSystemService(ConnectivityManager::class.java)!!

  private val server = StandInServer(0)
  /**
   * A getter, so the URL is read each time it is used, after setUp has started the server.
   */
  private val baseUrl get() = server.url()
  private lateinit var workManager: WorkManagerImpl

  @Before
  fun setUp() {
    server.start()
    // A fresh WorkManager with an in-memory database for each test; the module finds it through
    // WorkManagerImpl.getInstance() and so does not initialise one of its own.
    val configuration = Configuration.Builder().build()
    workManager = WorkManagerImpl(app, configuration, WorkManagerTaskExecutor(configuration.taskExecutor), true)
    // From here on WorkManagerImpl.getInstance() returns this instance.
    WorkManagerImpl.setDelegate(workManager)
  }

  @After
  fun tearDown() {
    // Clears the delegate so that no later test reaches this test's instance.
    WorkManagerImpl.setDelegate(null)
    server.stop()
  }

  /**
   * Every registration uses the same two JSON payloads. The call must resolve with null within
   * five seconds. A timeout polls null and a rejection polls a list, and either one fails the
   * assert.
   */
  private fun register(timeUnit: Int, apiKey: String = "key-1") {
    val data = JavaOnlyMap.of("background_manager_ping", "{\"source\":\"worker\"}", "network_manager_ping", "{\"source\":\"network\"}")
    module.registerDevicePingWorker(data, apiKey, baseUrl, timeUnit, promise())
    assertEquals("null", resolved.poll(5, TimeUnit.SECONDS))
  }

  /** The first ping the stand-in recorded, running the main looper meanwhile (WorkManager starts workers there). */
  private fun nextPing(): Pair<String?, String?>? {
    // At most 200 rounds of 50 ms, about ten seconds. Returns the first recorded ping as an
    // (apiKey, body) pair, or null, which fails the caller's equality check.
    repeat(200) {
      shadowOf(Looper.getMainLooper()).idle()
      server.pings().firstOrNull()?.let { return it["apiKey"] to it["body"] }
      Thread.sleep(50)
    }
    return null
  }

  @Test
  fun multiplyResolvesTheProduct() {
    module.multiply(6.0, 7.0, promise())
    assertEquals(42.0, resolved.poll())
  }

  @Test
  fun registerEnqueuesOneUniquePeriodicPingWorkWithTheIntervalOfItsTimeUnit() {
    // Expected interval for each timeUnit, in milliseconds. For example, timeUnit 2 must give
    // 3,600,000 and timeUnit 9 must give four hours.
    val intervals = mapOf(1 to TimeUnit.MINUTES.toMillis(15), 2 to TimeUnit.HOURS.toMillis(1), 3 to TimeUnit.DAYS.toMillis(1), 9 to TimeUnit.HOURS.toMillis(4))
    val ids = intervals.map { (timeUnit, interval) ->
      register(timeUnit, apiKey = "key-$timeUnit")
      // single() proves that only one work exists under the unique name after each call.
      val work = workManager.getWorkInfosForUniqueWork("DEVICE_PING_WORKER").get().single()
      val spec = workManager.workDatabase.workSpecDao().getWorkSpec(work.id.toString())!!
      assertEquals(DevicePingWorker::class.java.name, spec.workerClassName)
      assertEquals(interval, spec.intervalDuration)
      assertEquals(NetworkType.CONNECTED, spec.constraints.requiredNetworkType)
      // Only the background payload reaches the worker's input, together with base_url and
      // api_key; the network payload is not in it.
      assertEquals(mapOf("data" to "{\"source\":\"worker\"}", "base_url" to baseUrl, "api_key" to "key-$timeUnit"), spec.input.keyValueMap)
      work.id
    }
    // Four different ids, while single() above found one work each time, means each call enqueued
    // a new work in place of the last.
    assertEquals("each call replaces the work before it", 4, ids.toSet().size)
  }

  @Test
  fun theWorkRunsOnAValidatedNetworkAndSendsTheBackgroundPing() {
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    // The active network gets INTERNET and VALIDATED, so the work's CONNECTED constraint can be
    // met.
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    register(2)
    assertEquals("key-1" to "{\"source\":\"worker\"}", nextPing())
  }

  @Test
  fun aNetworkBecomingAvailableSendsTheNetworkPing() {
    register(2)
    // Registration must leave exactly one NetworkChangeCallback with the connectivity manager;
    // onAvailable is then called on it directly.
    val callback = shadowOf(connectivity).networkCallbacks.filterIsInstance<NetworkChangeCallback>().single()
    callback.onAvailable(connectivity.activeNetwork!!)
    assertEquals("key-1" to "{\"source\":\"network\"}", nextPing())
  }
}
