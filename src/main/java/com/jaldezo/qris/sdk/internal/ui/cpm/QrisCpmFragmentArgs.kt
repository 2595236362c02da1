/*
 * Holds the two navigation arguments for the CPM screen, a QR content string and a numeric id, and
 * converts them to and from a Bundle or a SavedStateHandle under the same keys, "qrContent" and
 * "id". The from methods undo the to methods. They throw IllegalArgumentException when a key is
 * absent or qrContent is null, so a value written by toBundle and read back by fromBundle gives an
 * equal data object.
 */
package com.jaldezo.qris.sdk.internal.ui.cpm

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class QrisCpmFragmentArgs(
        val qrContent: String,
        val id: Long
) : NavArgs {
  /**
   * Returns a new Bundle on each call, so changes to it do not affect this object.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("qrContent", this.qrContent)
    result.putLong("id", this.id)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("qrContent", this.qrContent)
    result.set("id", this.id)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): QrisCpmFragmentArgs {
      bundle.classLoader = QrisCpmFragmentArgs::class.java.classLoader
      val __qrContent : String?
      if (bundle.containsKey("qrContent")) {
        __qrContent = bundle.getString("qrContent")
        // A key can be present while its value is null, so checking that the key exists is not
        // enough for a non-null String.
        if (__qrContent == null) {
          throw IllegalArgumentException("Argument \"qrContent\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"qrContent\" is missing and does not have an android:defaultValue")
      }
      val __id : Long
      if (bundle.containsKey("id")) {
        // No null check is needed, because getLong returns a primitive; if the stored value is not
        // a long, it returns 0 instead of failing.
        __id = bundle.getLong("id")
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return QrisCpmFragmentArgs(__qrContent, __id)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): QrisCpmFragmentArgs {
      val __qrContent : String?
      if (savedStateHandle.contains("qrContent")) {
        __qrContent = savedStateHandle["qrContent"]
        if (__qrContent == null) {
          throw IllegalArgumentException("Argument \"qrContent\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"qrContent\" is missing and does not have an android:defaultValue")
      }
      // SavedStateHandle stores the id boxed, so it is read as a nullable Long, and a present key
      // with a null value is rejected.
      val __id : Long?
      if (savedStateHandle.contains("id")) {
        __id = savedStateHandle["id"]
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return QrisCpmFragmentArgs(__qrContent, __id)
    }
  }
}
