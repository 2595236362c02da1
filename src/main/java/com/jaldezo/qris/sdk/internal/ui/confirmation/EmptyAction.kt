/*
 * A no-op callback that returns Unit where a () -> Unit is required.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

internal object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
