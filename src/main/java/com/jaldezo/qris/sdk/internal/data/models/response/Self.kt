package com.jaldezo.qris.sdk.internal.data.models.response

import com.seldara.secretconfig.du1

/**
 * href defaults to null, so an instance may carry no link.
 */
data class Self(
    @field:du1(name = "href") val href: String? = null
)
