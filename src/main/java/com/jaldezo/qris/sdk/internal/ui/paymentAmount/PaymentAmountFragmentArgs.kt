/*
 * Converts the nine navigation arguments of a payment-amount screen to and from an Android Bundle
 * and a SavedStateHandle, using the same string keys in both directions. toBundle and
 * toSavedStateHandle write every field. The companion's fromBundle and fromSavedStateHandle read
 * the fields back in declaration order and throw IllegalArgumentException at the first key that is
 * missing or holds null. TierType, QrTip and QrMerchant are written as Parcelable if their class
 * implements it, otherwise as Serializable; the primitives and strings go through the typed Bundle
 * setters or plain SavedStateHandle.set. No state is shared between calls; each method builds or
 * reads a fresh container.
 */
package com.jaldezo.qris.sdk.internal.ui.paymentAmount

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.jaldezo.qris.sdk.internal.enums.TierType
import com.jaldezo.qris.sdk.internal.ui.scanner.viewdata.QrMerchant
import com.jaldezo.qris.sdk.internal.ui.scanner.viewdata.QrTip
import java.io.Serializable

/**
 * Immutable holder that NavArgs marks as a navigation argument set; the data class equals compares
 * all nine properties, so a round trip through toBundle and fromBundle gives an equal object only
 * if the three object types restore equal values.
 */
