/*
 * Contract for loading one transaction's history result by id, wrapped in a Kotlin Result.
 */
package com.jaldezo.qris.sdk.internal.domain.repository

import com.jaldezo.qris.sdk.internal.data.models.TransactionHistoryResult

interface TransactionDetailRepository {
    suspend fun getTransactionDetail(id: String): Result<TransactionHistoryResult>
}
