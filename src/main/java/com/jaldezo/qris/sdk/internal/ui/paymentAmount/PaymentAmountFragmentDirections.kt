/*
 * Builds the navigation step from the payment amount screen to the confirmation screen, carrying
 * one ConfirmationNavArgs value. The companion factory wraps the value in a NavDirections object.
 * That object's actionId names the navigation action, and its arguments bundle stores the value
 * under the key "confirmationNavArgs", which the receiving side must read back.
 */
package com.jaldezo.qris.sdk.internal.ui.paymentAmount

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewdata.ConfirmationNavArgs
import java.io.Serializable

class PaymentAmountFragmentDirections private constructor() {
  data class ActionPaymentAmountFragmentToConfirmationFragment(
    public val confirmationNavArgs: ConfirmationNavArgs
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_paymentAmountFragment_to_confirmationFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        // A fresh Bundle is built each time arguments is read, so callers never share one
        // instance.
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored with
        // putParcelable rather than putSerializable.
        if (Parcelable::class.java.isAssignableFrom(ConfirmationNavArgs::class.java)) {
          result.putParcelable("confirmationNavArgs", this.confirmationNavArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConfirmationNavArgs::class.java)) {
          result.putSerializable("confirmationNavArgs", this.confirmationNavArgs as Serializable)
        } else {
          // Thrown on every read of arguments, not at construction, when the argument type
          // implements neither interface.
          throw UnsupportedOperationException(ConfirmationNavArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionPaymentAmountFragmentToConfirmationFragment(confirmationNavArgs:
        ConfirmationNavArgs): NavDirections =
        ActionPaymentAmountFragmentToConfirmationFragment(confirmationNavArgs)
  }
}
