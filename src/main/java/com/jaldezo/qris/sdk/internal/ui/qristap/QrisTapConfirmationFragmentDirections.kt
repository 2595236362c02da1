/*
 * Builds the navigation action from the QRIS tap confirmation screen to the transaction result
 * screen, carrying the transaction's details as arguments. Callers use the companion factory,
 * which wraps its ten values in the data class. The navigation library then reads `actionId` to
 * choose the destination and `arguments` to get the values. The history result is stored as a
 * Parcelable or a Serializable, whichever its class implements, and every other value is stored as
 * a string.
 */
package com.jaldezo.qris.sdk.internal.ui.qristap

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.internal.data.models.TransactionHistoryResult
import java.io.Serializable

public class QrisTapConfirmationFragmentDirections private constructor() {
  public data class ActionQrisTapConfirmationFragmentToTransactionResultFragment(
    public val transactionId: String,
    public val status: String,
    public val merchantName: String,
    public val createdAt: String,
    public val amount: String,
    public val qrType: String,
    public val transactionHistoryResult: TransactionHistoryResult,
    public val paymentMethod: String,
    public val discount: String,
    public val totalAmount: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_qrisTapConfirmationFragment_to_transactionResultFragment

    /**
     * A new Bundle is built on each read. Each key is the same as its property name, so the result
     * screen must read the values under those exact keys.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("transactionId", this.transactionId)
        result.putString("status", this.status)
        result.putString("merchantName", this.merchantName)
        result.putString("createdAt", this.createdAt)
        result.putString("amount", this.amount)
        result.putString("qrType", this.qrType)
        // The check is made on the declared class, not on the instance, so every call takes the
        // same branch. If the class implements both interfaces, Parcelable wins because it is
        // checked first.
        if (Parcelable::class.java.isAssignableFrom(TransactionHistoryResult::class.java)) {
          result.putParcelable("transactionHistoryResult",
              this.transactionHistoryResult as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransactionHistoryResult::class.java)) {
          result.putSerializable("transactionHistoryResult",
              this.transactionHistoryResult as Serializable)
        } else {
          // This is thrown on every read of `arguments` when the class implements neither
          // interface, so navigation fails before the result screen is reached.
          throw UnsupportedOperationException(TransactionHistoryResult::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("paymentMethod", this.paymentMethod)
        result.putString("discount", this.discount)
        result.putString("totalAmount", this.totalAmount)
        return result
      }
  }

  public companion object {
    /**
     * The declared return type is `NavDirections`, so callers cannot see the data class's fields
     * without a cast.
     */
    public fun actionQrisTapConfirmationFragmentToTransactionResultFragment(
      transactionId: String,
      status: String,
      merchantName: String,
      createdAt: String,
      amount: String,
      qrType: String,
      transactionHistoryResult: TransactionHistoryResult,
      paymentMethod: String,
      discount: String,
      totalAmount: String,
    ): NavDirections =
        ActionQrisTapConfirmationFragmentToTransactionResultFragment(transactionId, status,
        merchantName, createdAt, amount, qrType, transactionHistoryResult, paymentMethod, discount,
        totalAmount)
  }
}
