package com.jaldezo.qris.sdk.internal.ui.confirmation

import com.jaldezo.qris.sdk.internal.containers.Container
import com.seldara.secretconfig.cy1
import com.seldara.secretconfig.e91

/**
 * Builds ConfirmationVm from Container's services, passing payment method service first, then
 * confirmation service.
 */
internal object ConfirmationVmInitializer : cy1<ConfirmationVm>(0), e91<ConfirmationVm> {
    override fun invoke(): ConfirmationVm {
        val container = Container

        return ConfirmationVm(
            container.serviceContainer.paymentMethodService,
            container.serviceContainer.confirmationService
        )
    }
}
