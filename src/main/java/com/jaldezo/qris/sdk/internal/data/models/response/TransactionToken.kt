/*
 * Holds a token read through Moshi; every property is nullable and defaults to null, so absent
 * keys leave fields null.
 */
package com.jaldezo.qris.sdk.internal.data.models.response

import com.squareup.moshi.Json

data class TransactionToken(
    @field:Json(name = "tokenId")
    val tokenId: Int? = null,
    @field:Json(name = "expiry")
    val expiry: String? = null,
    @field:Json(name = "type")
    val type: String? = null,
    @field:Json(name = "token")
    val token: String? = null,
)
