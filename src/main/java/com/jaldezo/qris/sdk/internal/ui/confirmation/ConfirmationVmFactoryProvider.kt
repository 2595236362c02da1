package com.jaldezo.qris.sdk.internal.ui.confirmation

import androidx.lifecycle.v
import com.jaldezo.qris.sdk.internal.helpers.viewModelFactory
import com.seldara.secretconfig.cy1
import com.seldara.secretconfig.e91

internal object ConfirmationVmFactoryProvider : cy1<v.b>(0), e91<v.b> {
    /**
     * Passes ConfirmationVmInitializer, which builds ConfirmationVm from Container's services, to
     * viewModelFactory.
     */
    override fun invoke(): v.b = viewModelFactory(ConfirmationVmInitializer)
}
