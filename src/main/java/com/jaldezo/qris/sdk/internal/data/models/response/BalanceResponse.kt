package com.jaldezo.qris.sdk.internal.data.models.response

import com.seldara.secretconfig.du1

/**
 * balance is a non-nullable Double, so this model has no absent-balance state.
 */
data class BalanceResponse(
    @field:du1(name = "balance")
    val balance: Double
)
