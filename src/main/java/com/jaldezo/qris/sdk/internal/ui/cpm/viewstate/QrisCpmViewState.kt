/*
 * Models the outcomes of QR bitmap generation and of a transaction-detail lookup, each as a
 * success with data or a failure with no payload.
 */
package com.jaldezo.qris.sdk.internal.ui.cpm.viewstate

import android.graphics.Bitmap
import com.jaldezo.qris.sdk.internal.data.models.TransactionHistoryResult

internal sealed interface QrisCpmViewState {
    data class GenerateSucceeded(val bitmap: Bitmap) : QrisCpmViewState
    data object GenerateFailed : QrisCpmViewState
    /**
     * These properties are var, so equality and hashCode follow their current values after any
     * change.
     */
    data class GetDetailSuccess(
        var transactionId: String,
        var status: String,
        var amount: String,
        var dateTime: String,
        var transactionHistoryResult: TransactionHistoryResult
    ) : QrisCpmViewState
    data object GetDetailFailed : QrisCpmViewState
}
