/*
 * Extension functions on ApFragment check for NFC hardware, the default NFC payment app and the
 * camera or image-reading permissions, and report the result through callbacks passed in by the
 * caller. When NFC or the payment default is not ready, a DialogBottomSheet offers the matching
 * system settings screen, and closing it pops the back stack to scannerFragment while keeping that
 * destination. The permission functions first register a result handler through
 * onPermissionCallback. Only after that do they either launch intentRequestPermission or call the
 * granted callback at once, so the handler is already set before any request result can come back.
 */
package com.jaldezo.qris.sdk.internal.helpers

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.nfc.cardemulation.CardEmulation
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.jaldezo.qris.sdk.MyHostApduService
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.internal.base.ApFragment
import com.jaldezo.qris.sdk.internal.enums.BottomSheetStyle
import com.jaldezo.qris.sdk.internal.shared.component.dialog.DialogBottomSheet

/**
 * This only tests whether an adapter exists, so an adapter that is present but switched off still
 * counts as available; requestNfcPermission is the function that checks isEnabled.
 */
fun ApFragment.checkNfcAvability(available: () -> Unit, notavailable: () -> Unit) {
    val nfcAdapter: NfcAdapter? = NfcAdapter.getDefaultAdapter(context)

    when {
        nfcAdapter == null -> {
            notavailable()
        }

        else -> {
            available()
        }
    }
}

/**
 * Returns true only when an adapter exists, the payment category is not in an ask mode, and
 * MyHostApduService is the chosen default service.
 */
fun ApFragment.isDefaultPaymentApp(): Boolean {
    val nfcAdapter: NfcAdapter? = NfcAdapter.getDefaultAdapter(context)

    if (nfcAdapter == null) {
        return false
    } else {
        val cardEmulation: CardEmulation =
            android.nfc.cardemulation.CardEmulation.getInstance(nfcAdapter)

        // When the user is asked to pick an app, no service counts as the default
        when (cardEmulation.getSelectionModeForCategory(android.nfc.cardemulation.CardEmulation.CATEGORY_PAYMENT)) {
            android.nfc.cardemulation.CardEmulation.SELECTION_MODE_ALWAYS_ASK,
            android.nfc.cardemulation.CardEmulation.SELECTION_MODE_ASK_IF_CONFLICT -> {
                return false
            }
        }

        // isDefaultServiceForCategory compares by component, meaning this package plus this
        // service class; requireContext throws if the fragment is not attached.
        val componentName = ComponentName(requireContext(), MyHostApduService::class.java)
        return cardEmulation.isDefaultServiceForCategory(
            componentName,
            android.nfc.cardemulation.CardEmulation.CATEGORY_PAYMENT
        )
    }
}

/**
 * All three outcomes return to scannerFragment, and only the primary button first opens the NFC
 * payment settings screen.
 */
fun ApFragment.requestDefaultPaymentSetting() {
    // The lazy value is read straight away, so each call builds a new sheet.
    val bottomSheet = lazy {
        DialogBottomSheet(requireContext())
    }
    bottomSheet.value.apply {
        show(
            image = R.drawable.jaldezo_sdk_ic_illustration_not_found,
            title = getString(R.string.nfc_payment_method_title),
            description = getString(R.string.nfc_payment_method_description),
            type = BottomSheetStyle.HORIZONTAL,
            button = getString(R.string.nfc_payment_method),
            secondButton = getString(R.string.nfc_payment_method_cancel),
            onPrimaryButtonClick = {
                val intent = Intent(Settings.ACTION_NFC_PAYMENT_SETTINGS)
                startActivity(intent)

                findNavController().popBackStack(
                    destinationId = R.id.scannerFragment,
                    inclusive = false
                )
            },
            onSecondaryButtonClick = {
                findNavController().popBackStack(
                    destinationId = R.id.scannerFragment,
                    inclusive = false
                )
            },
            onDismissClick = {
                findNavController().popBackStack(
                    destinationId = R.id.scannerFragment,
                    inclusive = false
                )
            }
        )
    }
}

