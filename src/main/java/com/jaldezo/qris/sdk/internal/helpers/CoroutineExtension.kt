/*
 * Runs Retrofit calls for an ApViewModel in coroutines and turns their outcome into an ApiResult.
 * networkCall publishes START_LOADING on the EventBus, runs the request on the IO dispatcher
 * inside viewModelScope, and hands the Deferred to collectResult. collectResult awaits it, maps
 * transport exceptions to synthetic error responses and then publishes FINISHED_LOADING. Callers
 * chain successResponse and failureResponse on the result, and failures read the error body as a
 * JSON ErrorResult or as raw text.
 */
package com.jaldezo.qris.sdk.internal.helpers

import androidx.lifecycle.viewModelScope
import com.jaldezo.qris.sdk.internal.InternalJaldeZoQris
import com.jaldezo.qris.sdk.internal.base.ApViewModel
import com.jaldezo.qris.sdk.internal.data.models.ApiResult
import com.jaldezo.qris.sdk.internal.data.models.ErrorResult
import com.jaldezo.qris.sdk.internal.shared.util.EventBus
import retrofit2.Response
import com.google.gson.Gson
import okhttp3.ResponseBody.Companion.toResponseBody
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal suspend fun <R> ApViewModel.networkCall(
    showLoading: Boolean = true,
    customConnectionErrorHandling: Boolean = false,
    block: suspend () -> Response<R>
): ApiResult<R> {
    if (showLoading) {
        EventBus.publish(EventBus.Event.START_LOADING)
    }
    val scope = viewModelScope
    val response: Deferred<Response<R>> = scope.async(Dispatchers.IO) {
        // Without a connection the scope is cancelled, unless the caller handles it itself
        if (!isInternetAvailable(InternalJaldeZoQris.configuration.context) && !customConnectionErrorHandling) {
            EventBus.publish(EventBus.Event.NO_INTERNET_CONNECTION)
            // cancel only marks this job cancelled, so block() still starts; await then throws
            // CancellationException, which collectResult stores as the exception and
            // failureResponse skips.
            cancel("No Internet connection")
        }
        block()
    }
    return collectResult(response)
}

private suspend fun <R> collectResult(response: Deferred<Response<R>>): ApiResult<R> {
    val result = ApiResult<R>()
    try {
        val apiResponse = response.await()
        if (apiResponse.code() == 401 || apiResponse.code() == 403) {
            EventBus.publish(EventBus.Event.UNAUTHORIZED)
            response.cancel("Unauthorized")
        }
        result.response = apiResponse
        // For a non-2xx status Retrofit's body() is null, so !! throws and the generic catch
        // records the exception while response stays set, which lets failureResponse read the
        // error body.
        result.data = apiResponse.body()!!
    } catch (e: SocketTimeoutException) {
        result.exception = e
        // Timeouts and unknown hosts both become a synthetic 408 response whose error body is this
        // plain text.
        result.response = Response.error(408, "Server timeout".toResponseBody())
    } catch(e: UnknownHostException) {
        result.exception = e
        result.response = Response.error(408, "Server timeout".toResponseBody())
    } catch(e: UnknownServiceException) {
        result.exception = e
        result.response = Response.error(400, "Unknown Service Exception".toResponseBody())
    } catch (e: Exception) {
        // Any other exception, including CancellationException from await, leaves response null
        // unless it was set above.
        result.exception = e
    }
    EventBus.publish(EventBus.Event.FINISHED_LOADING)
    return result
}

/**
 * Both launches belong to viewModelScope, so they are cancelled together with the ViewModel.
 */
internal fun ApViewModel.uiJob(block: suspend CoroutineScope.() -> Unit) = viewModelScope.launch(main, block = block)
internal fun ApViewModel.ioJob(block: suspend CoroutineScope.() -> Unit) = viewModelScope.launch(io, block = block)

internal suspend fun <R> ApiResult<R>.successResponse(block: suspend (R) -> Unit) = apply {
    // Returns the same result through apply, so failureResponse can be chained after it.
    if (isSuccess && response?.body() != null) {
        with(response!!) {
            if (body() != null) {
                block(body()!!)
            }
        }
    }
}

internal suspend fun <R> ApiResult<R>.failureResponse(block: suspend (ErrorResult) -> Unit) = apply {
    // A result without an exception never reaches block, whatever its response holds. Without a
    // connection the call is cancelled and the no-connection sheet speaks for it.
    if (!isSuccess && exception != null && exception !is CancellationException) {
        // Code 0 marks a failure that has no response to read a status from.
        block(response?.errorResult() ?: ErrorResult(0, exception?.message ?: "Unknown error"))
    }
}

/**
 * extract error response
 */
private fun <T> Response<T>.errorResult(): ErrorResult {
    // string() consumes the body, so it can be read only once per response.
    val bytesString = errorBody()?.string()
    if (bytesString.isNullOrEmpty()) return ErrorResult(code(), "Unknown error")
    return try {
        // For example, code 502 with the body "Bad gateway" fails to parse and yields
        // ErrorResult(502, "Bad gateway").
        Gson().fromJson(bytesString, ErrorResult::class.java) as ErrorResult
    } catch (e: Exception) {
        ErrorResult(code(), bytesString)
    }
}
