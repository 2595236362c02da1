/*
 * Builds navigation requests for three destinations: an OTP screen, a web view screen and a
 * transaction result screen. Each nested data class implements NavDirections by pairing a fixed
 * action id from R.id with a Bundle of its constructor values. The Bundle is rebuilt every time
 * arguments is read. The companion factories create these objects, and the outer class is never
 * instantiated because its constructor is private.
 */
package com.jaldezo.qris.sdk.internal.ui.kredivoTenor

import android.os.Bundle
import android.os.Parcelable
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.internal.data.models.TransactionHistoryResult
import com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.viewdata.OtpArgs
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewdata.ConfirmationNavArgs
import androidx.navigation.NavDirections
import java.io.Serializable

class KredivoTenorFragmentDirections private constructor() {
  data class ActionConfirmationFragmentToOtpFragment(
    val otp: OtpArgs
  ) : NavDirections {
    /**
     * The action id is fixed per class, so two instances differ only in their arguments; data
     * class equality compares constructor values, not the id.
     */
    override val actionId: Int = R.id.action_confirmationFragment_to_otpFragment

    /**
     * Each read returns a new Bundle, so changes to one returned Bundle do not affect later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is on the declared class, so every instance takes the same branch. Parcelable
        // is tested first, so a type implementing both interfaces is stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(OtpArgs::class.java)) {
          result.putParcelable("otp", this.otp as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OtpArgs::class.java)) {
          result.putSerializable("otp", this.otp as Serializable)
        } else {
          // This fails only when arguments is read, not when the object is constructed, so a
          // non-serialisable type surfaces at navigation time.
          throw UnsupportedOperationException(OtpArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class ActionKredivoTenorFragmentToKredivoWebviewFragment(
    val kredivoUrl: String,
    val webviewConfirmationNavArgs: ConfirmationNavArgs
  ) : NavDirections {
    override val actionId: Int = R.id.action_kredivoTenorFragment_to_kredivoWebviewFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key is a snake_case string that differs from the property name, so the receiving
        // side must read this exact key rather than kredivoUrl.
        result.putString("kredivo_url", this.kredivoUrl)
        // The same Parcelable-then-Serializable order as above decides how the confirmation args
        // are stored under webviewConfirmationNavArgs.
        if (Parcelable::class.java.isAssignableFrom(ConfirmationNavArgs::class.java)) {
          result.putParcelable("webviewConfirmationNavArgs",
              this.webviewConfirmationNavArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConfirmationNavArgs::class.java)) {
          result.putSerializable("webviewConfirmationNavArgs",
              this.webviewConfirmationNavArgs as Serializable)
        } else {
          throw UnsupportedOperationException(ConfirmationNavArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class ActionKredivoTenorFragmentToTransactionResultFragment(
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
    override val actionId: Int = R.id.action_kredivoTenorFragment_to_transactionResultFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // String values are stored under keys equal to their property names, and nulls cannot
        // reach them because every parameter is non-null.
        result.putString("transactionId", this.transactionId)
        result.putString("status", this.status)
        result.putString("merchantName", this.merchantName)
        result.putString("createdAt", this.createdAt)
        result.putString("amount", this.amount)
        result.putString("qrType", this.qrType)
        // Only this one object goes through the Parcelable or Serializable choice; the remaining
        // nine values are plain strings.
        if (Parcelable::class.java.isAssignableFrom(TransactionHistoryResult::class.java)) {
          result.putParcelable("transactionHistoryResult",
              this.transactionHistoryResult as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransactionHistoryResult::class.java))
            {
          result.putSerializable("transactionHistoryResult",
              this.transactionHistoryResult as Serializable)
        } else {
          throw UnsupportedOperationException(TransactionHistoryResult::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The last three strings are added after the object, but Bundle keys are unordered, so the
        // order here does not matter to readers.
        result.putString("paymentMethod", this.paymentMethod)
        result.putString("discount", this.discount)
        result.putString("totalAmount", this.totalAmount)
        return result
      }
  }

  /**
   * These factories return the NavDirections interface, so callers depend only on actionId and
   * arguments.
   */
  companion object {
    /**
     * Each factory passes its parameters straight into the matching constructor, with no
     * validation or defaults.
     */
    fun actionConfirmationFragmentToOtpFragment(otp: OtpArgs): NavDirections =
        ActionConfirmationFragmentToOtpFragment(otp)

    fun actionKredivoTenorFragmentToKredivoWebviewFragment(kredivoUrl: String,
        webviewConfirmationNavArgs: ConfirmationNavArgs): NavDirections =
        ActionKredivoTenorFragmentToKredivoWebviewFragment(kredivoUrl, webviewConfirmationNavArgs)

    fun actionKredivoTenorFragmentToTransactionResultFragment(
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
    ): NavDirections =
        ActionKredivoTenorFragmentToTransactionResultFragment(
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
