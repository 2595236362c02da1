package com.jaldezo.qris.sdk.internal.data.models.response

import com.jaldezo.qris.sdk.internal.enums.TipType
import com.seldara.secretconfig.du1

/**
 * All three default to null, so each may be absent independently of the others.
 */
data class Tip(
    @du1(name = "amount") var amount: Double? = null,
    @du1(name = "percentage") var percentage: Double? = null,
    @du1(name = "type") var type: TipType? = null
)
