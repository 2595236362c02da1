package com.jaldezo.qris.sdk.internal.ui.kredivoTenor

import com.jaldezo.qris.sdk.internal.data.models.response.TransactionDetailContentResponse
import com.jaldezo.qris.sdk.internal.helpers.Pagination

internal suspend fun KredivoTenorVm.onTransactionDetailLoaded(
    pagination: Pagination<TransactionDetailContentResponse>
) {
    // Only the first item is validated; null is passed if content is empty.
    validateTransactionDetail(pagination.content.firstOrNull())
}
