package com.jaldezo.qris.sdk.internal.ui.confirmation

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Supplies the fragment's arguments bundle for the navigation args delegate.
 */
class ArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    /**
     * A fragment with no arguments throws here rather than yielding null.
     */
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
