/*
 * Each call returns a ViewModelProvider.Factory built by viewModelFactory from
 * ConfirmationVmInitializer, which creates each ConfirmationVm.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

import androidx.lifecycle.ViewModelProvider
import com.jaldezo.qris.sdk.internal.helpers.viewModelFactory
import kotlin.jvm.internal.Lambda

internal object ConfirmationVmFactoryProvider : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = viewModelFactory(ConfirmationVmInitializer)
}
