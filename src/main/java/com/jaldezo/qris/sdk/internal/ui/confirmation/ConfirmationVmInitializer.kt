/*
 * Each call builds a new ConfirmationVm from the payment method and confirmation services held by
 * the shared Container's serviceContainer.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

import com.jaldezo.qris.sdk.internal.containers.Container.INSTANCE as Container
import kotlin.jvm.internal.Lambda

internal object ConfirmationVmInitializer : Lambda<ConfirmationVm>(0), () -> ConfirmationVm {
    override fun invoke(): ConfirmationVm {
        val container = Container

        return ConfirmationVm(
            container.serviceContainer.paymentMethodService,
            container.serviceContainer.confirmationService
        )
    }
}
