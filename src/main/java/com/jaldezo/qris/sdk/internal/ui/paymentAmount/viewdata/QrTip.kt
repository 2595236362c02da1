/*
 * Mutable holder for a tip amount, percentage and TipType, all nullable and defaulting to null.
 */
package com.jaldezo.qris.sdk.internal.ui.paymentAmount.viewdata

import com.jaldezo.qris.sdk.internal.enums.TipType

data class QrTip (
    var amount: Double? = null,
    var percentage: Double? = null,
    var type: TipType? = null
)
