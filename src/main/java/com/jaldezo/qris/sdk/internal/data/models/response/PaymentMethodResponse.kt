/*
 * Maps one payment method from JSON through Moshi, nesting a PaymentMethodAction under the
 * "action" key beside enabled and clickable flags.
 */
package com.jaldezo.qris.sdk.internal.data.models.response

import com.squareup.moshi.Json

/**
 * All properties are nullable, so callers must handle null for any of them, flags included.
 */
data class PaymentMethodResponse(
    @field:Json(name = "id")
    val id: String?,
    @field:Json(name = "category")
    val category: String?,
    @field:Json(name = "code")
    val code: String?,
    @field:Json(name = "iconUrl")
    val iconUrl: String?,
    @field:Json(name = "title")
    val title: String?,
    @field:Json(name = "description")
    val description : String?,
    @field:Json(name = "message")
    val message: String?,
    @field:Json(name = "action")
    val action: PaymentMethodAction?,
    @field:Json(name = "enabled")
    val enabled: Boolean?,
    @field:Json(name = "clickable")
    val clickable: Boolean?
)
