/*
 * Requests image-read and storage-write permissions for a Fragment and reports the outcome through
 * one of two callbacks. The launcher is registered in onCreate and cleared with the callbacks in
 * onDestroy, so a prompt can only appear between those events. requestPermission checks the
 * current grants first. When a prompt is needed, it stores the callbacks, and onPermissionResult
 * later reads them back to choose which one to invoke.
 */
package com.jaldezo.qris.sdk.internal.helpers

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

class ExternalStoragePermissionRequester : JaldeZoActivityResultLauncher() {

    companion object {
        /**
         * Looks up the same version-dependent read permission that was requested, so the map keys
         * match. For example, on API 33 with images granted and write denied, isAllGranted is true
         * and the granted callback runs.
         */
        private fun onPermissionResult(
            requester: ExternalStoragePermissionRequester,
            map: Map<String, Boolean>
        ) {
            // A permission missing from the result map, as when the request is cancelled, counts
            // as not granted.
            val result = PermissionResult(
                readExternalStorage = map[requester.getReadMediaImagesPermission()] ?: false,
                writeExternalStorage = map[requester.permissionWriteExternalStorage] ?: false
            )
            if (result.isAllGranted())
                requester._onPermissionGranted?.invoke()
            else
                requester._onPermissionDenied?.invoke()
        }
    }

    private val permissionWriteExternalStorage = Manifest.permission.WRITE_EXTERNAL_STORAGE
    private val permissionReadExternalStorage = Manifest.permission.READ_EXTERNAL_STORAGE
    private val permissionReadMediaImages = Manifest.permission.READ_MEDIA_IMAGES
    /**
     * Null until a Fragment owner is created and again after destroy; while it is null,
     * launchRequestPermission launches nothing and neither callback fires.
     */
    private var _permissionRequester: ActivityResultLauncher<Array<String>>? = null
    private var _onPermissionDenied: (() -> Unit)? = null
    private var _onPermissionGranted: (() -> Unit)? = null

    fun requestPermission(
        context: Context,
        onPermissionDenied: () -> Unit,
        onPermissionGranted: () -> Unit
    ) {
        // If everything is already granted, the callback runs at once and nothing is stored;
        // otherwise these callbacks replace any left by an earlier request.
        val allPermissionGranted = PermissionResult(
            ContextCompat.checkSelfPermission(context, getReadMediaImagesPermission()) == PackageManager.PERMISSION_GRANTED,
            ContextCompat.checkSelfPermission(context, permissionWriteExternalStorage) == PackageManager.PERMISSION_GRANTED
        ).isAllGranted()
        if (allPermissionGranted)
            onPermissionGranted()
        else {
            _onPermissionGranted = onPermissionGranted
            _onPermissionDenied = onPermissionDenied
            launchRequestPermission()
        }
    }

    /**
     * Denial gets an empty lambda, so only a grant leads to any action.
     */
    fun requestPermission(context: Context, onPermissionGranted: () -> Unit) {
        requestPermission(context, {}, onPermissionGranted)
    }

    /**
     * API 33 and later use the media-images permission; earlier versions use the broad read
     * permission.
     */
    private fun getReadMediaImagesPermission(): String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        permissionReadMediaImages
    else
        permissionReadExternalStorage

    private fun launchRequestPermission() {
        _permissionRequester?.launch(
            arrayOf(
                permissionWriteExternalStorage,
                getReadMediaImagesPermission()
            )
        )
    }

    override fun onCreate(owner: LifecycleOwner) {
        // registerForActivityResult must be called before the fragment is started, hence here;
        // owners that are not Fragments get no launcher.
        if (owner is Fragment)
            _permissionRequester = owner.registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions()
            ) { onPermissionResult(this, it) }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Avoids keeping lambdas that may capture the destroyed owner.
        _permissionRequester = null
        _onPermissionGranted = null
        _onPermissionDenied = null
    }

    data class PermissionResult(
        val readExternalStorage: Boolean,
        val writeExternalStorage: Boolean
    ) {
        // From API 33 on, write access is not required
        fun isAllGranted(): Boolean {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                readExternalStorage
            else
                readExternalStorage && writeExternalStorage
        }
    }
}
