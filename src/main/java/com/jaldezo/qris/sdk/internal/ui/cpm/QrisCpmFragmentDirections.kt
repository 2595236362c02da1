/*
 * Builds the navigation action from the CPM screen to the transaction result screen. The companion
 * factory wraps ten values in ActionCpmFragmentToTransactionResultFragment. Its actionId names the
 * graph action, and its arguments getter packs each value into a Bundle keyed by the field's own
 * name. Nine of the values are strings. The TransactionHistoryResult is stored as Parcelable or
 * Serializable, depending on which interface its class implements. The private constructor leaves
 * the outer class as a namespace for the nested type and factory.
 */
package com.jaldezo.qris.sdk.internal.ui.cpm

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.internal.data.models.TransactionHistoryResult
import java.io.Serializable

class QrisCpmFragmentDirections private constructor() {
  data class ActionCpmFragmentToTransactionResultFragment(
          val transactionId: String,
          val status: String,
          val merchantName: String,
          val createdAt: String,
          val amount: String,
          val qrType: String,
          val transactionHistoryResult: TransactionHistoryResult,
          val paymentMethod: String,
          val discount: String,
          val totalAmount: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_cpmFragment_to_transactionResultFragment

    /**
     * Builds a fresh Bundle on every read, so each caller gets its own copy of the current field
     * values.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("transactionId", this.transactionId)
        result.putString("status", this.status)
        result.putString("merchantName", this.merchantName)
        result.putString("createdAt", this.createdAt)
        result.putString("amount", this.amount)
        result.putString("qrType", this.qrType)
        // Parcelable is checked first, so a class that implements both interfaces is stored with
        // putParcelable. The reading side has to use the matching getter.
        if (Parcelable::class.java.isAssignableFrom(TransactionHistoryResult::class.java)) {
          result.putParcelable("transactionHistoryResult",
                  this.transactionHistoryResult as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransactionHistoryResult::class.java)) {
          result.putSerializable("transactionHistoryResult",
                  this.transactionHistoryResult as Serializable)
        } else {
          // The check depends only on the class, not the instance, so if this branch is reached it
          // throws on every read of arguments.
          throw UnsupportedOperationException(TransactionHistoryResult::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("paymentMethod", this.paymentMethod)
        result.putString("discount", this.discount)
        result.putString("totalAmount", this.totalAmount)
        return result
      }
  }

  companion object {
    /**
     * The return type is NavDirections rather than the concrete class, so callers see only
     * actionId and arguments.
     */
    fun actionCpmFragmentToTransactionResultFragment(
        transactionId: String,
        status: String,
        merchantName: String,
        createdAt: String,
        amount: String,
        qrType: String,
        transactionHistoryResult: TransactionHistoryResult,
        paymentMethod: String,
        discount: String,
        totalAmount: String
    ): NavDirections = ActionCpmFragmentToTransactionResultFragment(
            transactionId,
            status,
            merchantName,
            createdAt,
            amount,
            qrType,
            transactionHistoryResult,
            paymentMethod,
            discount,
            totalAmount
    )
  }
}
