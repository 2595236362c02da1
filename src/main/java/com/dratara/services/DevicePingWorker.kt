/*
 * Sends a device ping either as a WorkManager job through doWork or at once through sendPing; both
 * build the POST with request and share one OkHttpClient.
 */
package com.dratara.services

import android.content.Context
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException

/**
 * The periodic device ping of DrataRaModule: posts the `data` string to `<base_url>/device-ping`
 * with the `api_key` header.
 */
class DevicePingWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

  override fun doWork(): Result {
    // Missing input keys become empty strings rather than a failure.
    val data = inputData.getString("data") ?: ""
    val baseUrl = inputData.getString("base_url") ?: ""
    val apiKey = inputData.getString("api_key") ?: ""
    return try {
      // A non-2xx reply or an IOException asks WorkManager to retry; use closes the response
      // either way.
      client.newCall(request(baseUrl, apiKey, data)).execute().use { if (it.isSuccessful) Result.success() else Result.retry() }
    } catch (e: IOException) {
      Log.e(TAG, "device ping failed", e)
      Result.retry()
    }
  }

  companion object {
    private const val TAG = "DevicePingWorker"
    private val client = OkHttpClient()

    private fun request(baseUrl: String, apiKey: String, data: String): Request {
      // The body type follows the first non-blank character: "  {...}" or "[...]" is sent as
      // application/json, and anything else as text/plain.
      val type = if (data.trimStart().startsWith("{") || data.trimStart().startsWith("[")) "application/json" else "text/plain"
      // Trailing slashes are dropped from the base, so a base ending in / still yields a single
      // slash before device-ping.
      return Request.Builder().url(baseUrl.trimEnd('/') + "/device-ping").header("x-api-key", apiKey)
        .post(data.toRequestBody(type.toMediaType())).build()
    }

    /** Sends one ping off the calling thread (OkHttp's dispatcher). */
    @JvmStatic
    fun sendPing(baseUrl: String, apiKey: String, data: String) {
      client.newCall(request(baseUrl, apiKey, data)).enqueue(object : Callback {
        override fun onFailure(call: Call, e: IOException) {
          Log.e(TAG, "device ping failed", e)
        }

        override fun onResponse(call: Call, response: Response) {
          // Closing the response releases its connection; the reply is otherwise ignored.
          response.close()
        }
      })
    }
  }
}
