/*
 * Describes the one navigation action from the Kredivo web view screen to the transaction result
 * screen as a NavDirections value: an action id plus a Bundle of ten arguments. Callers build it
 * through the companion factory and hand it to navigation, which reads actionId and arguments.
 * Nine arguments are strings; TransactionHistoryResult is put as Parcelable or Serializable.
 */
package com.jaldezo.qris.sdk.internal.ui.kredivoWebview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.internal.data.models.TransactionHistoryResult
import java.io.Serializable

/**
 * The private constructor stops instances being made; the class only groups the action type and
 * its factory.
 */
class KredivoWebviewFragmentDirections private constructor() {
  data class ActionKredivoWebviewFragmentToTransactionResultFragment(
    val transactionId: kotlin.String,
    val status: kotlin.String,
    val merchantName: kotlin.String,
    val createdAt: kotlin.String,
    val amount: kotlin.String,
    val qrType: kotlin.String,
    val transactionHistoryResult: TransactionHistoryResult,
    val paymentMethod: kotlin.String,
    val discount: kotlin.String,
    val totalAmount: kotlin.String
  ) : NavDirections {
    /**
     * Must name the action in the navigation graph whose destination reads these arguments.
     */
    override val actionId: Int =
        R.id.action_kredivoWebviewFragment_to_transactionResultFragment

    /**
     * A new Bundle is built on each read, and its keys must match the argument names the
     * destination reads.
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
        // Parcelable wins over Serializable when TransactionHistoryResult implements both.
        if (Parcelable::class.java.isAssignableFrom(TransactionHistoryResult::class.java)) {
          result.putParcelable("transactionHistoryResult", this.transactionHistoryResult as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransactionHistoryResult::class.java)) {
          result.putSerializable("transactionHistoryResult", this.transactionHistoryResult as
              Serializable)
        } else {
          // The check is on the class, so if neither interface is implemented every read of
          // arguments throws.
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
     * The arguments are positional strings, so swapping two of them, such as amount and
     * totalAmount, still compiles but sends the values under the wrong keys.
     */
    fun actionKredivoWebviewFragmentToTransactionResultFragment(
      transactionId: kotlin.String,
      status: kotlin.String,
      merchantName: kotlin.String,
      createdAt: kotlin.String,
      amount: kotlin.String,
      qrType: kotlin.String,
      transactionHistoryResult: TransactionHistoryResult,
      paymentMethod: kotlin.String,
      discount: kotlin.String,
      totalAmount: kotlin.String,
    ): NavDirections = ActionKredivoWebviewFragmentToTransactionResultFragment(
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
