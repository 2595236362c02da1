/*
 * Carries the ten navigation arguments of the transaction result screen (nine strings and one
 * TransactionHistoryResult) and converts them to and from a Bundle or a SavedStateHandle. The
 * writers, toBundle and toSavedStateHandle, store each value under a key equal to its property
 * name, and the readers, fromBundle and fromSavedStateHandle, look up those same keys, so a key
 * renamed on one side must be renamed on the other. Every argument is required: when reading, a
 * missing key or a null value throws IllegalArgumentException. The TransactionHistoryResult value
 * is stored as a Parcelable if its class implements Parcelable, otherwise as a Serializable, and
 * otherwise the call throws UnsupportedOperationException.
 */
package com.jaldezo.qris.sdk.internal.ui.transactionResult

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.jaldezo.qris.sdk.internal.data.models.TransactionHistoryResult
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * equals, hashCode and copy come from all ten constructor properties. The amount, discount and
 * totalAmount values are kept as plain strings, and no method here parses them or checks them
 * against each other.
 */
data class TransactionResultFragmentArgs(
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
) : NavArgs {
    /**
     * Builds a new Bundle on every call, with nine putString calls and one typed put for the
     * history result. Each key is the property name, which is exactly what fromBundle looks up.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("transactionId", this.transactionId)
        result.putString("status", this.status)
        result.putString("merchantName", this.merchantName)
        result.putString("createdAt", this.createdAt)
        result.putString("amount", this.amount)
        result.putString("qrType", this.qrType)
        // The test is on the declared class, not on the instance, so every call takes the same
        // branch. Parcelable is tested first, so a class that implements both interfaces is always
        // stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(TransactionHistoryResult::class.java)) {
            val local = this.transactionHistoryResult
            // This cast cannot fail, because the class check just above has already passed.
            result.putParcelable("transactionHistoryResult", local as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransactionHistoryResult::class.java)) {
            val local = this.transactionHistoryResult
            result.putSerializable("transactionHistoryResult", local as Serializable)
        } else {
            // Reached only when the class implements neither interface. The six strings already
            // put are lost, because the local bundle is never returned.
            throw UnsupportedOperationException(TransactionHistoryResult::class.java.name+
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // The order of the puts does not matter to readers, since every read is by key.
        result.putString("paymentMethod", this.paymentMethod)
        result.putString("discount", this.discount)
        result.putString("totalAmount", this.totalAmount)
        return result
    }

    /**
     * Mirrors toBundle with the same keys and the same branch order, but writes into a new
     * SavedStateHandle meant for fromSavedStateHandle. Inside apply, plain this is the handle, so
     * each property is qualified with this@TransactionResultFragmentArgs.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            set("transactionId", this@TransactionResultFragmentArgs.transactionId)
            set("status", this@TransactionResultFragmentArgs.status)
            set("merchantName", this@TransactionResultFragmentArgs.merchantName)
            set("createdAt", this@TransactionResultFragmentArgs.createdAt)
            set("amount", this@TransactionResultFragmentArgs.amount)
            set("qrType", this@TransactionResultFragmentArgs.qrType)
            // Keeping the Parcelable-first order the same as in toBundle means both writers store
            // the same kind of value for this key.
            if (Parcelable::class.java.isAssignableFrom(
                    TransactionHistoryResult::class.java)) {
                val local = this@TransactionResultFragmentArgs.transactionHistoryResult
                set("transactionHistoryResult", local as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(
                    TransactionHistoryResult::class.java)) {
                val local = this@TransactionResultFragmentArgs.transactionHistoryResult
                set("transactionHistoryResult", local as Serializable)
            } else {
                throw UnsupportedOperationException(TransactionHistoryResult::class.java.name+
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            set("paymentMethod", this@TransactionResultFragmentArgs.paymentMethod)
            set("discount", this@TransactionResultFragmentArgs.discount)
            set("totalAmount", this@TransactionResultFragmentArgs.totalAmount)
        }
    }

    /**
     * Holds the two readers, which rebuild the arguments from the output of the matching writer.
     */
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransactionResultFragmentArgs {
            // The class loader is set before any read so that the bundle can rebuild the
            // TransactionHistoryResult object from its stored form. The string reads do not need
            // it.
            bundle.classLoader = TransactionResultFragmentArgs::class.java.classLoader
            // Every string argument follows one pattern. containsKey separates an absent key,
            // which raises the "missing" message, from a key that is present but mapped to null,
            // which raises the "non-null" message. Checks run in declaration order, so only the
            // first bad key is reported; for example, with both status and amount absent, the
            // exception names status.
            val tmpTransactionId : String?
            if (bundle.containsKey("transactionId")) {
                tmpTransactionId = bundle.getString("transactionId")
                if (tmpTransactionId == null) {
                    throw IllegalArgumentException("Argument "+
                            "\"transactionId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transactionId\" is missing and does not have an android:defaultValue"
                )
            }
            val tmpStatus : String?
            if (bundle.containsKey("status")) {
                tmpStatus = bundle.getString("status")
                if (tmpStatus == null) {
                    throw IllegalArgumentException("Argument "+
                            "\"status\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"status\" is missing and does not have an android:defaultValue"
                )
            }
            val tmpMerchantName : String?
            if (bundle.containsKey("merchantName")) {
                tmpMerchantName = bundle.getString("merchantName")
                if (tmpMerchantName == null) {
                    throw IllegalArgumentException("Argument "+
                            "\"merchantName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"merchantName\" is missing and does not have an android:defaultValue"
                )
            }
            val tmpCreatedAt : String?
            if (bundle.containsKey("createdAt")) {
                tmpCreatedAt = bundle.getString("createdAt")
                if (tmpCreatedAt == null) {
                    throw IllegalArgumentException("Argument "+
                            "\"createdAt\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"createdAt\" is missing and does not have an android:defaultValue"
                )
            }
            val tmpAmount : String?
            if (bundle.containsKey("amount")) {
                tmpAmount = bundle.getString("amount")
                if (tmpAmount == null) {
                    throw IllegalArgumentException("Argument "+
                            "\"amount\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue"
                )
            }
            val tmpQrType : String?
            if (bundle.containsKey("qrType")) {
                tmpQrType = bundle.getString("qrType")
                if (tmpQrType == null) {
                    throw IllegalArgumentException("Argument "+
                            "\"qrType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"qrType\" is missing and does not have an android:defaultValue"
                )
            }
            // The history result is read with the untyped get and cast to
            // TransactionHistoryResult?. A value of some other type stored under this key makes
            // the cast throw ClassCastException rather than IllegalArgumentException.
            val tmpTransactionHistoryResult : TransactionHistoryResult?
            val tmp = bundle.containsKey("transactionHistoryResult")
            if (tmp) {
                // Either interface is accepted without asking which one was used, because the
                // untyped get returns the stored object whether toBundle put it as a Parcelable or
                // as a Serializable.
                if (Parcelable::class.java.isAssignableFrom(
                        TransactionHistoryResult::class.java) ||
                    Serializable::class.java.isAssignableFrom(
                        TransactionHistoryResult::class.java)) {
                    tmpTransactionHistoryResult =
                            bundle.get("transactionHistoryResult") as TransactionHistoryResult?
                    if (tmpTransactionHistoryResult == null) {
                        throw IllegalArgumentException("Argument \"transactionHistoryResult\" is marked as non-null but was passed a null value."
                        )
                    }
                } else {
                    // Raised only when the class implements neither interface, and it is checked
                    // before any value is read.
                    throw UnsupportedOperationException(TransactionHistoryResult::class.java.name+
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // An absent key is reported before the class check, so a missing value yields
                // IllegalArgumentException even if the class could not be stored at all.
                throw IllegalArgumentException("Required argument \"transactionHistoryResult\" is missing and does not have an android:defaultValue"
                )
            }
            val tmpPaymentMethod : String?
            if (bundle.containsKey("paymentMethod")) {
                tmpPaymentMethod = bundle.getString("paymentMethod")
                if (tmpPaymentMethod == null) {
                    throw IllegalArgumentException("Argument "+
                            "\"paymentMethod\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paymentMethod\" is missing and does not have an android:defaultValue"
                )
            }
            val tmpDiscount : String?
            if (bundle.containsKey("discount")) {
                tmpDiscount = bundle.getString("discount")
                if (tmpDiscount == null) {
                    throw IllegalArgumentException("Argument "+
                            "\"discount\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"discount\" is missing and does not have an android:defaultValue"
                )
            }
            val tmpTotalAmount : String?
            if (bundle.containsKey("totalAmount")) {
                tmpTotalAmount = bundle.getString("totalAmount")
                if (tmpTotalAmount == null) {
                    throw IllegalArgumentException("Argument "+
                            "\"totalAmount\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"totalAmount\" is missing and does not have an android:defaultValue"
                )
            }
            // Every temporary is non-null here because each null case threw earlier. Smart casts
            // let the String? and TransactionHistoryResult? locals pass into the non-null
            // constructor parameters.
            return TransactionResultFragmentArgs(
                tmpTransactionId, tmpStatus,
                tmpMerchantName, tmpCreatedAt, tmpAmount, tmpQrType, tmpTransactionHistoryResult,
                tmpPaymentMethod, tmpDiscount, tmpTotalAmount
            )
        }

        /**
         * Applies the same key names, order and error rules as fromBundle, but reads through the
         * handle's get operator. No class loader step exists on this path.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                TransactionResultFragmentArgs {
            val tmpTransactionId : String?
            if (savedStateHandle.contains("transactionId")) {
                // The type argument of the indexed get is inferred from the String? declaration of
                // the local.
                tmpTransactionId = savedStateHandle["transactionId"]
                if (tmpTransactionId == null) {
                    throw IllegalArgumentException(
                        "Argument \"transactionId\" is marked as non-null but was passed a null value"
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"transactionId\" is missing and does not have an android:defaultValue"
                )
            }
            val tmpStatus : String?
            if (savedStateHandle.contains("status")) {
                tmpStatus = savedStateHandle["status"]
                if (tmpStatus == null) {
                    throw IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"status\" is missing and does not have an android:defaultValue")
            }
            val tmpMerchantName : String?
            if (savedStateHandle.contains("merchantName")) {
                tmpMerchantName = savedStateHandle["merchantName"]
                if (tmpMerchantName == null) {
                    throw IllegalArgumentException("Argument \"merchantName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"merchantName\" is missing and does not have an android:defaultValue"
                )
            }
            val tmpCreatedAt : String?
            if (savedStateHandle.contains("createdAt")) {
                tmpCreatedAt = savedStateHandle["createdAt"]
                if (tmpCreatedAt == null) {
                    throw IllegalArgumentException("Argument \"createdAt\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"createdAt\" is missing and does not have an android:defaultValue"
                )
            }
            val tmpAmount : String?
            if (savedStateHandle.contains("amount")) {
                tmpAmount = savedStateHandle["amount"]
                if (tmpAmount == null) {
                    throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
            }
            val tmpQrType : String?
            if (savedStateHandle.contains("qrType")) {
                tmpQrType = savedStateHandle["qrType"]
                if (tmpQrType == null) {
                    throw IllegalArgumentException("Argument \"qrType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"qrType\" is missing and does not have an android:defaultValue")
            }
            // The flow matches the bundle path. contains separates an absent key from one holding
            // null, and the two cases map to different messages.
            val tmpTransactionHistoryResult : TransactionHistoryResult?
            val tmp = savedStateHandle.contains("transactionHistoryResult")
            if (tmp) {
                if (Parcelable::class.java.isAssignableFrom(
                        TransactionHistoryResult::class.java) ||
                    Serializable::class.java.isAssignableFrom(
                        TransactionHistoryResult::class.java)) {
                    // As in fromBundle, a value of an unexpected type under this key fails at this
                    // cast rather than at the null check below.
                    tmpTransactionHistoryResult=
                            savedStateHandle["transactionHistoryResult"] as TransactionHistoryResult?
                    if (tmpTransactionHistoryResult == null) {
                        throw IllegalArgumentException("Argument \"transactionHistoryResult\" is marked as non-null but was passed a null value"
                        )
                    }
                } else {
                    // Reached only for a class that implements neither interface, after the key
                    // has been found present.
                    throw UnsupportedOperationException(TransactionHistoryResult::class.java.name+
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"transactionHistoryResult\" is missing and does not have an android:defaultValue"
                )
            }
            val tmpPaymentMethod : String?
            if (savedStateHandle.contains("paymentMethod")) {
                tmpPaymentMethod = savedStateHandle["paymentMethod"]
                if (tmpPaymentMethod == null) {
                    throw IllegalArgumentException("Argument \"paymentMethod\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paymentMethod\" is missing and does not have an android:defaultValue"
                )
            }
            val tmpDiscount : String?
            if (savedStateHandle.contains("discount")) {
                tmpDiscount = savedStateHandle["discount"]
                if (tmpDiscount == null) {
                    throw IllegalArgumentException("Argument \"discount\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"discount\" is missing and does not have an android:defaultValue"
                )
            }
            val tmpTotalAmount : String?
            if (savedStateHandle.contains("totalAmount")) {
                tmpTotalAmount = savedStateHandle["totalAmount"]
                if (tmpTotalAmount == null) {
                    throw IllegalArgumentException("Argument \"totalAmount\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"totalAmount\" is missing and does not have an android:defaultValue"
                )
            }
            // Arguments are passed in the same order as the constructor parameters. All of them
            // are positional, so reordering the constructor would silently swap same-typed strings
            // here.
            return TransactionResultFragmentArgs(
                tmpTransactionId,
                tmpStatus,
                tmpMerchantName,
                tmpCreatedAt,
                tmpAmount,
                tmpQrType,
                tmpTransactionHistoryResult,
                tmpPaymentMethod,
                tmpDiscount,
                tmpTotalAmount
            )
        }
    }
}
