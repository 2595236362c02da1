package com.jaldezo.qris.sdk.internal.data.models.response

import com.squareup.moshi.Json

/**
 * The list defaults to empty when no argument is passed.
 */
data class PaymentMethodAllowedResponse(
    /**
     * List of allowed payment methods
     */
    @Json(name = "content")
    val paymentMethods: List<PaymentMethod> = emptyList()
)
