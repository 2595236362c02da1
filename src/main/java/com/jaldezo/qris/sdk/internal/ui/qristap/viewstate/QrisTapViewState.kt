/*
 * States of the QR tap screen, as cases of one interface extending BaseViewState: transaction
 * detail results, an expired token, three kinds of PIN failure and QR generation results.
 */
package com.jaldezo.qris.sdk.internal.ui.qristap.viewstate

import com.jaldezo.qris.sdk.internal.base.BaseViewState
import com.jaldezo.qris.sdk.internal.data.models.TransactionHistoryResult

interface QrisTapViewState : BaseViewState {

    /**
     * Its fields are var, so a held instance can change in place; transactionId is a String here
     * but a Long in GenerateSuccess.
     */
    data class GetDetailSuccess(
        var transactionId: String,
        var status: String,
        var amount:String,
        var dateTime:String,
        var transactionHistoryResult: TransactionHistoryResult
    ) : QrisTapViewState

    data object GetDetailFailed : QrisTapViewState

    data object TransactionTokenExpired : QrisTapViewState
    data class ErrorPinNotMatch(var message:String) : QrisTapViewState
    data class ErrorPinPermanentLock(var message:String) : QrisTapViewState
    data class ErrorPinTemporaryLock(var message:String) : QrisTapViewState

    data class GenerateSuccess(
        val qrContent: String,
        val id: Long
    ) : QrisTapViewState

    data class GenerateError(
        val message: String
    ) : QrisTapViewState
}
