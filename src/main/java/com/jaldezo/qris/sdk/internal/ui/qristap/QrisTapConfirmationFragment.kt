/*
 * Runs a tap-to-pay confirmation screen. The screen asks for the balance and may open the
 * default-payment setting. When the app is already the default payment app, a PIN dialog is shown,
 * and the entered PIN goes to the view model to generate QR content. Three lifecycle-bound flows
 * drive the UI: balance states fill the payment-method row; generation states handle PIN errors,
 * start status polling and pass the QR content to MyHostApduService; check-status results set two
 * flags that end polling and trigger the detail fetch. The detail result either opens the result
 * screen or pops back to the scanner.
 */
package com.jaldezo.qris.sdk.internal.ui.qristap

import android.content.Intent
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.jaldezo.qris.sdk.MyHostApduService
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.databinding.QrisTapConfirmationFragmentBinding
import com.jaldezo.qris.sdk.internal.InternalJaldeZoQris
import com.jaldezo.qris.sdk.internal.base.ApFragment
import com.jaldezo.qris.sdk.internal.containers.Container.INSTANCE as Container
import com.jaldezo.qris.sdk.internal.data.models.response.QrFeature
import com.jaldezo.qris.sdk.internal.enums.BottomSheetStyle
import com.jaldezo.qris.sdk.internal.helpers.PriceFormatter.INSTANCE as PriceFormatter
import com.jaldezo.qris.sdk.internal.helpers.collectLatestLifecycleFlow
import com.jaldezo.qris.sdk.internal.helpers.isDefaultPaymentApp
import com.jaldezo.qris.sdk.internal.helpers.requestDefaultPaymentSetting
import com.jaldezo.qris.sdk.internal.helpers.viewBinding
import com.jaldezo.qris.sdk.internal.helpers.viewModelFactory
import com.jaldezo.qris.sdk.internal.shared.component.dialog.DialogBottomSheet
import com.jaldezo.qris.sdk.internal.shared.component.pin.PinDialog
import com.jaldezo.qris.sdk.internal.shared.component.popup.DlgInfoPopup
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.PaymentMethodState
import com.jaldezo.qris.sdk.internal.ui.qristap.viewstate.QrisTapCheckStatusViewState
import com.jaldezo.qris.sdk.internal.ui.qristap.viewstate.QrisTapViewState
import com.jaldezo.qris.sdk.internal.ui.scanner.viewdata.DialogPopUpViewData
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay

internal class QrisTapConfirmationFragment : ApFragment(R.layout.qris_tap_confirmation_fragment) {
    private val binding by viewBinding(QrisTapConfirmationFragmentBinding::bind)
    /**
     * viewModels scopes the instance to this fragment, so the factory lambda builds a QrisTapVm
     * from the shared container's three services only when no instance is kept.
     */
    private val viewModel: QrisTapVm by viewModels {
        viewModelFactory {
            QrisTapVm(
                Container.serviceContainer.paymentMethodService,
                Container.serviceContainer.cpmService,
                Container.serviceContainer.transactionDetailService
            )
        }
    }
    /**
     * The three dialogs are lazy because requireContext throws before the fragment is attached;
     * each dialog is built on first use.
     */
    private val dialogPin by lazy { PinDialog(requireContext()) }
    private val dialogPopup by lazy { DlgInfoPopup(requireContext()) }
    private val dialogBottomSheet by lazy { DialogBottomSheet(requireContext()) }
    /**
     * Only the check-status collector writes these two flags, and only the polling loop in
     * checkStatus reads them. They start as pending and not expired, so the loop runs at least
     * once.
     */
    private var isStatusPending = true
    private var isExpired = false

