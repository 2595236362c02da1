package com.jaldezo.qris.sdk.internal.data.models.response

import com.seldara.secretconfig.du1

/**
 * The list defaults to empty when no argument is passed.
 */
data class PaymentMethodAllowedResponse(
    /**
     * List of allowed payment methods
     */
    @field:du1(name = "content")
    val paymentMethods: List<PaymentMethod> = emptyList()
)
