/*
 * Wraps the optional self link of a JSON response for Moshi.
 */
package com.jaldezo.qris.sdk.internal.data.models.response

import com.squareup.moshi.Json

data class Links(
    @field:Json(name = "self") val self: Self? = null
)