    // Keeps polling the transaction status until it is no longer pending.
    private fun checkStatus(id: Long) {
        lifecycleScope.launch {
            // The loop runs while the pending flag is true or the expired flag is false. For
            // example, true/false at start keeps it running, PENDING gives true/true and keeps it
            // running, and EXPIRED, VOID or PAID give false/true and end it after the current
            // delay. Because it runs in lifecycleScope, the loop is cancelled with the fragment's
            // lifecycle.
            while (isStatusPending || !isExpired) {
                viewModel.checkStatus(id)
                // Waiting a second between requests also lets other coroutines on the main thread
                // run, including the status collector that changes the two flags.
                delay(1_000L)
            }
        }
    }

    override fun initComponent() {
        super.initComponent()
        viewModel.requestBalance()
        // The default-payment check is repeated in loadData, so the PIN dialog there opens only if
        // the app is already the default payment app at that point.
        if (!this.isDefaultPaymentApp()) {
            this.requestDefaultPaymentSetting()
        }
    }

    override fun initEventListener() {
        super.initEventListener()
        binding.toolbar.onBackButtonClick {
            this.findNavController().popBackStack()
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Each balance state rewrites the value, selection, warning and top-up button together, so
        // a later state fully replaces an earlier one.
        collectLatestLifecycleFlow(viewModel.paymentMethodSharedFlow) {
            when (it) {
                is PaymentMethodState.BalanceSuccessSufficient -> {
                    binding.balancePaymentMethod.apply {
                        // The sufficient and insufficient states differ only in whether the method
                        // is selected and in the warning and top-up visibility.
                        setValue(PriceFormatter.formatIdr(it.amount))
                        setPaymentSelected(true)
                        hideWarning()
                        hideTopUpButton()
                    }
                }

                is PaymentMethodState.BalanceSuccessNotSufficient -> {
                    binding.balancePaymentMethod.apply {
                        setValue(PriceFormatter.formatIdr(it.amount))
                        setPaymentSelected(false)
                        showWarning("Saldo Tidak Cukup")
                        showTopUpButton()
                    }
                }

                is PaymentMethodState.BalanceError -> {
                    binding.balancePaymentMethod.apply {
                        // On error, a fixed placeholder replaces the amount and the error message
                        // is shown as the warning.
                        setValue("Rp-")
                        setPaymentSelected(false)
                        showWarning(it.message)
                        hideTopUpButton()
                    }
                }
            }
        }

        // This flow carries both QR-generation results and the detail results requested after VOID
        // or PAID, so navigation to the result screen also starts from here.
        collectLatestLifecycleFlow(viewModel.generateQrTapSharedFlow) {
            when (it) {
                is QrisTapViewState.GenerateSuccess -> {
                    dialogPin.resetPin()
                    dialogPin.hide()
                    // Polling starts before the service is started and uses the transaction id
                    // from the success state.
                    checkStatus(it.id)
                    val intent = Intent(requireContext(), MyHostApduService::class.java)
                    // The generated QR content reaches MyHostApduService only through this "qrTap"
                    // intent extra.
                    intent.putExtra("qrTap", it.qrContent)
                    requireContext().startService(intent)
                }

                is QrisTapViewState.ErrorPinNotMatch -> {
                    // On a wrong PIN the dialog stays open, shows the message and is cleared for
                    // another try.
                    dialogPin.showError(it.message)
                    dialogPin.resetPin()
                }

                is QrisTapViewState.ErrorPinPermanentLock -> {
                    dialogPin.resetPin()
                    // On a permanent lock, the popup's button reports a failed transaction to the
                    // internal event listener and finishes the host activity.
                    dialogPopup.show(
                        data = DialogPopUpViewData(
                            title = getString(R.string.jaldezo_sdk_sorry),
                            desc = getString(R.string.jaldezo_sdk_input_limit_pin_exceeded),
                            button = getString(R.string.jaldezo_sdk_back_to_home),
                            image = R.drawable.jaldezo_sdk_pin
                        )
                    ) {
                        InternalJaldeZoQris.internalEventListener.onTransactionFailed()
                        activity?.finish()
                    }
                }

                is QrisTapViewState.ErrorPinTemporaryLock -> {
                    // A temporary lock runs the same steps as a permanent one, but shows the
                    // server's message and finishes the activity before reporting the failure.
                    dialogPin.resetPin()
                    dialogPopup.show(
                        data = DialogPopUpViewData(
                            title = getString(R.string.jaldezo_sdk_sorry),
                            desc = it.message,
                            button = getString(R.string.jaldezo_sdk_back_to_home),
                            image = R.drawable.jaldezo_sdk_pin
                        )
                    ) {
                        activity?.finish()
                        InternalJaldeZoQris.internalEventListener.onTransactionFailed()
                    }
                }

                is QrisTapViewState.GenerateError -> {
                    dialogPin.resetPin()
                    dialogPin.hide()
                }

                is QrisTapViewState.TransactionTokenExpired -> {
                    dialogPin.resetPin()
                    dialogPin.hide()
                    // Both the retry button and the sheet's second callback pop back to the
                    // scanner destination without removing it, so the user returns to scanning.
                    dialogBottomSheet.show(
                        image = R.drawable.ic_time_waiting,
                        title = "Sesi Berakhir",
                        description = "Transaksi memakan waktu terlalu lama dan telah kedaluwarsa. Silakan ulangi kembali.",
                        bottomSheetLayout = BottomSheetStyle.SINGLE,
                        btText1 = getString(R.string.retry),
                        btAction1 = {
                            this.findNavController().popBackStack(R.id.scannerFragment, false)
                        }
                    ) {
                        this.findNavController().popBackStack(R.id.scannerFragment, false)
                    }
                }

                is QrisTapViewState.GetDetailSuccess -> {
                    // The result screen gets the values of this state plus the CPM feature name
                    // and a localized method label; merchant name, discount and total come from
                    // the history result.
                    val dir =
                        QrisTapConfirmationFragmentDirections.actionQrisTapConfirmationFragmentToTransactionResultFragment(
                            it.transactionId,
                            it.status,
                            it.transactionHistoryResult.merchantName,
                            it.dateTime,
                            it.amount,
                            QrFeature.CPM.name,
                            it.transactionHistoryResult,
                            getString(R.string.transaction_result_method_ap),
                            it.transactionHistoryResult.discount,
                            it.transactionHistoryResult.totalAmount
                        )
                    this.findNavController().navigate(dir)
                }

                is QrisTapViewState.GetDetailFailed -> {
                    // If fetching the detail fails, the user goes back to the scanner with no
                    // result screen.
                    this.findNavController().popBackStack(R.id.scannerFragment, false)
                }

                else -> {}
            }
        }

        // Status results only change the polling flags or request details. A CheckStatusError and
        // any unlisted status string leave both flags as they are, so polling continues.
        collectLatestLifecycleFlow(viewModel.qrisTapCheckStatusSharedFlow) {
            when (it) {
                is QrisTapCheckStatusViewState.CheckStatusError -> {
                    // Errors are ignored; polling goes on.
                }
                is QrisTapCheckStatusViewState.CheckStatusSuccess -> {
                    when (it.status) {
                        "EXPIRED" -> {
                            isStatusPending = false
                            isExpired = true
                        }
                        "PENDING" -> {
                            isStatusPending = true
                            isExpired = true
                        }
                        "VOID" -> {
                            isStatusPending = false
                            isExpired = true
                            // VOID and PAID both request the transaction detail by its id as a
                            // string. The answer comes back on the generation flow as
                            // GetDetailSuccess or GetDetailFailed.
                            viewModel.getDetailTransaction(it.transactionId.toString())
                        }
                        "PAID" -> {
                            isStatusPending = false
                            isExpired = true
                            viewModel.getDetailTransaction(it.transactionId.toString())
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    override fun loadData() {
        super.loadData()
        if (this.isDefaultPaymentApp()) {
            // The first lambda receives the entered PIN and starts QR generation. The second
            // handles cancelling by popping back to the scanner destination.
            dialogPin.show(
                {
                    viewModel.generateQrisTap(it)
                },
                {
                    this.findNavController().popBackStack(R.id.scannerFragment, false)
                }
            )
        }
    }

}
