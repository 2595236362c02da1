package com.jaldezo.qris.sdk.internal.data.models.response

import com.seldara.secretconfig.du1

/**
 * Unlike PaymentMethod, id is a String here. enabled and clickable are nullable Booleans, so
 * compare them with true rather than using them directly.
 */
data class PaymentMethodResponse(
    @field:du1(name = "id")
    val id: String?,
    @field:du1(name = "category")
    val category: String?,
    @field:du1(name = "code")
    val code: String?,
    @field:du1(name = "iconUrl")
    val iconUrl: String?,
    @field:du1(name = "title")
    val title: String?,
    @field:du1(name = "description")
    val description : String?,
    @field:du1(name = "message")
    val message: String?,
    @field:du1(name = "action")
    val action: PaymentMethodAction?,
    @field:du1(name = "enabled")
    val enabled: Boolean?,
    @field:du1(name = "clickable")
    val clickable: Boolean?
)