data class PaymentAmountFragmentArgs(
  val tier: TierType,
  val qrTip: QrTip,
  val discount: Float,
  val transactionAmount: Float,
  val qrMerchant: QrMerchant,
  val transactionToken: String,
  val inquiryId: Int,
  val fundInquiriesPaymentMethodId: Int,
  val createdAt: String
) : NavArgs {
  /**
   * Builds a new Bundle with one entry per property, under keys that must match the ones
   * fromBundle reads; renaming a key on one side only makes fromBundle throw "Required argument
   * ... is missing".
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test looks at the declared class, not the runtime value, so each call takes the same
    // branch; Kotlin enums extend java.lang.Enum, which implements Serializable, so an enum
    // TierType takes the putSerializable branch.
    if (Parcelable::class.java.isAssignableFrom(TierType::class.java)) {
      result.putParcelable("tier", this.tier as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TierType::class.java)) {
      result.putSerializable("tier", this.tier as Serializable)
    } else {
      // Reached only if TierType implements neither interface, in which case every call to
      // toBundle fails before anything is returned.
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
    // Floats are stored as primitives, so fromBundle can read them with getFloat without a null
    // check.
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
    // A Kotlin String here is non-null, so fromBundle's null check for this key only fails for
    // bundles built elsewhere.
    result.putString("transactionToken", this.transactionToken)
    result.putInt("inquiryId", this.inquiryId)
    result.putInt("fundInquiriesPaymentMethodId", this.fundInquiriesPaymentMethodId)
    result.putString("createdAt", this.createdAt)
    return result
  }

  /**
   * Mirrors toBundle key for key but writes into a SavedStateHandle, for example when a ViewModel
   * needs these arguments; the same Parcelable-before-Serializable choice and the same exception
   * apply.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(TierType::class.java)) {
      result.set("tier", this.tier as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TierType::class.java)) {
      result.set("tier", this.tier as Serializable)
    } else {
      throw UnsupportedOperationException(TierType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(QrTip::class.java)) {
      result.set("qrTip", this.qrTip as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(QrTip::class.java)) {
      result.set("qrTip", this.qrTip as Serializable)
    } else {
      throw UnsupportedOperationException(QrTip::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Float and Int values are boxed by set, which is why fromSavedStateHandle reads them back as
    // nullable and checks for null.
    result.set("discount", this.discount)
    result.set("transactionAmount", this.transactionAmount)
    if (Parcelable::class.java.isAssignableFrom(QrMerchant::class.java)) {
      result.set("qrMerchant", this.qrMerchant as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(QrMerchant::class.java)) {
      result.set("qrMerchant", this.qrMerchant as Serializable)
    } else {
      throw UnsupportedOperationException(QrMerchant::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("transactionToken", this.transactionToken)
    result.set("inquiryId", this.inquiryId)
    result.set("fundInquiriesPaymentMethodId", this.fundInquiriesPaymentMethodId)
    result.set("createdAt", this.createdAt)
    return result
  }

  companion object {
    /**
     * Rebuilds the arguments from a Bundle, checking the keys in property order. If a bundle lacks
     * both "qrTip" and "inquiryId", the exception names only "qrTip", because the tier check
     * passes and the qrTip check throws before inquiryId is reached.
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): PaymentAmountFragmentArgs {
      // Parcelable values are unmarshalled lazily with the bundle's class loader; setting this
      // class's loader first lets the bundle find the app's QrTip, QrMerchant and TierType
      // classes.
      bundle.setClassLoader(PaymentAmountFragmentArgs::class.java.classLoader)
      val __tier : TierType?
      if (bundle.containsKey("tier")) {
        if (Parcelable::class.java.isAssignableFrom(TierType::class.java) ||
            Serializable::class.java.isAssignableFrom(TierType::class.java)) {
          // The untyped get returns whatever object sits under the key, and the cast to TierType
          // fails with ClassCastException if a value of another type was stored there.
          __tier = bundle.get("tier") as TierType?
        } else {
          throw UnsupportedOperationException(TierType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but maps to null passes containsKey, so it needs this separate
        // check before the value can be passed to the non-null constructor parameter.
        if (__tier == null) {
          throw IllegalArgumentException("Argument \"tier\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default exists for any argument, so a missing key always ends construction here
        // rather than falling back to a value.
        throw IllegalArgumentException("Required argument \"tier\" is missing and does not have an android:defaultValue")
      }
      val __qrTip : QrTip?
      if (bundle.containsKey("qrTip")) {
        if (Parcelable::class.java.isAssignableFrom(QrTip::class.java) ||
            Serializable::class.java.isAssignableFrom(QrTip::class.java)) {
          __qrTip = bundle.get("qrTip") as QrTip?
        } else {
          throw UnsupportedOperationException(QrTip::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__qrTip == null) {
          throw IllegalArgumentException("Argument \"qrTip\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"qrTip\" is missing and does not have an android:defaultValue")
      }
      val __discount : Float
      if (bundle.containsKey("discount")) {
        // getFloat returns 0.0f when the stored value is not a float, so a wrongly typed
        // "discount" becomes 0.0f rather than raising an error.
        __discount = bundle.getFloat("discount")
      } else {
        throw IllegalArgumentException("Required argument \"discount\" is missing and does not have an android:defaultValue")
      }
      val __transactionAmount : Float
      if (bundle.containsKey("transactionAmount")) {
        __transactionAmount = bundle.getFloat("transactionAmount")
      } else {
        throw IllegalArgumentException("Required argument \"transactionAmount\" is missing and does not have an android:defaultValue")
      }
      val __qrMerchant : QrMerchant?
      if (bundle.containsKey("qrMerchant")) {
        if (Parcelable::class.java.isAssignableFrom(QrMerchant::class.java) ||
            Serializable::class.java.isAssignableFrom(QrMerchant::class.java)) {
          __qrMerchant = bundle.get("qrMerchant") as QrMerchant?
        } else {
          throw UnsupportedOperationException(QrMerchant::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__qrMerchant == null) {
          throw IllegalArgumentException("Argument \"qrMerchant\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"qrMerchant\" is missing and does not have an android:defaultValue")
      }
      val __transactionToken : String?
      if (bundle.containsKey("transactionToken")) {
        // getString can return null for a key that exists, so presence and non-null are checked
        // separately, as for the object arguments.
        __transactionToken = bundle.getString("transactionToken")
        if (__transactionToken == null) {
          throw IllegalArgumentException("Argument \"transactionToken\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transactionToken\" is missing and does not have an android:defaultValue")
      }
      val __inquiryId : Int
      if (bundle.containsKey("inquiryId")) {
        // Like getFloat, getInt gives 0 for a wrongly typed value; only absence of the key is
        // rejected.
        __inquiryId = bundle.getInt("inquiryId")
      } else {
        throw IllegalArgumentException("Required argument \"inquiryId\" is missing and does not have an android:defaultValue")
      }
      val __fundInquiriesPaymentMethodId : Int
      if (bundle.containsKey("fundInquiriesPaymentMethodId")) {
        __fundInquiriesPaymentMethodId = bundle.getInt("fundInquiriesPaymentMethodId")
      } else {
        throw IllegalArgumentException("Required argument \"fundInquiriesPaymentMethodId\" is missing and does not have an android:defaultValue")
      }
      val __createdAt : String?
      if (bundle.containsKey("createdAt")) {
        __createdAt = bundle.getString("createdAt")
        if (__createdAt == null) {
          throw IllegalArgumentException("Argument \"createdAt\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"createdAt\" is missing and does not have an android:defaultValue")
      }
      // Arguments are passed by position, so their order must match the constructor's property
      // order; for example, swapping inquiryId and fundInquiriesPaymentMethodId would compile and
      // silently exchange the two numbers.
      return PaymentAmountFragmentArgs(__tier, __qrTip, __discount, __transactionAmount, __qrMerchant, __transactionToken, __inquiryId, __fundInquiriesPaymentMethodId, __createdAt)
    }

    /**
     * Same sequence of checks as fromBundle, but against a SavedStateHandle, where every value,
     * including Float and Int, comes back as a nullable object.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentAmountFragmentArgs {
      val __tier : TierType?
      if (savedStateHandle.contains("tier")) {
        // As in toBundle, this class test does not depend on the stored value, so for a TierType
        // that implements Parcelable or Serializable the else branch is never taken.
        if (Parcelable::class.java.isAssignableFrom(TierType::class.java) ||
            Serializable::class.java.isAssignableFrom(TierType::class.java)) {
          __tier = savedStateHandle.get<TierType?>("tier")
        } else {
          throw UnsupportedOperationException(TierType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__tier == null) {
          throw IllegalArgumentException("Argument \"tier\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tier\" is missing and does not have an android:defaultValue")
      }
      val __qrTip : QrTip?
      if (savedStateHandle.contains("qrTip")) {
        if (Parcelable::class.java.isAssignableFrom(QrTip::class.java) ||
            Serializable::class.java.isAssignableFrom(QrTip::class.java)) {
          __qrTip = savedStateHandle.get<QrTip?>("qrTip")
        } else {
          throw UnsupportedOperationException(QrTip::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__qrTip == null) {
          throw IllegalArgumentException("Argument \"qrTip\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"qrTip\" is missing and does not have an android:defaultValue")
      }
      val __discount : Float?
      if (savedStateHandle.contains("discount")) {
        // The value is read boxed, so a stored null would reach the non-null Float parameter; this
        // check rejects it with a message naming the float type.
        __discount = savedStateHandle.get<Float?>("discount")
        if (__discount == null) {
          throw IllegalArgumentException("Argument \"discount\" of type float does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"discount\" is missing and does not have an android:defaultValue")
      }
      val __transactionAmount : Float?
      if (savedStateHandle.contains("transactionAmount")) {
        __transactionAmount = savedStateHandle.get<Float?>("transactionAmount")
        if (__transactionAmount == null) {
          throw IllegalArgumentException("Argument \"transactionAmount\" of type float does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transactionAmount\" is missing and does not have an android:defaultValue")
      }
      val __qrMerchant : QrMerchant?
      if (savedStateHandle.contains("qrMerchant")) {
        if (Parcelable::class.java.isAssignableFrom(QrMerchant::class.java) ||
            Serializable::class.java.isAssignableFrom(QrMerchant::class.java)) {
          __qrMerchant = savedStateHandle.get<QrMerchant?>("qrMerchant")
        } else {
          throw UnsupportedOperationException(QrMerchant::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__qrMerchant == null) {
          throw IllegalArgumentException("Argument \"qrMerchant\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"qrMerchant\" is missing and does not have an android:defaultValue")
      }
      val __transactionToken : String?
      if (savedStateHandle.contains("transactionToken")) {
        __transactionToken = savedStateHandle.get<String?>("transactionToken")
        if (__transactionToken == null) {
          throw IllegalArgumentException("Argument \"transactionToken\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transactionToken\" is missing and does not have an android:defaultValue")
      }
      val __inquiryId : Int?
      if (savedStateHandle.contains("inquiryId")) {
        // Same boxed read as the floats; a null stored under "inquiryId" is rejected here instead
        // of turning into 0.
        __inquiryId = savedStateHandle.get<Int?>("inquiryId")
        if (__inquiryId == null) {
          throw IllegalArgumentException("Argument \"inquiryId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"inquiryId\" is missing and does not have an android:defaultValue")
      }
      val __fundInquiriesPaymentMethodId : Int?
      if (savedStateHandle.contains("fundInquiriesPaymentMethodId")) {
        __fundInquiriesPaymentMethodId = savedStateHandle.get<Int?>("fundInquiriesPaymentMethodId")
        if (__fundInquiriesPaymentMethodId == null) {
          throw IllegalArgumentException("Argument \"fundInquiriesPaymentMethodId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fundInquiriesPaymentMethodId\" is missing and does not have an android:defaultValue")
      }
      val __createdAt : String?
      if (savedStateHandle.contains("createdAt")) {
        // Unlike Bundle.getString, this generic get does not convert types, so createdAt must have
        // been stored as a String, as toSavedStateHandle does.
        __createdAt = savedStateHandle.get<String?>("createdAt")
        if (__createdAt == null) {
          throw IllegalArgumentException("Argument \"createdAt\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"createdAt\" is missing and does not have an android:defaultValue")
      }
      // Reached only after every one of the nine values has passed both the presence check and the
      // null check, so each argument here is non-null.
      return PaymentAmountFragmentArgs(__tier, __qrTip, __discount, __transactionAmount, __qrMerchant, __transactionToken, __inquiryId, __fundInquiriesPaymentMethodId, __createdAt)
    }
  }
}
