package com.jaldezo.qris.sdk.internal.ui.confirmation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Uses the given extras producer first, then the owner's default extras, else empty extras.
 */
class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    /**
     * The explicit producer comes first; if it returns null, the owner's defaults are used, and an
     * owner without defaults gives Empty.
     */
    override fun invoke() =
        extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
