/*
 * A React Native native module that schedules a recurring background ping through WorkManager and
 * also hands a ping action to a network-change callback. registerDevicePingWorker turns a timeUnit
 * code into a repeat interval, passes the ping payload, base URL and key as worker input, enqueues
 * the work under one unique name, then swaps in a fresh network callback. The current callback is
 * kept in a field so each registration can replace the previous one. WorkManager is initialized
 * with a default configuration only when no instance exists yet.
 */
package com.dratara

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.util.Log
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.workDataOf
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.seldara.secretconfig.NetworkChangeCallback
import com.dratara.services.DevicePingWorker
import java.util.concurrent.TimeUnit

class DrataRaModule(reactContext: ReactApplicationContext) :
  ReactContextBaseJavaModule(reactContext), Configuration.Provider {
  /**
   * The getter looks up the system service on every access instead of caching it.
   */
  private val connectivityManager: ConnectivityManager
    get() = reactApplicationContext.getSystemService(ConnectivityManager::class.java) as ConnectivityManager
  /**
   * Holds the callback currently registered with the connectivity manager; it is null before the
   * first registration.
   */
  private var networkCallback: ConnectivityManager.NetworkCallback? = null
  companion object {
    private val TAG = "DrataRa"
    const val NAME = "DrataRa"
  }

  override fun getName(): String {
    return NAME
  }

  @ReactMethod
  fun multiply(a: Double, b: Double, promise: Promise) {
    promise.resolve(a * b)
  }

  @ReactMethod
  fun registerDevicePingWorker(data: ReadableMap, apiKey: String, baseUrl: String, timeUnit: Int, promise: Promise) {
    try {
      Log.e(TAG, "registering device ping worker : baseUrl=${baseUrl}, timeUnit=${timeUnit}")
      // Repeat interval: 1 = every 15 minutes, 2 = hourly, 3 = daily, otherwise every 4 hours
      val finalDelay = when (timeUnit) {
        1 -> 15L
        2 -> 1L
        3 -> 1L
        else -> 4L
      }

      val finalTimeUnit = when (timeUnit) {
        1 -> TimeUnit.MINUTES
        2 -> TimeUnit.HOURS
        3 -> TimeUnit.DAYS
        else -> TimeUnit.HOURS
      }

      val workManager = getWorkManager()
      val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
      // A missing key becomes an empty string, so the worker input never holds null.
      val inputData = data.getString("background_manager_ping") ?: ""
      val workData = workDataOf("data" to inputData, "base_url" to baseUrl, "api_key" to apiKey)
      val request: PeriodicWorkRequest = PeriodicWorkRequestBuilder<DevicePingWorker>(finalDelay, finalTimeUnit)
        .setInputData(workData).setConstraints(constraints).addTag("DEVICE_PING_WORKER").build()
      // With a fixed unique name and CANCEL_AND_REENQUEUE, calling again replaces the earlier
      // schedule and its input data instead of adding a second worker.
      workManager.enqueueUniquePeriodicWork("DEVICE_PING_WORKER", ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE, request)
      val networkPing = data.getString("network_manager_ping") ?: ""
      // The immediate ping uses the network_manager_ping entry, which is separate from the payload
      // given to the worker.
      val callback = getNetworkCallback { DevicePingWorker.sendPing(baseUrl, apiKey, networkPing) }
      registerNetworkListener(callback)
      // The promise resolves only after both the schedule and the listener are in place; any
      // exception before that rejects it.
      promise.resolve(null)

    } catch (e: Exception) {
      Log.e(TAG, "failed to registerDevicePingWorker", e)
      promise.reject(e)
    }
  }

  override fun getWorkManagerConfiguration(): Configuration {
    return Configuration.Builder().build()
  }

  private fun getWorkManager(): WorkManager {
    // The no-argument lookup is checked so that initialization runs only when no instance exists;
    // the context-taking lookup below then returns it.
    val instance = WorkManagerImpl.getInstance()

    if (instance == null) {
      initializeWorkManager()
    }

    return WorkManagerImpl.getInstance(reactApplicationContext)
  }

  private fun initializeWorkManager(){
    WorkManagerImpl.initialize(reactApplicationContext, getWorkManagerConfiguration())
  }

  private fun registerNetworkListener(callback: ConnectivityManager.NetworkCallback) {
    Log.i(TAG, "registerNetworkListener")

    try {
      // The previously registered callback is removed first; if unregistering throws, the catch lets
      // registration go on.
      networkCallback?.let { connectivityManager.unregisterNetworkCallback(it) }
      networkCallback = null
    } catch (ex: Exception) {
      Log.e(TAG, "failed to unregister network listener", ex)
    }

    NetworkRequest.Builder()
      .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
      .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
      .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
      .build()

    // The callback follows the system default network, and the field is set afterwards so the next
    // registration unregisters this one.
    connectivityManager.registerDefaultNetworkCallback(callback);
    networkCallback = callback
  }

  /**
   * The action is passed through unchanged, and when it runs is decided by NetworkChangeCallback.
   */
  private fun getNetworkCallback(action: () -> Unit): ConnectivityManager.NetworkCallback {
    return NetworkChangeCallback(reactApplicationContext, action)
  }
}
