/*
 * Plays the host's part for the tests. onCreate builds a QRConfiguration with a logging listener,
 * installs a logging event tracker, initialises the SDK, stores a phone number in the SDK's cache
 * and starts the SDK. Every listener and tracker call writes one line under TAG, which the tests
 * read back through ShadowLog.
 */
package com.jaldezo.qris.sdk.example

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.jaldezo.qris.sdk.EventTracker
import com.jaldezo.qris.sdk.JaldeZoQris
import com.jaldezo.qris.sdk.QRConfiguration
import com.jaldezo.qris.sdk.QrisTransactionListener
import com.jaldezo.qris.sdk.internal.InternalJaldeZoQris
import com.jaldezo.qris.sdk.internal.containers.CommonContainer
import com.jaldezo.qris.sdk.internal.data.models.TransactionHistoryResult
import com.jaldezo.qris.sdk.internal.shared.util.JaldezoQrisSdk

/**
 * The example host app does the host's part and no more: builds the configuration, sets a listener
 * and an event tracker that log what they receive, initialises the SDK and starts it.
 */
class ExampleHostActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The SDK token and "SIT" here are the values job1 checks.
        val configuration = QRConfiguration.Builder(
            "example-auth-token",
            "example-refresh-token",
            "example-sdk-token",
            "SIT",
            true, // isUserEligibleQrisCpm
            false, // isSnap
            true, // redeemVoucherCode
            true, // multiSourceOfFunds
        ).setEventListener(listener).build()
        // Installed before the SDK starts, so the first screen's events go through it.
        JaldezoQrisSdk.eventTracker = tracker
        InternalJaldeZoQris.initialize(configuration)
        // The wallet keeps its user's phone number where the SDK reads it (top-up account, OTP).
        CommonContainer(this).cache.phoneNumber = "081234567890"
        // getInstance is called only after initialize has run.
        val qris: JaldeZoQris = InternalJaldeZoQris.getInstance()
        qris.start(this)
    }

    private val listener = object : QrisTransactionListener {
        // The result's string form is logged; checkStatus tests search it for field=value text.
        override fun checkStatusTransaction(result: TransactionHistoryResult?) = log("checkStatusTransaction $result")
        override fun onShowTransactionHistory() = log("onShowTransactionHistory")
        override fun onCompleteTransactionHistory(result: TransactionHistoryResult?) = log("onCompleteTransactionHistory $result")
        override fun onTransactionComplete() = log("onTransactionComplete")
        override fun onTransactionProcessing() = log("onTransactionProcessing")
        override fun onTransactionCanceled() = log("onTransactionCanceled")
        override fun onTransactionFailed() = log("onTransactionFailed")
        override fun onTransactionForbidden() = log("onTransactionForbidden")
    }

    private val tracker = object : EventTracker {
        override fun trackEvent(eventName: String) = log("trackEvent $eventName")
        override fun trackEventWithParam(eventName: String, params: Map<String, Any>?) = log("trackEventWithParam $eventName $params")
    }

    /**
     * Tests compare these exact messages, so changing their wording breaks them.
     */
    private fun log(message: String) {
        Log.i(TAG, message)
    }

    companion object {
        /**
         * Tests read the host's log through this tag.
         */
        const val TAG = "ExampleHost"
    }
}
