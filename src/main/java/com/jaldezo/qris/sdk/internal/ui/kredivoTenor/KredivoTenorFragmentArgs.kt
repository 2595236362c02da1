/*
 * Holds the five required arguments for the tenor screen and converts them to and from a Bundle or
 * a SavedStateHandle. Each reader checks every key in a fixed order and throws
 * IllegalArgumentException at the first missing or null value, so a partly filled source never
 * yields an object. The writers use the same five key strings as the readers, so renaming a key on
 * one side only breaks the round trip. The confirmation argument is stored as Parcelable or
 * Serializable, depending on which interface ConfirmationNavArgs implements.
 */
package com.jaldezo.qris.sdk.internal.ui.kredivoTenor

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewdata.ConfirmationNavArgs
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * All five properties are non-null vals; amount is a primitive Long, while the four object fields
 * are only guaranteed non-null by the readers' checks.
 */
data class KredivoTenorFragmentArgs(
    val partnerCode: String,
    val amount: Long,
    val itemName: String,
    val itemCode: String,
    val tenorConfirmationNavArgs: ConfirmationNavArgs,
) : NavArgs {

    /**
     * @throws IllegalArgumentException if a required argument is missing or
     * if a required argument was passed a null value.
     */
    @Suppress("UNCHECKED_CAST")
    @SuppressLint("BundleDeprecatedInApiDoc")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): KredivoTenorFragmentArgs {
            // Set before any read so that Parcelable or Serializable values inside the bundle are
            // unmarshalled with this class's loader; without it the confirmation argument's class
            // may not be found.
            bundle.classLoader = KredivoTenorFragmentArgs::class.java.classLoader
            val __partnerCode: String?
            if (bundle.containsKey("partnerCode")) {
                __partnerCode = bundle.getString("partnerCode")
                if (__partnerCode == null) {
                    throw IllegalArgumentException("Argument \"partnerCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"partnerCode\" is missing and does not have an android:defaultValue")
            }
            // Amount is a primitive, so there is no null check; Bundle.getLong returns 0 when the
            // key holds null or a non-long value, so a stored null becomes 0 rather than an error.
            val __amount : Long
            if (bundle.containsKey("amount")) {
                __amount = bundle.getLong("amount")
            } else {
                throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
            }
            val __itemName : String?
            if (bundle.containsKey("itemName")) {
                __itemName = bundle.getString("itemName")
                if (__itemName == null) {
                    throw IllegalArgumentException("Argument \"itemName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"itemName\" is missing and does not have an android:defaultValue")
            }
            val __itemCode : String?
            if (bundle.containsKey("itemCode")) {
                __itemCode = bundle.getString("itemCode")
                if (__itemCode == null) {
                    throw IllegalArgumentException("Argument \"itemCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"itemCode\" is missing and does not have an android:defaultValue")
            }
            val __tenorConfirmationNavArgs : ConfirmationNavArgs?
            if (bundle.containsKey("tenorConfirmationNavArgs")) {
                // This check depends only on the declared type, not on the stored value, so it
                // gives the same answer on every call; when it fails, no value is read at all.
                if (Parcelable::class.java.isAssignableFrom(ConfirmationNavArgs::class.java) || Serializable::class.java.isAssignableFrom(
                        ConfirmationNavArgs::class.java)) {
                    // The cast to the nullable type succeeds on null, which the next check turns
                    // into an IllegalArgumentException; a stored value of another type fails the
                    // cast with ClassCastException.
                    __tenorConfirmationNavArgs = bundle.get("tenorConfirmationNavArgs") as ConfirmationNavArgs?
                } else {
                    throw UnsupportedOperationException(ConfirmationNavArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__tenorConfirmationNavArgs == null) {
                    throw IllegalArgumentException("Argument \"tenorConfirmationNavArgs\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tenorConfirmationNavArgs\" is missing and does not have an android:defaultValue")
            }
            // Reaching here means all five keys were present and non-null; for example, a bundle
            // with partnerCode, amount 150000, itemName, itemCode and the confirmation object
            // yields args with amount 150000.
            return KredivoTenorFragmentArgs(__partnerCode, __amount, __itemName, __itemCode, __tenorConfirmationNavArgs)
        }

        /**
         * Same checks and order as fromBundle, but it reads from a SavedStateHandle, and this path
         * sets no class loader.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                KredivoTenorFragmentArgs {
            val __partnerCode : String?
            if (savedStateHandle.contains("partnerCode")) {
                __partnerCode = savedStateHandle["partnerCode"]
                if (__partnerCode == null) {
                    throw IllegalArgumentException("Argument \"partnerCode\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"partnerCode\" is missing and does not have an android:defaultValue")
            }
            // Unlike the Bundle path, amount is read as a nullable Long because SavedStateHandle's
            // get returns a nullable value, so a stored null is rejected instead of becoming 0.
            val __amount : Long?
            if (savedStateHandle.contains("amount")) {
                __amount = savedStateHandle["amount"]
                if (__amount == null) {
                    throw IllegalArgumentException("Argument \"amount\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
            }
            val __itemName : String?
            if (savedStateHandle.contains("itemName")) {
                __itemName = savedStateHandle["itemName"]
                if (__itemName == null) {
                    throw IllegalArgumentException("Argument \"itemName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"itemName\" is missing and does not have an android:defaultValue")
            }
            val __itemCode : String?
            if (savedStateHandle.contains("itemCode")) {
                __itemCode = savedStateHandle["itemCode"]
                if (__itemCode == null) {
                    throw IllegalArgumentException("Argument \"itemCode\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"itemCode\" is missing and does not have an android:defaultValue")
            }
            val __tenorConfirmationNavArgs : ConfirmationNavArgs?
            if (savedStateHandle.contains("tenorConfirmationNavArgs")) {
                if (Parcelable::class.java.isAssignableFrom(ConfirmationNavArgs::class.java) || Serializable::class.java.isAssignableFrom(
                        ConfirmationNavArgs::class.java)) {
                    // The typed get relies on an unchecked cast, so a stored value of another type
                    // surfaces as ClassCastException at this assignment rather than as an
                    // IllegalArgumentException.
                    __tenorConfirmationNavArgs =
                            savedStateHandle["tenorConfirmationNavArgs"]
                } else {
                    throw UnsupportedOperationException(ConfirmationNavArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__tenorConfirmationNavArgs == null) {
                    throw IllegalArgumentException("Argument \"tenorConfirmationNavArgs\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tenorConfirmationNavArgs\" is missing and does not have an android:defaultValue")
            }
            return KredivoTenorFragmentArgs(__partnerCode, __amount, __itemName, __itemCode, __tenorConfirmationNavArgs)
        }
    }

    /**
     * Writes the four simple values with typed putters under the same keys that fromBundle reads;
     * amount 150000 goes in through putLong and reads back as 150000.
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("partnerCode", this.partnerCode)
        __result.putLong("amount", this.amount)
        __result.putString("itemName", this.itemName)
        __result.putString("itemCode", this.itemCode)
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable; fromBundle reads either form through bundle.get.
        if (Parcelable::class.java.isAssignableFrom(ConfirmationNavArgs::class.java)) {
            __result.putParcelable("tenorConfirmationNavArgs",
                    this.tenorConfirmationNavArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConfirmationNavArgs::class.java)) {
            __result.putSerializable("tenorConfirmationNavArgs",
                    this.tenorConfirmationNavArgs as Serializable)
        } else {
            // Reached only when ConfirmationNavArgs implements neither interface; the four values
            // already put are lost with the bundle, which is never returned.
            throw UnsupportedOperationException(ConfirmationNavArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }

    /**
     * Builds a new SavedStateHandle holding the same five keys for fromSavedStateHandle to read
     * back; amount is stored as a Long, so the nullable read there finds a non-null value.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result["partnerCode"] = this.partnerCode
        __result["amount"] = this.amount
        __result["itemName"] = this.itemName
        __result["itemCode"] = this.itemCode
        // Uses the same Parcelable-before-Serializable order as toBundle, so both writers choose
        // the same storage form for a given ConfirmationNavArgs type.
        if (Parcelable::class.java.isAssignableFrom(ConfirmationNavArgs::class.java)) {
            __result["tenorConfirmationNavArgs"] = this.tenorConfirmationNavArgs as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(ConfirmationNavArgs::class.java)) {
            __result["tenorConfirmationNavArgs"] = this.tenorConfirmationNavArgs as Serializable
        } else {
            throw UnsupportedOperationException(ConfirmationNavArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }
}
