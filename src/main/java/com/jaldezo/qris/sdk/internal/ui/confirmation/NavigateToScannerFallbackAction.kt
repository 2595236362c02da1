/*
 * Returns to the scanner fragment; if it is not on the back stack, popBackStack returns false and
 * nothing is popped.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

import androidx.navigation.fragment.findNavController
import com.jaldezo.qris.sdk.R

internal class NavigateToScannerFallbackAction(private val fragment: ConfirmationFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.findNavController().popBackStack(R.id.scannerFragment, false)
    }
}
