/*
 * Moshi maps each field of one payment entry to its same-named JSON key; amount is non-null and
 * defaults to "0", while the others are nullable.
 */
package com.jaldezo.qris.sdk.internal.data.models.request

import com.squareup.moshi.Json
import java.io.Serializable

data class Payments(
    @field:Json(name = "method") var method: String? = "",
    @field:Json(name = "amount") var amount: String = "0",
    @field:Json(name = "partner") var partner: String? = "",
    @field:Json(name = "tenor") var tenor: String? = "",
    @field:Json(name = "code") var code: String? = ""
) :
    Serializable
