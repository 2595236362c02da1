package com.jaldezo.qris.sdk.internal.data.models.response

import com.squareup.moshi.Json

/**
 * Every property defaults to null, so callers must null-check each one. The property links carries
 * the Json name "_links".
 */
data class QrisTransactionResponse(
    @field:Json(name = "id") val id: Int? = null,
    @field:Json(name = "transactionNumber") val transactionNumber: String? = null,
    @field:Json(name = "transactionPinToken") val transactionPinToken: TransactionToken? = null,
    @field:Json(name = "status") val status: String? = null,
    @field:Json(name = "needOtp") val needOtp: Boolean? = null,
    @field:Json(name = "otp") val otp: Otp? = null,
    @Json(name = "_links") val links: Links? = null,
    @field:Json(name = "paylaterWebUrl") val paylaterWebUrl: String? = null
)
