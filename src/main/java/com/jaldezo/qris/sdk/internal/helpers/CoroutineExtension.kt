package com.jaldezo.qris.sdk.internal.helpers

import androidx.lifecycle.viewModelScope
import com.jaldezo.qris.sdk.internal.InternalJaldeZoQris
import com.jaldezo.qris.sdk.internal.base.ApViewModel
import com.jaldezo.qris.sdk.internal.data.models.ApiResult
import com.jaldezo.qris.sdk.internal.data.models.ErrorResult
import com.jaldezo.qris.sdk.internal.shared.util.EventBus
import com.seldara.secretconfig.vg3
import com.seldara.secretconfig.xe1
import com.seldara.secretconfig.xg3
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal suspend fun <R> ApViewModel.networkCall(
    showLoading: Boolean = true,
    customConnectionErrorHandling: Boolean = false,
    block: suspend () -> vg3<R>
): ApiResult<R> {
    if (showLoading) {
        EventBus.publish(EventBus.Event.START_LOADING)
    }
    val scope = viewModelScope
    val response: Deferred<vg3<R>> = scope.async(Dispatchers.IO) {
        // Without a connection the scope is cancelled, unless the caller handles it itself
        if (!isInternetAvailable(InternalJaldeZoQris.configuration.context) && !customConnectionErrorHandling) {
            EventBus.publish(EventBus.Event.NO_INTERNET_CONNECTION)
            // Cancelling here makes the await in collectResult throw CancellationException, which
            // the generic Exception catch records.
            cancel("No Internet connection")
        }
        block()
    }
    return collectResult(response)
}

private suspend fun <R> collectResult(response: Deferred<vg3<R>>): ApiResult<R> {
    val result = ApiResult<R>()
    try {
        val apiResponse = response.await()
        if (apiResponse.a.q == 401 || apiResponse.a.q == 403) {
            EventBus.publish(EventBus.Event.UNAUTHORIZED)
            response.cancel("Unauthorized")
        }
        result.response = apiResponse
        // When b is null this throws, and the generic catch records it as the exception while
        // response stays set.
        result.data = apiResponse.b!!
    } catch (e: SocketTimeoutException) {
        result.exception = e
        result.response = vg3.a(408, xg3.a.a("Server timeout"))
    } catch(e: UnknownHostException) {
        result.exception = e
        result.response = vg3.a(408, xg3.a.a("Server timeout"))
    } catch(e: UnknownServiceException) {
        result.exception = e
        result.response = vg3.a(400, xg3.a.a("Unknown Service Exception"))
    } catch (e: Exception) {
        result.exception = e
    }
    // Published on every path, even when showLoading was false and no START_LOADING was sent.
    EventBus.publish(EventBus.Event.FINISHED_LOADING)
    return result
}

internal fun ApViewModel.uiJob(block: suspend CoroutineScope.() -> Unit) = viewModelScope.launch(main, block = block)
internal fun ApViewModel.ioJob(block: suspend CoroutineScope.() -> Unit) = viewModelScope.launch(IO, block = block)

internal suspend fun <R> ApiResult<R>.successResponse(block: suspend R.() -> Unit) = apply {
    if (isSuccess && response?.b != null) {
        with(response!!) {
            if (b != null) {
                block(b!!)
            }
        }
    }
}

internal suspend fun <R> ApiResult<R>.failureResponse(block: suspend ErrorResult.() -> Unit) = apply {
    // A result without an exception never reaches block, whatever its response holds.
    if (!isSuccess && exception != null) {
        response?.errorResult()?.let { block(it) }
    }
}

/**
 * extract error response
 */
private fun <T> vg3<T>.errorResult(): ErrorResult {
    val bytesString = c?.p()
    // A null or empty body still yields an ErrorResult carrying a.q.
    if (bytesString.isNullOrEmpty()) return ErrorResult(a.q, "Unknown error")
    return try {
        xe1().b(bytesString) as ErrorResult
    } catch (e: Exception) {
        // When parsing fails, the raw body text becomes the message.
        ErrorResult(a.q, bytesString)
    }
}
