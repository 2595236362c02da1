package com.jaldezo.qris.sdk.internal.shared.util

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Process-wide events from the network layer to the SDK's activity. Buffered, so a publisher never
 * waits for a collector (the activity collects on the main thread).
 */
object EventBus {
    private val _events = MutableSharedFlow<Any>(extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val events: SharedFlow<Any> = _events.asSharedFlow()

    suspend fun publish(event: Any) = _events.emit(event)

    enum class Event { UNAUTHORIZED, START_LOADING, FINISHED_LOADING, NO_INTERNET_CONNECTION }
}
