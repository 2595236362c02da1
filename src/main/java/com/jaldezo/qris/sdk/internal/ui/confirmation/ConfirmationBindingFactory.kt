/*
 * Turns an already inflated view into the confirmation fragment's generated binding, usable
 * wherever a View-to-binding function is needed.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

import android.view.View
import com.jaldezo.qris.sdk.databinding.ConfirmationFragmentBinding

internal object ConfirmationBindingFactory : (View) -> ConfirmationFragmentBinding {
    override fun invoke(view: View) = ConfirmationFragmentBinding.bind(view)
}