fun ApFragment.requestCameraPermission(
    permitted: () -> Unit,
    denied: (() -> Unit)? = null
) {
    // The handler is registered before the request is launched so that the result of the launch
    // reaches it.
    onPermissionCallback {
        if (it) {
            permitted()
        } else {
            // denied may be null, and then a refused request does nothing.
            denied?.invoke()
        }
    }

    val permission = android.Manifest.permission.CAMERA

    // checkSelfPermission returns only granted or denied, so every other result means granted and
    // permitted runs without asking.
    if (
        ContextCompat.checkSelfPermission(requireContext(), permission)
        == PackageManager.PERMISSION_DENIED
    ) {
        intentRequestPermission.launch(permission)
    } else {
        permitted()
    }
}

fun ApFragment.requestExternalPermission(
    permitted: () -> Unit,
    denied: (() -> Unit)? = null
) {
    // On API 33 (TIRAMISU) and newer, image access needs READ_MEDIA_IMAGES; older releases use
    // READ_EXTERNAL_STORAGE.
    val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        android.Manifest.permission.READ_MEDIA_IMAGES
    } else {
        android.Manifest.permission.READ_EXTERNAL_STORAGE
    }

    onPermissionCallback {
        if (it) {
            permitted()
        } else {
            denied?.invoke()
        }
    }

    // This test is written the other way round from the camera check, but it gives the same
    // result: when granted, permitted runs, and otherwise the system prompt is shown.
    if (
        ContextCompat.checkSelfPermission(requireContext(), permission)
        == PackageManager.PERMISSION_GRANTED
    ) {
        permitted()
    } else {
        intentRequestPermission.launch(permission)
    }
}

fun ApFragment.requestNfcPermission(
    enabled: () -> Unit,
    disabled: () -> Unit = {},
    nfcNotFound: () -> Unit = {}
) {
    val nfcAdapter: NfcAdapter? = NfcAdapter.getDefaultAdapter(context)
    val bottomSheet = lazy {
        DialogBottomSheet(requireContext())
    }

    // run makes the adapter the receiver, so this == null tests it, and isEnabled reads the
    // adapter's property once null has been ruled out.
    nfcAdapter.run {
        when {
            // With no NFC hardware the sheet only offers a way back, because no setting can fix
            // this.
            this == null -> {
                bottomSheet.value.apply {
                    show(
                        image = R.drawable.jaldezo_sdk_ic_illustration_not_found,
                        title = getString(R.string.nfc_disable),
                        description = getString(R.string.nfc_disable_description),
                        button = getString(R.string.register_back_button),
                        onPrimaryButtonClick = {
                            findNavController().popBackStack(
                                destinationId = R.id.scannerFragment,
                                inclusive = false
                            )
                        },
                        onDismissClick = {
                            findNavController().popBackStack(
                                destinationId = R.id.scannerFragment,
                                inclusive = false
                            )
                        }
                    )
                }
            }

            // Only a present adapter that is switched on reaches enabled.
            isEnabled -> {
                enabled()
            }

            else -> {
                // The primary button opens NFC settings without popping, so the fragment stays in
                // place for the user's return; only dismissing goes back to scannerFragment.
                bottomSheet.value.apply {
                    show(
                        image = R.drawable.jaldezo_sdk_ic_nfc,
                        title = getString(R.string.nfc_enable),
                        description = getString(R.string.nfc_enable_description),
                        button = getString(R.string.nfc_setting),
                        onPrimaryButtonClick = {
                            val intent = Intent(Settings.ACTION_NFC_SETTINGS)
                            startActivity(intent)
                        },
                        onDismissClick = {
                            findNavController().popBackStack(
                                destinationId = R.id.scannerFragment,
                                inclusive = false
                            )
                        }
                    )
                }
            }
        }
    }
}
