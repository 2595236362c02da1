package com.jaldezo.qris.sdk.internal.data.models.response

import com.seldara.secretconfig.du1

/**
 * Every property defaults to null, so callers must null-check each one. The property links carries
 * the du1 name "_links".
 */
data class QrisTransactionResponse(
    @field:du1(name = "id") val id: Int? = null,
    @field:du1(name = "transactionNumber") val transactionNumber: String? = null,
    @field:du1(name = "transactionPinToken") val transactionPinToken: TransactionToken? = null,
    @field:du1(name = "status") val status: String? = null,
    @field:du1(name = "needOtp") val needOtp: Boolean? = null,
    @field:du1(name = "otp") val otp: Otp? = null,
    @field:du1(name = "_links") val links: Links? = null,
    @field:du1(name = "paylaterWebUrl") val paylaterWebUrl: String? = null
)
