/*
 * Tells the SDK listener the transaction was forbidden, then rewinds navigation; the String
 * argument is unused.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

import androidx.navigation.fragment.findNavController
import com.jaldezo.qris.sdk.internal.InternalJaldeZoQris

internal class ForbiddenNavigationAction(private val fragment: ConfirmationFragment) :
    (String) -> Unit {
    override fun invoke(it: String) {
        InternalJaldeZoQris.internalEventListener.onTransactionForbidden()

        // Pop back to the root of the navigation graph
        val controller = fragment.findNavController()
        // Passing the graph's own id with inclusive false keeps the graph entry itself on the
        // stack.
        controller.popBackStack(controller.graph.id, false)
    }
}
