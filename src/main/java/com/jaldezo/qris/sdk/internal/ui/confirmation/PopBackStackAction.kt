/*
 * Pops the top destination and ignores the String argument; when nothing can be popped,
 * popBackStack returns false and the stack stays unchanged.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

import androidx.navigation.fragment.findNavController

internal class PopBackStackAction(private val fragment: ConfirmationFragment) :
    (String) -> Unit {
    override fun invoke(it: String) {
        fragment.findNavController().popBackStack()
    }
}
