/*
 * Holds the five navigation arguments of the voucher-list screen and converts them to and from a
 * Bundle or a SavedStateHandle under fixed string keys. The two writers store every field. The two
 * readers need every key to be present and throw IllegalArgumentException when one is missing, so
 * both sides must use the same key spelling. The voucher is stored as Parcelable or as
 * Serializable, depending on which interface ApplyVoucherViewData implements; this is tested by
 * reflection at run time, and Parcelable is tried first. On read, merchantId and nns reject a
 * stored null, while selectedVoucher and selectedPaymentMethod accept one.
 */
package com.jaldezo.qris.sdk.internal.ui.applyvoucherlist

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.viewdata.ApplyVoucherViewData
import java.io.Serializable

/**
 * Nullability here matches the readers: only selectedVoucher and selectedPaymentMethod may be
 * null, and totalPrice is a primitive Int.
 */
data class ApplyVoucherListFragmentArgs(
  val selectedVoucher: ApplyVoucherViewData?,
  val selectedPaymentMethod: String?,
  val merchantId: String,
  val nns: String,
  val totalPrice: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // A type implementing both interfaces takes the Parcelable branch. A null voucher is still put
    // under its key, which fromBundle requires, since it throws on an absent key.
    if (Parcelable::class.java.isAssignableFrom(ApplyVoucherViewData::class.java)) {
      result.putParcelable("selectedVoucher", this.selectedVoucher as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ApplyVoucherViewData::class.java)) {
      result.putSerializable("selectedVoucher", this.selectedVoucher as Serializable?)
    } else {
      // The test is on the class, not the value, so this throws even when selectedVoucher is null.
      throw UnsupportedOperationException(ApplyVoucherViewData::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
    }

    result.putString("selectedPaymentMethod", this.selectedPaymentMethod)
    result.putString("merchantId", this.merchantId)
    result.putString("nns", this.nns)
    // Stored as a primitive int; for example, 15000 is put under "totalPrice".
    result.putInt("totalPrice", this.totalPrice)
    return result
  }

  /**
   * Writes the same keys as toBundle, so fromSavedStateHandle can read the result back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ApplyVoucherViewData::class.java)) {
      result.set("selectedVoucher", this.selectedVoucher as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ApplyVoucherViewData::class.java)) {
      result.set("selectedVoucher", this.selectedVoucher as Serializable?)
    } else {
      throw UnsupportedOperationException(ApplyVoucherViewData::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
    }

    result.set("selectedPaymentMethod", this.selectedPaymentMethod)
    result.set("merchantId", this.merchantId)
    result.set("nns", this.nns)
    // Stored boxed, which is why fromSavedStateHandle checks the value for null.
    result.set("totalPrice", this.totalPrice)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ApplyVoucherListFragmentArgs {
      // The class loader is set before any read so that unparcelling the voucher resolves
      // ApplyVoucherViewData through this class's loader.
      bundle.setClassLoader(ApplyVoucherListFragmentArgs::class.java.classLoader)
      val __selectedVoucher : ApplyVoucherViewData?
      if (bundle.containsKey("selectedVoucher")) {
        if (Parcelable::class.java.isAssignableFrom(ApplyVoucherViewData::class.java) ||
            Serializable::class.java.isAssignableFrom(ApplyVoucherViewData::class.java)) {
          // The stored object is cast without a further type check; an object of another type
          // would raise ClassCastException here.
          __selectedVoucher = bundle.get("selectedVoucher") as ApplyVoucherViewData?
        } else {
          throw UnsupportedOperationException(ApplyVoucherViewData::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedVoucher\" is missing and does not have an android:defaultValue")
      }
      val __selectedPaymentMethod : String?
      if (bundle.containsKey("selectedPaymentMethod")) {
        __selectedPaymentMethod = bundle.getString("selectedPaymentMethod")
      } else {
        throw IllegalArgumentException("Required argument \"selectedPaymentMethod\" is missing and does not have an android:defaultValue")
      }
      // Declared nullable so the null check can run before the value goes to the non-null
      // constructor parameter.
      val __merchantId : String?
      if (bundle.containsKey("merchantId")) {
        __merchantId = bundle.getString("merchantId")
        if (__merchantId == null) {
          throw IllegalArgumentException("Argument \"merchantId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"merchantId\" is missing and does not have an android:defaultValue")
      }
      val __nns : String?
      if (bundle.containsKey("nns")) {
        __nns = bundle.getString("nns")
        if (__nns == null) {
          throw IllegalArgumentException("Argument \"nns\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"nns\" is missing and does not have an android:defaultValue")
      }
      val __totalPrice : Int
      if (bundle.containsKey("totalPrice")) {
        // Only absence is rejected above; Bundle.getInt gives 0 if the key holds a value that is
        // not an int.
        __totalPrice = bundle.getInt("totalPrice")
      } else {
        throw IllegalArgumentException("Required argument \"totalPrice\" is missing and does not have an android:defaultValue")
      }
      // The null checks above smart-cast __merchantId and __nns to non-null for the constructor.
      return ApplyVoucherListFragmentArgs(__selectedVoucher, __selectedPaymentMethod, __merchantId, __nns, __totalPrice)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ApplyVoucherListFragmentArgs {
      val __selectedVoucher : ApplyVoucherViewData?
      if (savedStateHandle.contains("selectedVoucher")) {
        if (Parcelable::class.java.isAssignableFrom(ApplyVoucherViewData::class.java) ||
            Serializable::class.java.isAssignableFrom(ApplyVoucherViewData::class.java)) {
          // The typed get performs an unchecked cast, so a stored value of another type surfaces
          // as ClassCastException where it is used.
          __selectedVoucher = savedStateHandle.get<ApplyVoucherViewData?>("selectedVoucher")
        } else {
          throw UnsupportedOperationException(ApplyVoucherViewData::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedVoucher\" is missing and does not have an android:defaultValue")
      }
      val __selectedPaymentMethod : String?
      if (savedStateHandle.contains("selectedPaymentMethod")) {
        __selectedPaymentMethod = savedStateHandle.get<String?>("selectedPaymentMethod")
      } else {
        throw IllegalArgumentException("Required argument \"selectedPaymentMethod\" is missing and does not have an android:defaultValue")
      }
      val __merchantId : String?
      if (savedStateHandle.contains("merchantId")) {
        __merchantId = savedStateHandle.get<String?>("merchantId")
        if (__merchantId == null) {
          throw IllegalArgumentException("Argument \"merchantId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"merchantId\" is missing and does not have an android:defaultValue")
      }
      val __nns : String?
      if (savedStateHandle.contains("nns")) {
        __nns = savedStateHandle.get<String?>("nns")
        if (__nns == null) {
          throw IllegalArgumentException("Argument \"nns\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"nns\" is missing and does not have an android:defaultValue")
      }
      // Read as Int? because the handle can hold null under this key; the null is rejected below
      // rather than turned into a default.
      val __totalPrice : Int?
      if (savedStateHandle.contains("totalPrice")) {
        __totalPrice = savedStateHandle.get<Int?>("totalPrice")
        if (__totalPrice == null) {
          throw IllegalArgumentException("Argument \"totalPrice\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"totalPrice\" is missing and does not have an android:defaultValue")
      }
      // __totalPrice is smart-cast from Int? to Int after the null check.
      return ApplyVoucherListFragmentArgs(__selectedVoucher, __selectedPaymentMethod, __merchantId, __nns, __totalPrice)
    }
  }
}
