package com.jaldezo.qris.sdk.internal.data.models.response

import com.seldara.secretconfig.du1

/**
 * Every property is nullable with no default, so each one must be passed explicitly, even when
 * null.
 */
data class PaymentMethod(
    /**
     * Unique identifier for the payment method
     */
    @field:du1(name = "id")
    val id: Int?,
    /**
     * Display name of the payment method
     */
    @field:du1(name = "name")
    val name: String?,
    /**
     * URL for this payment method
     */
    @field:du1(name = "url")
    val url: String?,
    /**
     * Icon URL
     */
    @field:du1(name = "iconUrl")
    val icon: String?,
    @field:du1(name = "category")
    val category: String?
)
