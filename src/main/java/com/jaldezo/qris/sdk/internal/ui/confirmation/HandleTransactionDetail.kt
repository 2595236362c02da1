package com.jaldezo.qris.sdk.internal.ui.confirmation

import com.jaldezo.qris.sdk.internal.data.models.response.TransactionDetailContentResponse
import com.jaldezo.qris.sdk.internal.helpers.Pagination

internal suspend fun ConfirmationVm.handleTransactionDetail(data: Pagination<TransactionDetailContentResponse>) {
    // Only the first item is validated. An empty content list passes null to the
    // validator.
    validateTransactionDetail(data.content.firstOrNull())
}
