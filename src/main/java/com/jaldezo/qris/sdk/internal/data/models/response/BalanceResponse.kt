/*
 * Reads the account balance from the "balance" key as a non-null Double.
 */
package com.jaldezo.qris.sdk.internal.data.models.response

import com.squareup.moshi.Json

data class BalanceResponse(
    @field:Json(name = "balance")
    val balance: Double
)
