package com.jaldezo.qris.sdk.internal.data.models.response

import com.seldara.secretconfig.JsonName

/**
 * Every field is nullable and defaults to null, so TransactionToken() builds an empty token.
 */
data class TransactionToken(
    @field:JsonName(name = "tokenId")
    val tokenId: Int? = null,
    @field:JsonName(name = "expiry")
    val expiry: String? = null,
    @field:JsonName(name = "type")
    val type: String? = null,
    @field:JsonName(name = "token")
    val token: String? = null,
)
