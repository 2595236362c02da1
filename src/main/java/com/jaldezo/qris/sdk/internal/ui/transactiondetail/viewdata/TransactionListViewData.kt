/*
 * Holds one titled transaction row value with a key and a copyable flag.
 */
package com.jaldezo.qris.sdk.internal.ui.transactiondetail.viewdata

data class TransactionListViewData(
    val title: String,
    val value: String,
    val key: String,
    val isCopyable: Boolean,
)
