/*
 * Holds a tip as amount, percentage and TipType, each null when absent; its Json annotations have
 * no field: use-site target.
 */
package com.jaldezo.qris.sdk.internal.data.models.response

import com.jaldezo.qris.sdk.internal.enums.TipType
import com.squareup.moshi.Json

data class Tip(
    @Json(name = "amount") var amount: Double? = null,
    @Json(name = "percentage") var percentage: Double? = null,
    @Json(name = "type") var type: TipType? = null
)
