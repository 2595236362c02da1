/*
 * Carries one required OtpArgs value between navigation destinations by writing it under the key
 * "otp" into a Bundle or SavedStateHandle and reading it back. Writers choose Parcelable or
 * Serializable storage at run time, by a reflection check on which interface OtpArgs implements.
 * Readers require the key to be present and its value to be non-null. They throw
 * IllegalArgumentException for a missing key or a null value, and UnsupportedOperationException
 * when OtpArgs implements neither interface.
 */
package com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.viewdata.OtpArgs
import java.io.Serializable

/**
 *OTP Arguments.
 */
data class OtpFragmentArgs(
    val otp: OtpArgs,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(OtpArgs::class.java)) {
            result.putParcelable("otp", this.otp as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OtpArgs::class.java)) {
            result.putSerializable("otp", this.otp as Serializable)
        } else {
            // Reached when OtpArgs implements neither interface, so nothing is written.
            throw UnsupportedOperationException(OtpArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    /**
     * This uses the same key and the same type choice as toBundle, so fromSavedStateHandle can
     * read back what this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(OtpArgs::class.java)) {
            result.set("otp", this.otp as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OtpArgs::class.java)) {
            result.set("otp", this.otp as Serializable)
        } else {
            throw UnsupportedOperationException(OtpArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OtpFragmentArgs {
            // The Bundle unparcels stored values with the class loader that loaded this class, so
            // it can resolve the custom OtpArgs type during unmarshalling.
            bundle.classLoader = OtpFragmentArgs::class.java.classLoader
            // A missing key and a key holding null are separate failures: the first throws just
            // below, the second after the read.
            val hasOtp = bundle.containsKey("otp")
            val `_otp`: OtpArgs?
            if (!hasOtp) {
                throw IllegalArgumentException("Required argument \"otp\" is missing and does not have an android:defaultValue")
            } else {
                if (!Parcelable::class.java.isAssignableFrom(OtpArgs::class.java) && !Serializable::class.java.isAssignableFrom(
                        OtpArgs::class.java
                    )
                ) {
                    throw UnsupportedOperationException(OtpArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // Bundle.get is untyped, so a value of another type stored under "otp" fails
                    // this cast with ClassCastException.
                    `_otp` = bundle.get("otp") as OtpArgs?
                    if (`_otp` == null) {
                        throw IllegalArgumentException("Argument \"otp\" is marked as non-null but was passed a null value.")
                    } else {
                        return OtpFragmentArgs(`_otp`)
                    }
                }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OtpFragmentArgs {
            val hasOtp = savedStateHandle.contains("otp")
            val `_otp`: OtpArgs?
            if (!hasOtp) {
                throw IllegalArgumentException("Required argument \"otp\" is missing and does not have an android:defaultValue")
            } else {
                if (!Parcelable::class.java.isAssignableFrom(OtpArgs::class.java) && !Serializable::class.java.isAssignableFrom(
                        OtpArgs::class.java
                    )
                ) {
                    throw UnsupportedOperationException(OtpArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // The key is already known to exist, so a null here means a null value was
                    // stored explicitly.
                    `_otp` = savedStateHandle.get<OtpArgs>("otp")
                    if (`_otp` == null) {
                        throw IllegalArgumentException("Argument \"otp\" is marked as non-null but was passed a null value")
                    } else {
                        return OtpFragmentArgs(`_otp`)
                    }
                }
            }
        }
    }
}
