/*
 * Runs the QRIS scan screen. The camera overlay reads QR text from the live camera or from a
 * gallery image picked through an activity result, and each decoded string is sent to the view
 * model as an inquiry. Two view-model flows drive the screen: they navigate to amount entry,
 * confirmation, CPM or Tap screens, show error popups, or toggle the CPM and Tap buttons. Camera
 * and gallery access go through permission helpers, and a denial opens a settings dialog. Most
 * error popups restart the scanner from their callback so the user can scan again, while an
 * invalid token notifies the host and closes the activity.
 */
package com.jaldezo.qris.sdk.internal.ui.scanner

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.databinding.QrisScannerFragmentBinding
import com.jaldezo.qris.sdk.internal.InternalJaldeZoQris
import com.jaldezo.qris.sdk.internal.base.ApFragment
import com.jaldezo.qris.sdk.internal.containers.Container.INSTANCE as Container
import com.jaldezo.qris.sdk.internal.enums.PermissionType
import com.jaldezo.qris.sdk.internal.helpers.collectLatestLifecycleFlow
import com.jaldezo.qris.sdk.internal.helpers.requestCameraPermission
import com.jaldezo.qris.sdk.internal.helpers.requestExternalPermission
import com.jaldezo.qris.sdk.internal.helpers.requestNfcPermission
import com.jaldezo.qris.sdk.internal.helpers.viewBinding
import com.jaldezo.qris.sdk.internal.helpers.viewModelFactory
import com.jaldezo.qris.sdk.internal.shared.component.popup.DlgInfoPopup
import com.jaldezo.qris.sdk.internal.shared.util.JaldezoQrisSdk
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewdata.ConfirmationNavArgs
import com.jaldezo.qris.sdk.internal.ui.scanner.viewdata.DialogPopUpViewData
import com.jaldezo.qris.sdk.internal.ui.scanner.viewstate.QrisScannerState
import com.jaldezo.qris.sdk.internal.ui.scanner.viewstate.QrisUIScannerState

internal class QrisScannerFragment : ApFragment(R.layout.qris_scanner_fragment) {
    private val binding by viewBinding(QrisScannerFragmentBinding::bind)
    /**
     * The view model is scoped to this fragment and is built through a factory, because it needs
     * the scanner service and cache taken from the shared container.
     */
    private val viewModel by viewModels<QrisScannerVm> {
        viewModelFactory {
            QrisScannerVm(
                service = Container.serviceContainer.scannerService,
                cache = Container.commonContainer.cache
            )
        }
    }
    /**
     * This is lazy so requireContext is only called on first use, after the fragment is attached.
     * One popup instance is reused by every error dialog.
     */
    private val dialogPopup by lazy { DlgInfoPopup(requireContext()) }
    /**
     * Holds the URI of the last picked image. It is only assigned on RESULT_OK, so a cancelled
     * pick keeps the earlier value.
     */
    private var imageUri: Uri? = null
    /**
     * AndroidX requires registerForActivityResult to be called before the fragment is created. A
     * property initializer meets that rule, and the result is routed to onResultLauncherResult.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ::onResultLauncherResult
    )

    /**
     * The unused View parameter gives this the OnClickListener shape, so it can be passed as a
     * method reference in initEventListener.
     */
    private fun onGalleryClick(view: View) {
        JaldezoQrisSdk.eventTracker?.trackEvent("QRIS Scan Gallery Clicked")
        // When permission is granted, ACTION_PICK on external images is launched through
        // resultLauncher. A denial shows the gallery variant of the settings dialog.
        requestExternalPermission(
            permitted = {
                val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                resultLauncher.launch(intent)
            },
            denied = {
                showGoToSettingsDialog(this@QrisScannerFragment, PermissionType.GALLERY)
            }
        )
    }

    private fun onResultLauncherResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // A successful result with no data yields a null URI, and then nothing is decoded.
            imageUri = result.data?.data

