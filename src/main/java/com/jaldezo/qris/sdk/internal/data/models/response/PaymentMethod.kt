package com.jaldezo.qris.sdk.internal.data.models.response

import com.squareup.moshi.Json

/**
 * Every property is nullable with no default, so each one must be passed explicitly, even when
 * null.
 */
data class PaymentMethod(
    /**
     * Unique identifier for the payment method
     */
    @field:Json(name = "id")
    val id: Int?,
    /**
     * Display name of the payment method
     */
    @field:Json(name = "name")
    val name: String?,
    /**
     * URL for this payment method
     */
    @field:Json(name = "url")
    val url: String?,
    /**
     * Icon URL
     */
    @Json(name = "iconUrl")
    val icon: String?,
    @field:Json(name = "category")
    val category: String?
)
