/*
 * Two outcomes of a status check: a status with a nullable transaction id, or an error message.
 */
package com.jaldezo.qris.sdk.internal.ui.qristap.viewstate

interface QrisTapCheckStatusViewState {
    data class CheckStatusSuccess(
        val status: String,
        val transactionId: Long?
    ) : QrisTapCheckStatusViewState

    data class CheckStatusError(
        val message: String
    ) : QrisTapCheckStatusViewState
}
