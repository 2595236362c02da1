/*
 * Sealed set of outcomes for the CPM authorization screen: an expired transaction token, a
 * generated QR payload with its id, a generation error, and three PIN failure kinds that each
 * carry a message.
 */
package com.jaldezo.qris.sdk.internal.ui.cpmauth.viewstate

import com.jaldezo.qris.sdk.internal.base.BaseViewState

sealed interface CpmAuthViewState : BaseViewState {
    data object TransactionTokenExpired : CpmAuthViewState

    data class GenerateSuccess(val qrContent: String, val id: Long) : CpmAuthViewState

    data class GenerateError(val message: String) : CpmAuthViewState

    data class ErrorPinNotMatch(var message: String) : CpmAuthViewState

    data class ErrorPinPermanentLock(var message: String) : CpmAuthViewState

    data class ErrorPinTemporaryLock(var message: String) : CpmAuthViewState
}
