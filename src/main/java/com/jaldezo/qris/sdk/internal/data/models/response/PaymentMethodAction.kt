package com.jaldezo.qris.sdk.internal.data.models.response

import com.seldara.secretconfig.du1

/**
 * Title, type and uri are all nullable; none has a default.
 */
data class PaymentMethodAction(
    @field:du1(name = "title")
    val title: String?,
    @field:du1(name = "type")
    val type: String?,
    @field:du1(name = "uri")
    val uri: String?
)
