/*
 * Carries the two navigation arguments of the transaction detail screen: a transaction id and a
 * TransactionHistoryResult. It converts them to and from a Bundle or a SavedStateHandle under the
 * keys "transactionId" and "transactionHistoryResult". The write methods choose Parcelable or
 * Serializable storage by testing the result class at run time. The read methods throw
 * IllegalArgumentException when a key is missing or holds null, so what toBundle writes reads back
 * through fromBundle.
 */
package com.jaldezo.qris.sdk.internal.ui.transactiondetail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.jaldezo.qris.sdk.internal.data.models.TransactionHistoryResult
import androidx.navigation.NavArgs
import java.io.Serializable

public data class TransactionDetailFragmentArgs(
  public val transactionId: String,
  public val transactionHistoryResult: TransactionHistoryResult
) : NavArgs {
  /**
   * Builds a new Bundle on each call. The Parcelable test runs first, so a type that is both
   * Parcelable and Serializable is stored as Parcelable.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("transactionId", this.transactionId)
    if (Parcelable::class.java.isAssignableFrom(TransactionHistoryResult::class.java)) {
      result.putParcelable("transactionHistoryResult", this.transactionHistoryResult as
          Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TransactionHistoryResult::class.java)) {
      result.putSerializable("transactionHistoryResult", this.transactionHistoryResult as
          Serializable)
    } else {
      // The test looks at the class, not the instance, so an unsupported type makes every call
      // throw.
      throw UnsupportedOperationException(TransactionHistoryResult::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle, but puts the values into a SavedStateHandle with the same keys and the same
   * order of type tests.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("transactionId", this.transactionId)
    if (Parcelable::class.java.isAssignableFrom(TransactionHistoryResult::class.java)) {
      result.set("transactionHistoryResult",
          this.transactionHistoryResult as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TransactionHistoryResult::class.java)) {
      result.set("transactionHistoryResult", this.transactionHistoryResult as Serializable)
    } else {
      throw UnsupportedOperationException(TransactionHistoryResult::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TransactionDetailFragmentArgs {
      // Gives the bundle this class's class loader, so a stored Parcelable or Serializable result
      // can be rebuilt when it is read.
      bundle.setClassLoader(TransactionDetailFragmentArgs::class.java.classLoader)
      val __transactionId : String?
      if (bundle.containsKey("transactionId")) {
        __transactionId = bundle.getString("transactionId")
        if (__transactionId == null) {
          throw IllegalArgumentException("Argument \"transactionId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transactionId\" is missing and does not have an android:defaultValue")
      }
      val __transactionHistoryResult : TransactionHistoryResult?
      if (bundle.containsKey("transactionHistoryResult")) {
        // This is the same type test the writers use, so an unsupported type fails on reading just
        // as it does on writing.
        if (Parcelable::class.java.isAssignableFrom(TransactionHistoryResult::class.java) ||
            Serializable::class.java.isAssignableFrom(TransactionHistoryResult::class.java)) {
          // The cast is to a nullable type, so a stored null reaches the null check below.
          __transactionHistoryResult =
              bundle.get("transactionHistoryResult") as TransactionHistoryResult?
        } else {
          throw UnsupportedOperationException(TransactionHistoryResult::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__transactionHistoryResult == null) {
          throw IllegalArgumentException("Argument \"transactionHistoryResult\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transactionHistoryResult\" is missing and does not have an android:defaultValue")
      }
      return TransactionDetailFragmentArgs(__transactionId, __transactionHistoryResult)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TransactionDetailFragmentArgs {
      // Follows the same presence-then-null checks as fromBundle, but sets no class loader.
      val __transactionId : String?
      if (savedStateHandle.contains("transactionId")) {
        __transactionId = savedStateHandle.get<String>("transactionId")
        if (__transactionId == null) {
          throw IllegalArgumentException("Argument \"transactionId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transactionId\" is missing and does not have an android:defaultValue")
      }
      val __transactionHistoryResult : TransactionHistoryResult?
      if (savedStateHandle.contains("transactionHistoryResult")) {
        if (Parcelable::class.java.isAssignableFrom(TransactionHistoryResult::class.java) ||
            Serializable::class.java.isAssignableFrom(TransactionHistoryResult::class.java)) {
          // A key that is present but holds null passes this read and is rejected by the null
          // check below.
          __transactionHistoryResult = savedStateHandle.get<TransactionHistoryResult>("transactionHistoryResult")
        } else {
          throw UnsupportedOperationException(TransactionHistoryResult::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__transactionHistoryResult == null) {
          throw IllegalArgumentException("Argument \"transactionHistoryResult\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transactionHistoryResult\" is missing and does not have an android:defaultValue")
      }
      // Both values are non-null here, because every missing-key or null-value path above throws.
      return TransactionDetailFragmentArgs(__transactionId, __transactionHistoryResult)
    }
  }
}
