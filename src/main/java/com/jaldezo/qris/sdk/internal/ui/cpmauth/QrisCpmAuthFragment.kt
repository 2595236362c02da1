/*
 * Collects a PIN to authorise a consumer-presented QR and routes the user by the result. The PIN
 * dialog's confirm callback passes the entered PIN and the current cpmType to the view model.
 * initObserver collects that view model's shared flow of view states. Success navigates to the CPM
 * screen, lock errors show a popup that ends the activity, and an expired token shows a bottom
 * sheet back to the scanner. A generation error reveals an in-layout error screen whose bottom bar
 * offers the same exits.
 */
package com.jaldezo.qris.sdk.internal.ui.cpmauth

import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieDrawable
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.internal.InternalJaldeZoQris
import com.jaldezo.qris.sdk.internal.base.ApFragment
import com.jaldezo.qris.sdk.internal.containers.Container.INSTANCE as Container
import com.jaldezo.qris.sdk.internal.data.models.request.CpmType
import com.jaldezo.qris.sdk.internal.enums.BottomSheetStyle
import com.jaldezo.qris.sdk.internal.helpers.collectLatestLifecycleFlow
import com.jaldezo.qris.sdk.internal.helpers.viewBinding
import com.jaldezo.qris.sdk.internal.helpers.viewModelFactory
import com.jaldezo.qris.sdk.internal.shared.component.dialog.DialogBottomSheet
import com.jaldezo.qris.sdk.internal.shared.component.pin.PinDialog
import com.jaldezo.qris.sdk.internal.shared.component.popup.DlgInfoPopup
import com.jaldezo.qris.sdk.internal.ui.cpmauth.viewstate.CpmAuthViewState
import com.jaldezo.qris.sdk.internal.ui.scanner.viewdata.DialogPopUpViewData
import com.jaldezo.qris.sdk.databinding.FragmentQrisCpmAuthBinding

class QrisCpmAuthFragment : ApFragment(R.layout.fragment_qris_cpm_auth) {

    private val binding by viewBinding(FragmentQrisCpmAuthBinding::bind)
    /**
     * Lazy so each dialog is built on first use; requireContext throws if the fragment is not
     * attached at that point.
     */
    private val dialogPin by lazy { PinDialog(requireContext()) }
    private val dialogPopup by lazy { DlgInfoPopup(requireContext()) }
    private val dialogBottomSheet by lazy { DialogBottomSheet(requireContext()) }
    /**
     * Read when the PIN is submitted, so a fragment result received before that changes the
     * request. CpmType.valueOf in the listener throws if the string names no constant.
     */
    private var cpmType = CpmType.GENERATE

    /**
     * viewModels keeps one instance for this fragment across configuration changes; the factory
     * only runs when none exists yet.
     */
    private val viewModel: QrisCpmAuthVm by viewModels {
        viewModelFactory {
            QrisCpmAuthVm(Container.serviceContainer.cpmService)
        }
    }

    override fun initComponent() {
        super.initComponent()
        // The error views start hidden and only a GenerateError state shows them.
        hideErrorScreen()

        with(binding) {
            lottieIcon.apply {
                // Loaded here but played only in showErrorScreen; hideErrorScreen cancels it.
                setAnimation(R.raw.transaction_failed)
                repeatCount = LottieDrawable.INFINITE
            }
        }

        // The CPM type arrives as a fragment result; GENERATE is used when none is given.
        setFragmentResultListener("qrCpmBundleKey") { _, bundle ->
            cpmType = CpmType.valueOf(bundle.getString("cpmType") ?: CpmType.GENERATE.name)
        }
    }