            // Hands the picked image to the overlay, which reads the QR text from it instead of
            // from the camera.
            imageUri?.let { binding.cameraOverlay.getQRText(it) }
        }
    }

    private fun onFlashClick(view: View) {
        binding.cameraOverlay.switchCameraFlash()
    }

    private fun setApbutton() {
        binding.btnQrCodeTap.setTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.jaldezo_blue
            )
        )
        binding.btnQrCodeCpm.setTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.jaldezo_blue
            )
        )
    }

    /**
     * Used for GeneralError. Its popup callback restarts the scanner so scanning can continue.
     */
    private fun showErrorDialog() {
        val dataVM = DialogPopUpViewData(
            "QR Tidak Teridentifikasi",
            "Maaf kode QR ini tidak terdaftar di sistem kami, coba scan kode lainnya ya.",
            R.drawable.jaldezo_sdk_illustration_rejected,
            getString(R.string.register_back_button)
        )
        dialogPopup.show(dataVM) {
            (binding.cameraOverlay).restartCameraScanner(requireActivity())
        }
    }

    /**
     * Used for InvalidMerchant, and it restarts the scanner the same way as the generic error.
     */
    private fun showErrorFraudDialog() {
        val dataVM = DialogPopUpViewData(
            "QR Tidak Dikenali",
            "Maaf, kode QR ini tidak dapat dikenali pada sistem kami.",
            R.drawable.jaldezo_sdk_illustration_rejected,
            getString(R.string.register_back_button)
        )
        dialogPopup.show(dataVM) {
            (binding.cameraOverlay).restartCameraScanner(requireActivity())
        }
    }

    /**
     * Unlike the other popups, this callback does not restart scanning. It reports
     * onTransactionForbidden to the host and finishes the activity, which ends the SDK flow.
     */
    private fun showErrorSdkTokenNotValidDialog() {
        val dataVM = DialogPopUpViewData(
            "Gagal Menghubungkan",
            "Silakan coba lagi nanti atau hubungi pusat bantuan.",
            R.drawable.jaldezo_sdk_ic_forbidden_foreground,
            getString(R.string.register_back_button)
        )
        dialogPopup.show(dataVM) {
            InternalJaldeZoQris.internalEventListener.onTransactionForbidden()
            activity?.finish()
        }
    }

    /**
     * The when is an expression, so it must cover every PermissionType. Each case picks a title
     * and message resource pair for the dialog.
     */
    fun showGoToSettingsDialog(fragment: ApFragment, type: PermissionType) {
        val (title, message) = when (type) {
            PermissionType.CAMERA -> Pair(
                R.string.jaldezo_sdk_title_access_camera_not_allowed,
                R.string.jaldezo_sdk_description_access_camera_not_allowed
            )
            PermissionType.GALLERY -> Pair(
                R.string.jaldezo_sdk_title_access_media_not_allowed,
                R.string.jaldezo_sdk_description_access_media_not_allowed
            )
        }

        AlertDialog.Builder(fragment.requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.jaldezo_sdk_go_to_settings) { _, _ ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    // A "package" URI with the app's own package name opens this app's details
                    // page, where the user can grant the denied permission.
                    data = Uri.fromParts("package", fragment.requireContext().packageName, null)
                }
                fragment.startActivity(intent)
            }
            .setNegativeButton(R.string.jaldezo_sdk_cancel, null)
            .show()
    }

    /**
     * The scanner only starts if camera permission is granted. Otherwise the user sees the camera
     * settings dialog and no scanning happens.
     */
    override fun initComponent() {
        super.initComponent()
        JaldezoQrisSdk.eventTracker?.trackEvent("QRIS Scan Camera Opened")
        // Asks the view model for cobrand features before the permission flow starts.
        viewModel.requestCobrandFeatures()
        setApbutton()

        requestCameraPermission(
            permitted = {
                val camera = binding.cameraOverlay
                requireActivity().let { it ->
                    camera.restartCameraScanner(it)
                }
            },
            denied = {
                showGoToSettingsDialog(this@QrisScannerFragment, PermissionType.CAMERA)
            }
        )
        binding.toolbar.setToolbarForCobrand()
    }

    override fun initEventListener() {
        super.initEventListener()
        // Every QR string the overlay reports, whether from the camera or a gallery image, becomes
        // an inquiry request.
        binding.cameraOverlay.onGetQrResult { qrValue ->
            viewModel.requestInquiry(qrValue)
        }
        // The toolbar back button and the system back button both report onTransactionCanceled and
        // then finish the activity.
        binding.toolbar.onBackButtonClick {
            InternalJaldeZoQris.internalEventListener.onTransactionCanceled()
            activity?.finish()
        }
        // Registering with viewLifecycleOwner removes this callback when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            InternalJaldeZoQris.internalEventListener.onTransactionCanceled()
            activity?.finish()
        }
        binding.layoutGallery.setOnClickListener(::onGalleryClick)
        binding.layoutFlash.setOnClickListener(::onFlashClick)
        binding.btnQrCodeCpm.setOnClick {
            navigate(QrisScannerFragmentDirections.actionScannerFragmentToCpmAuthFragment())
        }
        binding.btnQrCodeTap.setOnClick {
            // The outcome of this check arrives through qrisScannerUIStateFlow as the onboard or
            // need-onboard state.
            viewModel.validateQrisTap()
        }
    }

    override fun initObserver() {
        super.initObserver()
        // With collectLatest, a new result cancels any unfinished handling of the previous one.
        collectLatestLifecycleFlow(viewModel.qrisScannerInquirySharedFlow) { result ->
            when (result) {
                is QrisScannerState.InquirySuccessStaticQr -> {
                    JaldezoQrisSdk.eventTracker?.trackEvent("QRIS Scan Inquiry Processed")
                    // The flash is switched off before leaving the scanner, both here and in the
                    // dynamic-QR branch.
                    binding.cameraOverlay.turnOffCameraFlash()
                    // A static QR goes to amount entry, so the amounts are converted to Float for
                    // the navigation arguments. Missing values get defaults: a null id becomes
                    // inquiryId 0, and a null token or createdAt becomes "".
                    val action = QrisScannerFragmentDirections
                        .actionScannerFragmentToPaymentAmountFragment(
                            tier = result.tier,
                            qrTip = result.qrData.tip,
                            discount = result.discount.toFloat(),
                            qrMerchant = result.qrData.merchant,
                            transactionAmount = result.qrData.transactionAmount.toFloat(),
                            transactionToken = result.transactionToken ?: "",
                            inquiryId = result.id ?: 0,
                            fundInquiriesPaymentMethodId = result.fundInquiriesPaymentMethodId,
                            createdAt = result.createdAt ?: ""
                        )
                    findNavController().navigate(action)
                }

                is QrisScannerState.InquirySuccessDynamicQr -> {
                    JaldezoQrisSdk.eventTracker?.trackEvent("QRIS Scan Inquiry Processed")
                    binding.cameraOverlay.turnOffCameraFlash()
                    // A dynamic QR already carries its amount, so it goes straight to confirmation
                    // with the values unconverted. The tip's percentage is passed as tipPercentage.
                    val action = QrisScannerFragmentDirections
                        .actionScannerFragmentToConfirmationFragment(
                            confirmationNavArgs = ConfirmationNavArgs(
                                qrMerchant = result.qrData.merchant,
                                tipType = result.qrData.tip.type,
                                tipAmount = result.qrData.tip.amount,
                                tipPercentage = result.qrData.tip.percentage,
                                transactionAmount = result.qrData.transactionAmount,
                                discount = result.discount,
                                inquiryId = result.id ?: 0,
                                transactionToken = result.transactionToken ?: "",
                                createdAt = result.createdAt ?: "",
                                fundInquiriesPaymentMethodId = result.fundInquiriesPaymentMethodId,
                                selectedVoucher = null
                            )
                        )
                    findNavController().navigate(action)
                }

                is QrisScannerState.ErrorInquiryDynamicExceedLimit -> {
                    // The title and description come straight from the result, and the button text
                    // is empty. Dismissing restarts the scanner.
                    val dataVM = DialogPopUpViewData(
                        result.title,
                        result.desc,
                        R.drawable.jaldezo_sdk_illustration_rejected,
                        ""
                    )
                    dialogPopup.show(dataVM) {
                        binding.cameraOverlay.restartCameraScanner(requireActivity())
                    }
                }

                is QrisScannerState.InvalidToken -> {
                    showErrorSdkTokenNotValidDialog()
                }

                is QrisScannerState.InvalidMerchant -> {
                    showErrorFraudDialog()
                }

                is QrisScannerState.GeneralError -> {
                    showErrorDialog()
                    // The event is tracked after the generic error dialog is shown.
                    JaldezoQrisSdk.eventTracker?.trackEvent("QRIS Scan Bottomsheet Error Network Opened")
                }

                // CPM states only toggle the CPM button's visibility and never navigate.
                QrisScannerState.QrisCpmDisabled -> {
                    binding.btnQrCodeCpm.isVisible = false
                }

                QrisScannerState.QrisCpmEnabled -> {
                    binding.btnQrCodeCpm.isVisible = true
                }

                else -> {}
            }
        }
        collectLatestLifecycleFlow(viewModel.qrisScannerUIStateFlow) { state ->
            when (state) {
                is QrisUIScannerState.QrisTapAlreadyOnboard -> {
                    // Navigation happens only in the granted callback, and no denied handler is
                    // passed here.
                    requestNfcPermission({
                        findNavController().navigate(QrisScannerFragmentDirections.actionScannerFragmentToQrisTapConfirmationFragment())
                    })
                }

                QrisUIScannerState.QrisTapNeedOnboard -> {
                    // Users who are not onboarded to QRIS Tap are sent to onboarding instead of
                    // Tap confirmation.
                    findNavController().navigate(QrisScannerFragmentDirections.actionScannerFragmentToQrisTapOnboarding())
                }

                is QrisUIScannerState.QrisCpmNfcDisabled -> {
                    // The NFC states control only the Tap button's visibility.
                    binding.btnQrCodeTap.isVisible = false
                }

                is QrisUIScannerState.QrisCpmNfcEnabled -> {
                    binding.btnQrCodeTap.isVisible = true
                }

                else -> {}
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the camera when the view is torn down, so the overlay does not keep running after
        // the screen is gone.
        binding.cameraOverlay.stopCamera()
    }
}
