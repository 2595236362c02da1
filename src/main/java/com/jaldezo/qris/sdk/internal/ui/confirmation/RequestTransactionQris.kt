/*
 * Builds a QRIS transaction request from the checkout details and PIN. It then sends the request
 * through the snap or non-snap endpoint, chosen by global configuration.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

import com.jaldezo.qris.sdk.internal.InternalJaldeZoQris
import com.jaldezo.qris.sdk.internal.data.models.request.Payments
import com.jaldezo.qris.sdk.internal.data.models.request.PromotionCouponCode
import com.jaldezo.qris.sdk.internal.data.models.request.QrisTransactionRequest

internal suspend fun ConfirmationVm.requestTransactionQris(
    promotions: List<PromotionCouponCode>,
    payments: List<Payments>,
    transactionAmount: Double,
    tipAmount: Double,
    pin: String,
    transactiontoken: String
) = service.run {
    // toLong truncates amounts to whole units, so a tip of 2500.75 becomes 2500.
    val request = QrisTransactionRequest(
        tipAmount.toLong(),
        transactionAmount.toLong(),
        payments,
        promotions,
        pin
    )
    // The flag is read on every call, so changing the configuration switches the endpoint for
    // later requests.
    if (InternalJaldeZoQris.configuration.isSnap)
        transactionQrisSnap(request, transactiontoken)
    else
        transactionQrisNonSnap(request, transactiontoken)
}
