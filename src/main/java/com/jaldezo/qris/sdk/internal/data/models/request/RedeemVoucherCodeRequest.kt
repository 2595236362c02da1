/*
 * Voucher redemption data with a Double price, lacking the Json annotations and Serializable used
 * by the other request models.
 */
package com.jaldezo.qris.sdk.internal.data.models.request

import com.jaldezo.qris.sdk.internal.enums.PaymentMethod

data class RedeemVoucherCodeRequest(
    val campaignCode: String,
    val totalPrice:Double,
    val paymentMethod: PaymentMethod,
    val merchantId:String,
    val nns: String
)
