/*
 * Finishes the host activity if attached, then reports a failed transaction; the String argument
 * is ignored.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

import com.jaldezo.qris.sdk.internal.InternalJaldeZoQris

internal class FailAndFinishAction(private val fragment: ConfirmationFragment) :
    (String) -> Unit {
    override fun invoke(it: String) {
        fragment.activity?.finish()
        InternalJaldeZoQris.internalEventListener.onTransactionFailed()
    }
}
