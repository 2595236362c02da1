/*
 * Carries a voucher redemption result: the four text fields default to empty strings and data
 * defaults to null.
 */
package com.jaldezo.qris.sdk.internal.data.models.response

data class RedeemVoucherCodeResponse(
    val code: String = "",
    val codeName: String = "",
    val status: String = "",
    val message: String = "",
    val data: ApplyVoucherItem? = null
)
