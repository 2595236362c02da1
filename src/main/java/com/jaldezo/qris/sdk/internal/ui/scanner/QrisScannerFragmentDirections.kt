/*
 * Builds the navigation actions that leave the scanner screen, for use with the AndroidX
 * Navigation component. Companion factory functions return NavDirections. Two of them wrap typed
 * argument holders, whose arguments getter packs their fields into a Bundle under fixed string
 * keys. The three argument-less routes use ActionOnlyNavDirections with only an action id. A
 * NavController reads actionId and arguments, so each key string must match the name the
 * destination reads back.
 */
package com.jaldezo.qris.sdk.internal.ui.scanner

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.internal.enums.TierType
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewdata.ConfirmationNavArgs
import com.jaldezo.qris.sdk.internal.ui.scanner.viewdata.QrMerchant
import com.jaldezo.qris.sdk.internal.ui.scanner.viewdata.QrTip
import java.io.Serializable

/**
 * The private constructor means callers only ever use the companion factories.
 */
class QrisScannerFragmentDirections private constructor() {
  companion object {
    /**
     * All nine values are non-null and go, in the same order, to the data class constructor.
     */
    fun actionScannerFragmentToPaymentAmountFragment(
      tier: TierType,
      qrTip: QrTip,
      discount: Float,
      transactionAmount: Float,
      qrMerchant: QrMerchant,
      transactionToken: String,
      inquiryId: Int,
      fundInquiriesPaymentMethodId: Int,
      createdAt: String
    ): NavDirections =
        ActionScannerFragmentToPaymentAmountFragment(tier,
        qrTip, discount, transactionAmount, qrMerchant, transactionToken, inquiryId,
        fundInquiriesPaymentMethodId, createdAt)

    fun actionScannerFragmentToConfirmationFragment(confirmationNavArgs:
        ConfirmationNavArgs): NavDirections =
        ActionScannerFragmentToConfirmationFragment(confirmationNavArgs)

    /**
     * Passes no arguments, only the action id.
     */
    fun actionScannerFragmentToQrisTapOnboarding(): NavDirections =
        ActionOnlyNavDirections(R.id.action_scannerFragment_to_qrisTapOnboarding)

    fun actionScannerFragmentToCpmAuthFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_scannerFragment_to_cpmAuthFragment)

    fun actionScannerFragmentToQrisTapConfirmationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_scannerFragment_to_qrisTapConfirmationFragment)
  }

  /**
   * Being a data class, two instances with equal values in all nine fields compare equal.
   */
  data class ActionScannerFragmentToPaymentAmountFragment(
    val tier: TierType,
    val qrTip: QrTip,
    val discount: Float,
    val transactionAmount: Float,
    val qrMerchant: QrMerchant,
    val transactionToken: String,
    val inquiryId: Int,
    val fundInquiriesPaymentMethodId: Int,
    val createdAt: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_scannerFragment_to_paymentAmountFragment

    /**
     * Each read builds a fresh Bundle, so changing one returned Bundle never affects a later read.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The storage type is picked at runtime, and Parcelable is checked first. A Kotlin enum
        // extends java.lang.Enum, which is Serializable, so an enum takes the second branch unless
        // it also implements Parcelable.
        if (Parcelable::class.java.isAssignableFrom(TierType::class.java)) {
          result.putParcelable("tier", this.tier as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TierType::class.java)) {
          result.putSerializable("tier", this.tier as Serializable)
        } else {
          // This throws only when arguments is read, not when the action is constructed.
          throw UnsupportedOperationException(TierType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(QrTip::class.java)) {
          result.putParcelable("qrTip", this.qrTip as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QrTip::class.java)) {
          result.putSerializable("qrTip", this.qrTip as Serializable)
        } else {
          throw UnsupportedOperationException(QrTip::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Floats are stored unchanged; for example, a discount of 0.5f reads back as 0.5f under
        // "discount".
        result.putFloat("discount", this.discount)
        result.putFloat("transactionAmount", this.transactionAmount)
        if (Parcelable::class.java.isAssignableFrom(QrMerchant::class.java)) {
          result.putParcelable("qrMerchant", this.qrMerchant as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QrMerchant::class.java)) {
          result.putSerializable("qrMerchant", this.qrMerchant as Serializable)
        } else {
          throw UnsupportedOperationException(QrMerchant::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("transactionToken", this.transactionToken)
        // Ints are stored as given, with no range check.
        result.putInt("inquiryId", this.inquiryId)
        result.putInt("fundInquiriesPaymentMethodId", this.fundInquiriesPaymentMethodId)
        result.putString("createdAt", this.createdAt)
        return result
      }
  }

  data class ActionScannerFragmentToConfirmationFragment(
    val confirmationNavArgs: ConfirmationNavArgs
  ) : NavDirections {
    override val actionId: Int = R.id.action_scannerFragment_to_confirmationFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Uses the same Parcelable-then-Serializable order as the payment-amount action.
        if (Parcelable::class.java.isAssignableFrom(ConfirmationNavArgs::class.java)) {
          result.putParcelable("confirmationNavArgs", this.confirmationNavArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConfirmationNavArgs::class.java)) {
          result.putSerializable("confirmationNavArgs", this.confirmationNavArgs as Serializable)
        } else {
          throw UnsupportedOperationException(ConfirmationNavArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The Bundle holds exactly one entry, keyed "confirmationNavArgs".
        return result
      }
  }
}
