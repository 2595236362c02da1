/*
 * Wraps one optional href string read from the JSON key href.
 */
package com.jaldezo.qris.sdk.internal.data.models.response

import com.squareup.moshi.Json

data class Self(
    @field:Json(name = "href") val href: String? = null
)
