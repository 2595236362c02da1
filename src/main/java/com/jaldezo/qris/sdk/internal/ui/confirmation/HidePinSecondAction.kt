/*
 * Only hides the fragment's PIN dialog; navigation and listener calls are left alone.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

internal class HidePinSecondAction(private val fragment: ConfirmationFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.dialogPin.hide()
    }
}
