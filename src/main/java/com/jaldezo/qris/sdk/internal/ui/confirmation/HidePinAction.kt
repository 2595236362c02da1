/*
 * Hides the confirmation fragment's PIN dialog without touching navigation or listeners.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

internal class HidePinAction(private val fragment: ConfirmationFragment) : () -> Unit {
    override fun invoke() {
        fragment.dialogPin.hide()
    }
}
