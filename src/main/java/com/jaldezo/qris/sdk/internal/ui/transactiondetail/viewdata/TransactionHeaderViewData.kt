/*
 * Holds a transaction header's display fields: the raw amount beside its preformatted text, and a
 * status badge type.
 */
package com.jaldezo.qris.sdk.internal.ui.transactiondetail.viewdata

import com.jaldezo.qris.sdk.internal.enums.BadgeType

data class TransactionHeaderViewData(
    val title: String,
    val datetime: String,
    val amount: Double,
    val amountFormatted: String,
    val statusTitle: String,
    val statusColor: BadgeType,
)
