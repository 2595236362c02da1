package com.jaldezo.qris.sdk

import android.content.Context

/**
 * The SDK as a host app sees it: `InternalJaldeZoQris.initialize(configuration)`, then
 * `InternalJaldeZoQris.getInstance()` as this interface.
 */
interface JaldeZoQris {
    /** Opens the QRIS flow on the scanner screen. */
    fun start(context: Context)

    /** Fetches a transaction and reports it through the listener's checkStatusTransaction. */
    fun checkStatus(context: Context, transactionId: String)
}
