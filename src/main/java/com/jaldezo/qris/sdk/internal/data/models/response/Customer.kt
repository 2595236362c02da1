/*
 * Holds a customer's name read from JSON; it is mutable and null when the key is absent.
 */
package com.jaldezo.qris.sdk.internal.data.models.response

import com.squareup.moshi.Json

data class Customer (
    @Json(name = "name")
    var name: String? = null
)
