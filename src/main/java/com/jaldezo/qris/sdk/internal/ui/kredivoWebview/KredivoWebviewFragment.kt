/*
 * Shows a Kredivo payment page in a WebView and turns the outcome of that page into a transaction
 * result screen. `initComponent` sets up the toolbar and WebView, and each finished page load
 * sends its URL and the transaction token from the nav args to the view model. `initObserver`
 * collects the view model's transaction state and either navigates to the result fragment,
 * combining that state with merchant data from the nav args, or shows a session-expired sheet.
 * `loadData` starts the flow by loading the Kredivo URL.
 */
package com.jaldezo.qris.sdk.internal.ui.kredivoWebview

import android.util.Log
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.databinding.FragmentKredivoWebviewBinding
import com.jaldezo.qris.sdk.internal.InternalJaldeZoQris
import com.jaldezo.qris.sdk.internal.base.ApFragment
import com.jaldezo.qris.sdk.internal.containers.Container.INSTANCE as Container
import com.jaldezo.qris.sdk.internal.data.models.response.QrFeature
import com.jaldezo.qris.sdk.internal.enums.BottomSheetStyle
import com.jaldezo.qris.sdk.internal.helpers.collectLatestLifecycleFlow
import com.jaldezo.qris.sdk.internal.helpers.viewBinding
import com.jaldezo.qris.sdk.internal.helpers.viewModelFactory
import com.jaldezo.qris.sdk.internal.shared.component.dialog.DialogBottomSheet
import com.jaldezo.qris.sdk.internal.shared.component.pin.PinDialog
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.TransactionDetailHistoryState

