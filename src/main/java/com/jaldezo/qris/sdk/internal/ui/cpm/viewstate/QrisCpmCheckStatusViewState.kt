/*
 * Models a status-check result: a status string with an optional transaction id, or an error
 * message.
 */
package com.jaldezo.qris.sdk.internal.ui.cpm.viewstate

internal sealed interface QrisCpmCheckStatusViewState {
    /**
     * The transaction id is nullable, so a success can carry no id.
     */
    data class CheckStatusSuccess(val status: String, val transactionId: Long?) : QrisCpmCheckStatusViewState
    data class CheckStatusError(val message: String) : QrisCpmCheckStatusViewState
}
