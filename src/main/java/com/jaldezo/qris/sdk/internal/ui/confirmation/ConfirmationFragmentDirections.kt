/*
 * Builds the navigation requests that leave the confirmation screen for other destinations. Each
 * nested data class pairs a fixed action id from R with an arguments getter that copies its
 * properties into a new Bundle, using keys equal to the property names, so the receiving screen
 * must read exactly those keys. The companion functions are the entry points callers use: they
 * forward their parameters to the matching constructor and return the NavDirections interface. The
 * Bundle is rebuilt every time arguments is read, not when the object is created.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.internal.data.models.TransactionHistoryResult
import com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.viewdata.OtpArgs
import com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.viewdata.ApplyVoucherViewData
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewdata.ConfirmationNavArgs
import java.io.Serializable

/**
 * The private constructor blocks instances; callers only use the nested classes and companion
 * functions.
 */
class ConfirmationFragmentDirections private constructor() {
  /**
   * Unlike the other actions, the voucher and payment method are nullable, so the list can open
   * with nothing selected yet.
   */
  public data class ActionToApplyVoucherListFragment(
    public val selectedVoucher: ApplyVoucherViewData?,
    public val selectedPaymentMethod: String?,
    public val merchantId: String,
    public val nns: String,
    public val totalPrice: Int
  ) : NavDirections {
    /**
     * Navigation resolves this id against the graph; if the id is absent from the current
     * destination, navigating with it fails.
     */
    override public val actionId: Int = R.id.actionToApplyVoucherListFragment

    override public val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The check is on the declared class, not on the runtime value, so every call takes the
        // same branch; the exception is thrown only if ApplyVoucherViewData implements neither
        // interface.
        if (Parcelable::class.java.isAssignableFrom(ApplyVoucherViewData::class.java)) {
          // The nullable cast keeps a null voucher valid; it is stored as a null entry under the
          // key.
          result.putParcelable("selectedVoucher", this.selectedVoucher as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ApplyVoucherViewData::class.java)) {
          result.putSerializable("selectedVoucher", this.selectedVoucher as Serializable?)
        } else {
          throw UnsupportedOperationException(ApplyVoucherViewData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // putString accepts null, so a missing payment method is stored as a null entry under the
        // key.
        result.putString("selectedPaymentMethod", this.selectedPaymentMethod)
        result.putString("merchantId", this.merchantId)
        result.putString("nns", this.nns)
        // The price travels as an Int here, while the transaction result passes its amounts as
        // preformatted Strings.
        result.putInt("totalPrice", this.totalPrice)
        return result
      }
  }

  /**
   * Every amount and date is a String, so formatting happens before this object is built, and the
   * result screen receives the values as text.
   */
  public data class ActionConfirmationFragmentToTransactionResultFragment(
    public val transactionId: String,
    public val status: String,
    public val merchantName: String,
    public val createdAt: String,
    public val amount: String,
    public val qrType: String,
    public val transactionHistoryResult: TransactionHistoryResult,
    public val paymentMethod: String,
    public val discount: String,
    public val totalAmount: String
  ) : NavDirections {
    override public val actionId: Int = R.id.action_confirmationFragment_to_transactionResultFragment

    override public val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("transactionId", this.transactionId)
        result.putString("status", this.status)
        result.putString("merchantName", this.merchantName)
        result.putString("createdAt", this.createdAt)
        result.putString("amount", this.amount)
        result.putString("qrType", this.qrType)
        // This cast is non-nullable because transactionHistoryResult is required, unlike the
        // voucher above.
        if (Parcelable::class.java.isAssignableFrom(TransactionHistoryResult::class.java)) {
          result.putParcelable("transactionHistoryResult", this.transactionHistoryResult as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransactionHistoryResult::class.java)) {
          result.putSerializable("transactionHistoryResult", this.transactionHistoryResult as
              Serializable)
        } else {
          throw UnsupportedOperationException(TransactionHistoryResult::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // These three keys are written after the Parcelable branch; their order in the Bundle does
        // not matter, only the key names do.
        result.putString("paymentMethod", this.paymentMethod)
        result.putString("discount", this.discount)
        result.putString("totalAmount", this.totalAmount)
        return result
      }
  }

  /**
   * The OTP screen receives its whole input as one object under the key otp.
   */
  public data class ActionConfirmationFragmentToOtpFragment(
    public val otp: OtpArgs
  ) : NavDirections {
    override public val actionId: Int = R.id.action_confirmationFragment_to_otpFragment

    override public val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(OtpArgs::class.java)) {
          result.putParcelable("otp", this.otp as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OtpArgs::class.java)) {
          result.putSerializable("otp", this.otp as Serializable)
        } else {
          throw UnsupportedOperationException(OtpArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * amount is a Long here, so the receiving screen must read it with getLong; reading it as an Int
   * would not return this value.
   */
  public data class ActionConfirmationFragmentToKredivoFragment(
    public val partnerCode: String,
    public val amount: Long,
    public val itemName: String,
    public val itemCode: String,
    public val tenorConfirmationNavArgs: ConfirmationNavArgs
  ) : NavDirections {
    override public val actionId: Int = R.id.action_confirmationFragment_to_kredivoFragment

    override public val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("partnerCode", this.partnerCode)
        result.putLong("amount", this.amount)
        result.putString("itemName", this.itemName)
        result.putString("itemCode", this.itemCode)
        // tenorConfirmationNavArgs goes through the same Parcelable or Serializable check as the
        // other object arguments.
        if (Parcelable::class.java.isAssignableFrom(ConfirmationNavArgs::class.java)) {
          result.putParcelable("tenorConfirmationNavArgs", this.tenorConfirmationNavArgs as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConfirmationNavArgs::class.java)) {
          result.putSerializable("tenorConfirmationNavArgs", this.tenorConfirmationNavArgs as
              Serializable)
        } else {
          throw UnsupportedOperationException(ConfirmationNavArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * Top-up carries no arguments, so ActionOnlyNavDirections needs only the action id.
     */
    public fun actionConfirmationToTopUp(): NavDirections =
        ActionOnlyNavDirections(R.id.action_confirmation_to_TopUp)

    /**
     * Eight of the ten parameters are Strings, so passing two of them in the wrong order still
     * compiles and sends swapped values.
     */
    public fun actionConfirmationFragmentToTransactionResultFragment(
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
        ActionConfirmationFragmentToTransactionResultFragment(transactionId, status, merchantName,
        createdAt, amount, qrType, transactionHistoryResult, paymentMethod, discount, totalAmount)

    /**
     * Passing null for the voucher or payment method is allowed and is stored as a null entry.
     */
    public fun actionToApplyVoucherListFragment(
      selectedVoucher: ApplyVoucherViewData?,
      selectedPaymentMethod: String?,
      merchantId: String,
      nns: String,
      totalPrice: Int
    ): NavDirections =
        ActionToApplyVoucherListFragment(selectedVoucher, selectedPaymentMethod, merchantId, nns,
        totalPrice)

    /**
     * Wraps the OTP arguments without copying or checking them.
     */
    public fun actionConfirmationFragmentToOtpFragment(otp: OtpArgs): NavDirections =
        ActionConfirmationFragmentToOtpFragment(otp)

    /**
     * The parameters are forwarded in declaration order; amount is the only Long.
     */
    public fun actionConfirmationFragmentToKredivoFragment(
      partnerCode: String,
      amount: Long,
      itemName: String,
      itemCode: String,
      tenorConfirmationNavArgs: ConfirmationNavArgs
    ): NavDirections =
        ActionConfirmationFragmentToKredivoFragment(partnerCode, amount, itemName, itemCode,
        tenorConfirmationNavArgs)
  }
}
