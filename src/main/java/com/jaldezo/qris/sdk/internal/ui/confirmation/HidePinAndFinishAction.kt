/*
 * Hides the PIN dialog, finishes the host activity if still attached, then reports a failed
 * transaction to the listener.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

import com.jaldezo.qris.sdk.internal.InternalJaldeZoQris

internal class HidePinAndFinishAction(private val fragment: ConfirmationFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.dialogPin.hide()
        fragment.activity?.finish()
        InternalJaldeZoQris.internalEventListener.onTransactionFailed()
    }
}
