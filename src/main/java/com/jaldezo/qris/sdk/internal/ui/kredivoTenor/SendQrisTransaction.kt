/*
 * Submits a QRIS payment through kredivoService, using the snap or non-snap endpoint depending on
 * the global configuration flag read at call time. Both branches build the same request, pass the
 * token separately and return the service result.
 */
package com.jaldezo.qris.sdk.internal.ui.kredivoTenor

import com.jaldezo.qris.sdk.internal.InternalJaldeZoQris
import com.jaldezo.qris.sdk.internal.data.models.request.Payments
import com.jaldezo.qris.sdk.internal.data.models.request.PromotionCouponCode
import com.jaldezo.qris.sdk.internal.data.models.request.QrisTransactionRequest

/**
 * toLong truncates fractions, so an amount of 12500.9 is sent as 12500.
 */
internal suspend fun KredivoTenorVm.sendQrisTransaction(
    transactionAmount: Double,
    tipAmount: Double,
    payments: List<Payments>,
    promotions: List<PromotionCouponCode>,
    pin: String,
    transactiontoken: String
) =
    if (InternalJaldeZoQris.configuration.isSnap) {
        kredivoService.transactionQrisSnap(
            QrisTransactionRequest(
                tipAmount = tipAmount.toLong(),
                amount = transactionAmount.toLong(),
                payments = payments,
                promotions = promotions,
                pin = pin,
            ), transactiontoken
        )
    } else {
        // Taken whenever isSnap is false.
        kredivoService.transactionQrisNonSnap(
            QrisTransactionRequest(
                tipAmount = tipAmount.toLong(),
                amount = transactionAmount.toLong(),
                payments = payments,
                promotions = promotions,
                pin = pin,
            ), transactiontoken
        )
    }
