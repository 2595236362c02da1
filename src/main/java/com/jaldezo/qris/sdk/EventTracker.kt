package com.jaldezo.qris.sdk

/**
 * Receives the tracking events fired by the SDK.
 */
interface EventTracker {
    /** Fire a named event with no parameters. */
    fun trackEvent(eventName: String)

    /** Fire a named event with optional parameters. */
    fun trackEventWithParam(eventName: String, params: Map<String, Any>? = null)
}