    override fun initEventListener() {
        super.initEventListener()
        with(binding) {
            componentBottomBar.onClickButtonPrimary {
                // Inclusive false keeps the scanner destination itself on the stack and removes
                // everything above it.
                findNavController().popBackStack(R.id.scannerFragment, false)
            }
            componentBottomBar.onClickButtonSecondary {
                // Ends the whole host activity and reports the failure to the SDK event listener.
                activity?.finish()
                InternalJaldeZoQris.internalEventListener.onTransactionFailed()
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        // collectLatest cancels the handling of an earlier state when a newer one arrives, and
        // collection is tied to the view lifecycle.
        collectLatestLifecycleFlow(viewModel.generateQrStringSharedFlow) {
            when (it) {
                is CpmAuthViewState.GenerateSuccess -> {
                    // The dialog is cleared and hidden before navigating so it does not remain
                    // over the CPM screen.
                    dialogPin.run {
                        resetPin()
                        hide()
                    }
                    val action =
                        QrisCpmAuthFragmentDirections.navigateCpmAuthFragmentToCpmFragment(
                            it.qrContent,
                            it.id
                        )
                    navigate(action)
                }

                is CpmAuthViewState.ErrorPinNotMatch -> {
                    // The dialog stays open with the message and an emptied entry so the user can
                    // retry.
                    dialogPin.showError(it.message)
                    dialogPin.resetPin()
                }

                is CpmAuthViewState.ErrorPinPermanentLock -> {
                    val viewData = DialogPopUpViewData(
                        getString(R.string.jaldezo_sdk_sorry),
                        getString(R.string.jaldezo_sdk_input_limit_pin_exceeded),
                        R.drawable.jaldezo_sdk_pin,
                        getString(R.string.jaldezo_sdk_back_to_home)
                    )
                    // Permanent lock: only the popup's button callback reports failure and
                    // finishes the activity.
                    dialogPin.resetPin()
                    dialogPopup.show(viewData) {
                        InternalJaldeZoQris.internalEventListener.onTransactionFailed()
                        activity?.finish()
                    }
                }

                is CpmAuthViewState.ErrorPinTemporaryLock -> {
                    // Temporary lock shows the state's own message instead of a fixed string, then
                    // exits the same way.
                    dialogPin.resetPin()
                    val viewData = DialogPopUpViewData(
                        getString(R.string.jaldezo_sdk_sorry),
                        it.message,
                        R.drawable.jaldezo_sdk_pin,
                        getString(R.string.jaldezo_sdk_back_to_home)
                    )

                    dialogPopup.show(viewData) {
                        activity?.finish()
                        InternalJaldeZoQris.internalEventListener.onTransactionFailed()
                    }
                }

                is CpmAuthViewState.GenerateError -> {
                    // Only the bottom bar's buttons lead away from this screen.
                    showErrorScreen()
                    dialogPin.resetPin()
                    dialogPin.hide()
                }

                is CpmAuthViewState.TransactionTokenExpired -> {
                    dialogPin.run {
                        resetPin()
                        hide()
                    }

                    // Both the retry button and closing the sheet return to the scanner, so there
                    // is no way to stay on this screen.
                    dialogBottomSheet.show(
                        illustration = R.drawable.ic_time_waiting,
                        title = "Sesi Berakhir",
                        subtitle = "Transaksi memakan waktu terlalu lama dan telah kedaluwarsa. Silakan ulangi kembali.",
                        style = BottomSheetStyle.SINGLE,
                        labelButton = getString(R.string.retry),
                        onPrimaryButtonClicked = {
                            findNavController().popBackStack(R.id.scannerFragment, false)
                        },
                        onClose = {
                            findNavController().popBackStack(R.id.scannerFragment, false)
                        }
                    )
                }

                else -> {
                }
            }
        }
    }

    override fun loadData() {
        super.loadData()
        // The first callback gets the entered PIN and starts generation; the second pops this
        // screen off the back stack.
        dialogPin.show(
            { pin ->
                viewModel.generateQris(pin, cpmType)
            },
            {
                findNavController().popBackStack()
            }
        )
    }

    private fun hideErrorScreen() = with(binding) {
        // Hides the same four views that showErrorScreen reveals.
        lottieIcon.visibility = View.GONE
        tvTitle.visibility = View.GONE
        tvMessage.visibility = View.GONE
        componentBottomBar.visibility = View.GONE
        lottieIcon.cancelAnimation()
    }

    private fun showErrorScreen() = with(binding) {
        // Playing the animation only while visible pairs with the cancel in hideErrorScreen.
        lottieIcon.visibility = View.VISIBLE
        tvTitle.visibility = View.VISIBLE
        tvMessage.visibility = View.VISIBLE
        componentBottomBar.visibility = View.VISIBLE
        lottieIcon.playAnimation()
    }
}
