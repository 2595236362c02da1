/*
 * Passes the token to kredivoService and returns its transaction-detail result unchanged.
 */
package com.jaldezo.qris.sdk.internal.ui.kredivoTenor

internal suspend fun KredivoTenorVm.fetchTransactionDetail(transactionToken: String) = kredivoService.getTransactionDetail(transactionToken)
