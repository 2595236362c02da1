/*
 * Stateless object that only notifies the SDK listener of a failed transaction and ignores its
 * message.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

import com.jaldezo.qris.sdk.internal.InternalJaldeZoQris

internal object LogTransactionFailedAction : (String) -> Unit {
    override fun invoke(it: String) {
        InternalJaldeZoQris.internalEventListener.onTransactionFailed()
    }
}
