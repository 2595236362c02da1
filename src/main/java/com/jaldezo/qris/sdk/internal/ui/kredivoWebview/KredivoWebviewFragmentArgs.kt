/*
 * Holds the two arguments the Kredivo web view screen needs, a URL string and a
 * ConfirmationNavArgs object, and converts them to and from the two containers Android navigation
 * uses, a Bundle and a SavedStateHandle. Writers and readers share the keys "kredivo_url" and
 * "webviewConfirmationNavArgs", so a key renamed on one side makes the other side fail. The object
 * is stored as Parcelable if its class implements Parcelable, otherwise as Serializable, otherwise
 * an UnsupportedOperationException is thrown. Both readers throw IllegalArgumentException when a
 * key is missing or holds null.
 */
package com.jaldezo.qris.sdk.internal.ui.kredivoWebview

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewdata.ConfirmationNavArgs
import java.io.Serializable

data class KredivoWebviewFragmentArgs(
  val kredivoUrl: kotlin.String,
  val webviewConfirmationNavArgs: ConfirmationNavArgs
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("kredivo_url", this.kredivoUrl)
    // Parcelable is tried before Serializable, so a class implementing both is written with
    // putParcelable; fromBundle reads with bundle.get, which accepts either form.
    if (Parcelable::class.java.isAssignableFrom(ConfirmationNavArgs::class.java)) {
      result.putParcelable("webviewConfirmationNavArgs", this.webviewConfirmationNavArgs as
          Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ConfirmationNavArgs::class.java)) {
      result.putSerializable("webviewConfirmationNavArgs", this.webviewConfirmationNavArgs as
          Serializable)
    } else {
      // This tests the declared class, not the instance, so if ConfirmationNavArgs implements
      // neither interface every call throws, whatever the value.
      throw UnsupportedOperationException(ConfirmationNavArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same keys and the same type checks as toBundle, so fromSavedStateHandle can read what
   * this writes.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("kredivo_url", this.kredivoUrl)
    if (Parcelable::class.java.isAssignableFrom(ConfirmationNavArgs::class.java)) {
      result.set("webviewConfirmationNavArgs", this.webviewConfirmationNavArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ConfirmationNavArgs::class.java)) {
      result.set("webviewConfirmationNavArgs", this.webviewConfirmationNavArgs as Serializable)
    } else {
      throw UnsupportedOperationException(ConfirmationNavArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): KredivoWebviewFragmentArgs {
      // The loader that loaded this class is used to unparcel ConfirmationNavArgs, rather than
      // whatever loader the bundle already had.
      bundle.setClassLoader(KredivoWebviewFragmentArgs::class.java.classLoader)
      val __kredivoUrl : kotlin.String?
      if (bundle.containsKey("kredivo_url")) {
        __kredivoUrl = bundle.getString("kredivo_url")
        // A key that is present but null is rejected just like a missing key, because the property
        // is non-null.
        if (__kredivoUrl == null) {
          throw IllegalArgumentException("Argument \"kredivo_url\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"kredivo_url\" is missing and does not have an android:defaultValue")
      }
      val __webviewConfirmationNavArgs : ConfirmationNavArgs?
      if (bundle.containsKey("webviewConfirmationNavArgs")) {
        if (Parcelable::class.java.isAssignableFrom(ConfirmationNavArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(ConfirmationNavArgs::class.java)) {
          // bundle.get returns the stored value whether it was put as Parcelable or Serializable;
          // the cast to ConfirmationNavArgs? fails with ClassCastException, not
          // IllegalArgumentException, if another type sits under the key.
          __webviewConfirmationNavArgs = bundle.get("webviewConfirmationNavArgs") as
              ConfirmationNavArgs?
          if (__webviewConfirmationNavArgs == null) {
            throw IllegalArgumentException("Argument \"webviewConfirmationNavArgs\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(ConfirmationNavArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"webviewConfirmationNavArgs\" is missing and does not have an android:defaultValue")
      }
      return KredivoWebviewFragmentArgs(__kredivoUrl, __webviewConfirmationNavArgs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): KredivoWebviewFragmentArgs {
      // Mirrors fromBundle key for key, but has no class loader step.
      val __kredivoUrl : kotlin.String?
      if (savedStateHandle.contains("kredivo_url")) {
        __kredivoUrl = savedStateHandle["kredivo_url"]
        if (__kredivoUrl == null) {
          throw IllegalArgumentException("Argument \"kredivo_url\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"kredivo_url\" is missing and does not have an android:defaultValue")
      }
      val __webviewConfirmationNavArgs : ConfirmationNavArgs?
      if (savedStateHandle.contains("webviewConfirmationNavArgs")) {
        if (Parcelable::class.java.isAssignableFrom(ConfirmationNavArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(ConfirmationNavArgs::class.java)) {
          // The Parcelable or Serializable check above only guards the type; the value itself
          // comes from the generic get, typed as ConfirmationNavArgs? by the declared variable.
          __webviewConfirmationNavArgs = savedStateHandle["webviewConfirmationNavArgs"]
          if (__webviewConfirmationNavArgs == null) {
            throw IllegalArgumentException("Argument \"webviewConfirmationNavArgs\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(ConfirmationNavArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"webviewConfirmationNavArgs\" is missing and does not have an android:defaultValue")
      }
      return KredivoWebviewFragmentArgs(__kredivoUrl, __webviewConfirmationNavArgs)
    }
  }
}