internal class KredivoWebviewFragment :
    ApFragment(R.layout.fragment_kredivo_webview) {

    /**
     * Provides `kredivoUrl` for the first page load and `webviewConfirmationNavArgs`, which
     * supplies the transaction token, the merchant name and `createdAt` for the result navigation.
     */
    private val args by navArgs<KredivoWebviewFragmentArgs>()

    /**
     * `viewModels` scopes the view model to this fragment, and the factory builds it from the
     * container's `kredivoService`.
     */
    private val viewModel: KredivoWebviewVm by viewModels {
        viewModelFactory {
            KredivoWebviewVm(Container.serviceContainer.kredivoService)
        }
    }

    private val binding by viewBinding { FragmentKredivoWebviewBinding.bind(it) }

    override fun initComponent() {
        super.initComponent()

        // Toolbar
        binding.toolbar.onBackButtonClick {
            // Passing `false` keeps `scannerFragment` itself and pops every destination above it,
            // including this one.
            findNavController().popBackStack(R.id.scannerFragment, false)
        }

        // WebView
        binding.webview.apply {
            settings.apply {
                // Multiple-window support and automatic window opening are off, while JavaScript
                // is on so the payment page's scripts can run.
                setSupportMultipleWindows(false)
                setSupportZoom(false)
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = false
            }

            webViewClient = object : WebViewClient() {

                // This can fire for each page the WebView finishes, redirects included, so
                // validation runs once per loaded URL.
                override fun onPageFinished(view: WebView?, url: String?) {
                    Log.d("KredivoWebviewFragment", "onPageFinished: $url")
                    // `INITIALIZED` is above only `DESTROYED`, so the loading indicator is swapped
                    // for the page in every state except `DESTROYED`.
                    if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                        binding.pbLoading.visibility = View.GONE
                        binding.webview.visibility = View.VISIBLE
                    }

                    // A null URL is sent as an empty string, and the token from the nav args ties
                    // each check to this transaction.
                    viewModel.validateKredivoWebviewUrl(
                        url ?: "",
                        args.webviewConfirmationNavArgs.transactionToken
                    )
                }
            }
        }
    }

    override fun initObserver() {
        super.initObserver()

        collectLatestLifecycleFlow(
            viewModel.transactionDetailViewState
        ) { viewState ->
            when (viewState) {
                is TransactionDetailHistoryState.FailedTransaction -> {
                    // Clears and hides the PIN dialog; because it is lazy, the first access here
                    // also creates it.
                    dialogPin.resetPin()
                    dialogPin.hide()

                    // Report the failed transaction to the host app before showing the result
                    InternalJaldeZoQris.internalEventListener
                        .onCompleteTransactionHistory(viewState.transactionHistoryResult)

                    // For a failed transaction, the date shown is `createdAt` from the nav args,
                    // not a date from the state.
                    findNavController().navigate(
                        KredivoWebviewFragmentDirections.actionKredivoWebviewFragmentToTransactionResultFragment(
                            viewState.transactionId,
                            viewState.status,
                            args.webviewConfirmationNavArgs.qrMerchant.merchantName,
                            args.webviewConfirmationNavArgs.createdAt,
                            viewState.amount,
                            QrFeature.MPM.name,
                            viewState.transactionHistoryResult!!,
                            getString(R.string.transaction_result_method_kredivo),
                            viewState.transactionHistoryResult.discount,
                            viewState.transactionHistoryResult.totalAmount
                        )
                    )
                }
                is TransactionDetailHistoryState.PendingTransaction -> {
                    // The pending branch navigates straight away and does not touch the PIN
                    // dialog, unlike the failed and expired branches.
                    Log.d("PendingTransaction", "PendingTransaction $viewState")
                    findNavController().navigate(
                        KredivoWebviewFragmentDirections.actionKredivoWebviewFragmentToTransactionResultFragment(
                            viewState.transactionId,
                            viewState.status,
                            args.webviewConfirmationNavArgs.qrMerchant.merchantName,
                            args.webviewConfirmationNavArgs.createdAt,
                            viewState.amount,
                            QrFeature.MPM.name,
                            viewState.transactionHistoryResult,
                            getString(R.string.transaction_result_method_kredivo),
                            viewState.transactionHistoryResult.discount,
                            viewState.transactionHistoryResult.totalAmount
                        )
                    )
                }
                is TransactionDetailHistoryState.SuccessTransaction -> {
                    // Only the success branch takes its date from the state (`dateTime`); the
                    // other branches use `createdAt` from the nav args.
                    Log.d("SuccessTransaction", "SuccessTransaction $viewState")
                    findNavController().navigate(
                        KredivoWebviewFragmentDirections.actionKredivoWebviewFragmentToTransactionResultFragment(
                            viewState.transactionId,
                            viewState.status,
                            args.webviewConfirmationNavArgs.qrMerchant.merchantName,
                            viewState.dateTime,
                            viewState.amount,
                            QrFeature.MPM.name,
                            viewState.transactionHistoryResult,
                            getString(R.string.transaction_result_method_kredivo),
                            viewState.transactionHistoryResult.discount,
                            viewState.transactionHistoryResult.totalAmount
                        )
                    )
                }
                is TransactionDetailHistoryState.TransactionTokenExpired -> {
                    dialogPin.resetPin()
                    dialogPin.hide()

                    // The retry button and dismissal both pop back to the scanner, so every way
                    // out of this sheet restarts from scanning. The title and description are
                    // hard-coded here rather than read from resources.
                    dialogBottomSheet.show(
                        iconResId = R.drawable.ic_time_waiting,
                        title = "Sesi Berakhir",
                        description = "Transaksi memakan waktu terlalu lama dan telah kedaluwarsa. Silakan ulangi kembali.",
                        style = BottomSheetStyle.SINGLE,
                        textButtonPrimary = getString(R.string.retry),
                        onPrimaryButtonClick = {
                            findNavController().popBackStack(R.id.scannerFragment, false)
                        },
                        onDismissListener = {
                            findNavController().popBackStack(R.id.scannerFragment, false)
                        }
                    )
                }
                else -> {}
            }
        }
    }

    override fun loadData() {
        super.loadData()
        // The client installed in `initComponent` sees this first load only if `initComponent` ran
        // before this call.
        binding.webview.loadUrl(args.kredivoUrl)
    }

    /**
     * `requireContext` runs on first access, so the dialog may only be touched while the fragment
     * is attached.
     */
    private val dialogPin: PinDialog by lazy {
        PinDialog(requireContext())
    }

    /**
     * Created lazily on its first use in the expired-token branch, with the same attached-context
     * requirement as the PIN dialog.
     */
    private val dialogBottomSheet: DialogBottomSheet by lazy {
        DialogBottomSheet(requireContext())
    }
}
