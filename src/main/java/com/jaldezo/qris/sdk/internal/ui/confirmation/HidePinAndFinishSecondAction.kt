/*
 * Hides the PIN dialog, closes the host activity when one is attached, and then signals
 * transaction failure to the listener.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

import com.jaldezo.qris.sdk.internal.InternalJaldeZoQris

internal class HidePinAndFinishSecondAction(private val fragment: ConfirmationFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.dialogPin.hide()
        fragment.activity?.finish()
        InternalJaldeZoQris.internalEventListener.onTransactionFailed()
    }
}
