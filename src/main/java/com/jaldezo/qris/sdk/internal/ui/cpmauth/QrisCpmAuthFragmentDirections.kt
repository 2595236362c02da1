/*
 * Builds the navigation action from the CPM auth screen to the CPM screen. It carries the QR
 * content and its id, packed into a Bundle under the keys "qrContent" and "id".
 */
package com.jaldezo.qris.sdk.internal.ui.cpmauth

import android.os.Bundle
import androidx.navigation.NavDirections
import com.jaldezo.qris.sdk.R

public class QrisCpmAuthFragmentDirections private constructor() {
  public data class NavigateCpmAuthFragmentToCpmFragment(
    public val qrContent: String,
    public val id: Long
  ) : NavDirections {
    public override val actionId: Int = R.id.navigateCpmAuthFragmentToCpmFragment

    /**
     * Computed on every read, so each access builds a new Bundle from the current two values.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("qrContent", this.qrContent)
        result.putLong("id", this.id)
        return result
      }
  }

  public companion object {
    public fun navigateCpmAuthFragmentToCpmFragment(qrContent: String, id: Long): NavDirections =
        NavigateCpmAuthFragmentToCpmFragment(qrContent, id)
  }
}
