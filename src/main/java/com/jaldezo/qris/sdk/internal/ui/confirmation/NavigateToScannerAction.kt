/*
 * Pops the back stack down to the scanner fragment, which stays on top because inclusive is false.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

import androidx.navigation.fragment.findNavController
import com.jaldezo.qris.sdk.R

internal class NavigateToScannerAction(private val fragment: ConfirmationFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.findNavController().popBackStack(R.id.scannerFragment, false)
    }
}
