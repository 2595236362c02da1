package com.jaldezo.qris.sdk

import com.jaldezo.qris.sdk.internal.data.models.TransactionHistoryResult

/**
 * QrisTransactionListener — client callbacks the SDK fires as a transaction
 * proceeds.
 */
interface QrisTransactionListener {

    /** Requests a status check for the given transaction. */
    fun checkStatusTransaction(result: TransactionHistoryResult? = null)

    /** Transaction history is to be shown. */
    fun onShowTransactionHistory()

    /** Transaction history completed, with the given result. */
    fun onCompleteTransactionHistory(result: TransactionHistoryResult? = null)

    /** Transaction is complete */
    fun onTransactionComplete()

    /** Transaction is still processing. */
    fun onTransactionProcessing()

    /** Transaction canceled. */
    fun onTransactionCanceled()

    /** Transaction failed. */
    fun onTransactionFailed()

    /** Transaction forbidden. */
    fun onTransactionForbidden()
}
