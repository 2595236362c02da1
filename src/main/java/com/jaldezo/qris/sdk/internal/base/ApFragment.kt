package com.jaldezo.qris.sdk.internal.base

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch

/**
 * Base of the SDK's screens: sets up the view in the order component, listeners, observers, and
 * loads the data once the view is started, so that the observers already collect what it emits.
 */
abstract class ApFragment(@LayoutRes layout: Int) : Fragment(layout) {
    private var permissionCallback: ((Boolean) -> Unit)? = null

    val intentRequestPermission: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { permissionCallback?.invoke(it) }

    fun onPermissionCallback(callback: (Boolean) -> Unit) {
        permissionCallback = callback
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponent()
        initEventListener()
        initObserver()
        viewLifecycleOwner.lifecycleScope.launch { viewLifecycleOwner.withStarted { loadData() } }
    }

    open fun initComponent() {}

    open fun initEventListener() {}

    open fun initObserver() {}

    open fun loadData() {}

    fun navigate(directions: NavDirections) = findNavController().navigate(directions)
}
