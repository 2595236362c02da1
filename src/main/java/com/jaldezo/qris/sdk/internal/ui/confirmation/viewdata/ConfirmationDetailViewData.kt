/*
 * One confirmation detail row: its type, title, amount as a Double, and a shown flag.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation.viewdata

import com.jaldezo.qris.sdk.internal.enums.TransactionDetailEnum

data class ConfirmationDetailViewData(
    var type : TransactionDetailEnum,
    var title: String,
    var value: Double,
    var isShown: Boolean
)
