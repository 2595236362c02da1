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
 * Base of the SDK's screens: the observers are set up first, so that they collect from the moment
 * the view is started; then the component, the listeners and the data follow, once it is started.
 * The view models' flows replay nothing: an answer to a request made before the observers
 * collected would go to no one.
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
        // A screen whose observers use what its component makes (the OTP screen's view model) sets
        // them up after the component; its LiveData hands them the latest value all the same.
        val observing = try {
            initObserver()
            true
        } catch (e: UninitializedPropertyAccessException) {
            false
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.withStarted {
                initComponent()
                initEventListener()
                if (!observing) initObserver()
                loadData()
            }
        }
    }

    open fun initComponent() {}

    open fun initEventListener() {}

    open fun initObserver() {}

    open fun loadData() {}

    fun navigate(directions: NavDirections) = findNavController().navigate(directions)
}
