/*
 * Describes the navigation action from the transaction result screen to the transaction detail
 * screen. A caller obtains a NavDirections from the companion factory, and the navigator reads its
 * actionId and its arguments Bundle. The Bundle stores transactionId as a string and the history
 * result as a Parcelable, falling back to Serializable.
 */
package com.jaldezo.qris.sdk.internal.ui.transactionResult

import android.os.Bundle
import android.os.Parcelable
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.internal.data.models.TransactionHistoryResult
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * The private constructor means the class is only a namespace for the nested action type and its
 * factory.
 */
class TransactionResultFragmentDirections private constructor() {
  data class ActionToTransactionDetailFragment(
    val transactionId: String,
    val transactionHistoryResult: TransactionHistoryResult
  ) : NavDirections {
    /**
     * The action id comes from the generated R class and must match an action declared in the
     * navigation resources.
     */
    override val actionId: Int = R.id.actionToTransactionDetailFragment

    /**
     * The getter builds a new Bundle on every read, so a later change to the returned Bundle does
     * not affect other reads. It throws UnsupportedOperationException if TransactionHistoryResult
     * implements neither Parcelable nor Serializable.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("transactionId", this.transactionId)
        if (Parcelable::class.java.isAssignableFrom(TransactionHistoryResult::class.java)) {
          val local = this.transactionHistoryResult
          result.putParcelable("transactionHistoryResult", local as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransactionHistoryResult::class.java)) {
          val local = this.transactionHistoryResult
          result.putSerializable("transactionHistoryResult", local as Serializable)
        } else {
          throw UnsupportedOperationException(TransactionHistoryResult::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Returns the NavDirections type, so callers see only actionId and arguments.
     */
    fun actionToTransactionDetailFragment(transactionId: String,
        transactionHistoryResult: TransactionHistoryResult): NavDirections =
        ActionToTransactionDetailFragment(transactionId, transactionHistoryResult)
  }
}
