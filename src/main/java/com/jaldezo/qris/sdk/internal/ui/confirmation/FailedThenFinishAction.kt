/*
 * Reports a failed transaction first, then finishes the host activity if attached; the String
 * argument is ignored.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

import com.jaldezo.qris.sdk.internal.InternalJaldeZoQris

internal class FailedThenFinishAction(private val fragment: ConfirmationFragment) :
    (String) -> Unit {
    override fun invoke(it: String) {
        InternalJaldeZoQris.internalEventListener.onTransactionFailed()
        fragment.activity?.finish()
    }
}
