/*
 * Returns the same fragment it was built with on every call, with no lookup.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

import androidx.fragment.app.Fragment

class OwnerFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
