/*
 * Carries one required ConfirmationNavArgs value into and out of navigation arguments. toBundle
 * and toSavedStateHandle write it under the key "confirmationNavArgs", and fromBundle and
 * fromSavedStateHandle read it back from that same key, so the string must match in all four. Each
 * path checks the declared type at runtime, preferring Parcelable over Serializable, and throws
 * UnsupportedOperationException if the type is neither. Reading throws IllegalArgumentException
 * when the key is absent or holds null.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewdata.ConfirmationNavArgs
import androidx.navigation.NavArgs
import java.io.Serializable

data class ConfirmationFragmentArgs(
        val confirmationNavArgs: ConfirmationNavArgs,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val __result = Bundle()
        // The test is on the declared class, not the instance, so every call takes the same
        // branch; a type implementing both interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ConfirmationNavArgs::class.java)) {
            __result.putParcelable("confirmationNavArgs", this.confirmationNavArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConfirmationNavArgs::class.java)) {
            __result.putSerializable("confirmationNavArgs", this.confirmationNavArgs as Serializable)
        } else {
            // Reached only when ConfirmationNavArgs implements neither interface, and then no
            // Bundle is returned.
            throw UnsupportedOperationException(ConfirmationNavArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ConfirmationNavArgs::class.java)) {
            __result.set("confirmationNavArgs", this.confirmationNavArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConfirmationNavArgs::class.java)) {
            __result.set("confirmationNavArgs", this.confirmationNavArgs as Serializable)
        } else {
            throw UnsupportedOperationException(ConfirmationNavArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmationFragmentArgs {
            // The bundle's class loader is set before reading so the stored object can be resolved
            // back to ConfirmationNavArgs when unpacked.
            bundle.setClassLoader(ConfirmationFragmentArgs::class.java.classLoader)
            val __confirmationNavArgs : ConfirmationNavArgs?
            if (bundle.containsKey("confirmationNavArgs")) {
                if (Parcelable::class.java.isAssignableFrom(ConfirmationNavArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(ConfirmationNavArgs::class.java)) {
                    // The cast is nullable, so a stored null passes here and is rejected by the
                    // explicit check below with its own message.
                    __confirmationNavArgs = bundle.get("confirmationNavArgs") as ConfirmationNavArgs?
                } else {
                    throw UnsupportedOperationException(ConfirmationNavArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__confirmationNavArgs == null) {
                    throw IllegalArgumentException("Argument \"confirmationNavArgs\" is marked as non-null but was passed a null value.")
                }
            } else {
                // No default value exists, so a missing key is always an error, never a fallback.
                throw IllegalArgumentException("Required argument \"confirmationNavArgs\" is missing and does not have an android:defaultValue")
            }
            return ConfirmationFragmentArgs(__confirmationNavArgs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConfirmationFragmentArgs {
            val __confirmationNavArgs : ConfirmationNavArgs?
            if (savedStateHandle.contains("confirmationNavArgs")) {
                if (Parcelable::class.java.isAssignableFrom(ConfirmationNavArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(ConfirmationNavArgs::class.java)) {
                    __confirmationNavArgs = savedStateHandle.get<ConfirmationNavArgs>("confirmationNavArgs") as ConfirmationNavArgs?
                } else {
                    throw UnsupportedOperationException(ConfirmationNavArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__confirmationNavArgs == null) {
                    throw IllegalArgumentException("Argument \"confirmationNavArgs\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"confirmationNavArgs\" is missing and does not have an android:defaultValue")
            }
            return ConfirmationFragmentArgs(__confirmationNavArgs)
        }
    }
}
