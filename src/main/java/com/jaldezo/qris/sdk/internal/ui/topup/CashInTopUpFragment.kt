/*
 * Shows a top-up web page in a WebView for the account and top-up limit returned by a
 * balance-policies request. loadData starts the request, and initObserver waits for the success
 * state, builds the page URL from a system-property base URL or the configured environment, and
 * loads it. The toolbar back button and the system back press both call backTopUpView. The loading
 * indicator is hidden and the WebView shown each time a page finishes loading.
 */
package com.jaldezo.qris.sdk.internal.ui.topup

import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.databinding.FragmentTopUpBinding
import com.jaldezo.qris.sdk.internal.InternalJaldeZoQris
import com.jaldezo.qris.sdk.internal.base.ApFragment
import com.jaldezo.qris.sdk.internal.configuration.ConnectionModule
import com.jaldezo.qris.sdk.internal.containers.Container.INSTANCE as Container
import com.jaldezo.qris.sdk.internal.helpers.collectLatestLifecycleFlow
import com.jaldezo.qris.sdk.internal.helpers.viewBinding
import com.jaldezo.qris.sdk.internal.helpers.viewModelFactory
import com.jaldezo.qris.sdk.internal.ui.topup.viewstate.CashInState

internal class CashInTopUpFragment : ApFragment(R.layout.fragment_top_up) {
    private val binding: FragmentTopUpBinding by viewBinding { FragmentTopUpBinding.bind(it) }
    /**
     * The view model gets its cash-in service and cache from the shared Container.
     */
    private val viewModel: CashInTopUpVm by viewModels {
        viewModelFactory {
            CashInTopUpVm(
                Container.serviceContainer.cashInService,
                Container.commonContainer.cache
            )
        }
    }

    private fun backTopUpView() {
        // Steps back through the WebView's page history first, so the screen is left only when
        // there is no earlier page.
        if (binding.webview.canGoBack()) binding.webview.goBack() else findNavController().navigateUp()
    }

    override fun initComponent() {
        binding.webview.settings.apply {
            javaScriptEnabled = true
            setSupportMultipleWindows(false)
            setSupportZoom(false)
            javaScriptCanOpenWindowsAutomatically = false
            // Cached resources are used whenever present, even if stale; the network is used only
            // when nothing is cached.
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        }

        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // This check fails only once the view lifecycle is DESTROYED, so the binding is
                // not touched after that.
                if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                    binding.pbLoading.visibility = View.GONE
                    binding.webview.visibility = View.VISIBLE
                }
            }
        }

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            backTopUpView()
        }
    }

    override fun initEventListener() {
        binding.toolbar.onBackButtonClick { backTopUpView() }
    }

    override fun initObserver() {
        // States other than BalancePoliciesSuccess are ignored, so nothing loads until the request
        // succeeds.
        collectLatestLifecycleFlow(viewModel.balancePoliciesState) {
            if (it is CashInState.BalancePoliciesSuccess) {
                // Top-up page for the configured environment
                val url = System.getProperty(ConnectionModule.BASE_URL_PROPERTY)?.let { "$it/webviews/top-up/top-up-method?account=%s&topupbalancemaximal=%.0f" } ?: when (InternalJaldeZoQris.configuration.environment) {
                    "PROD" -> "https://www.wallet.example/webviews/top-up/top-up-method?account=%s&topupbalancemaximal=%.0f"
                    "UAT" -> "https://cms-uat.wallet.example/webviews/top-up/top-up-method?account=%s&topupbalancemaximal=%.0f"
                    "SIT" -> "https://cms-sit.wallet.example/webviews/top-up/top-up-method?account=%s&topupbalancemaximal=%.0f"
                    else -> "https://frontend.wallet.example"
                }
                // %s takes the account and %.0f prints maxTopUp with no decimals, e.g. 150000.6
                // becomes "150001". The fallback URL has no placeholders, so the extra arguments
                // are ignored and it is returned unchanged.
                val webUrl = String.format(
                    url,
                    it.account,
                    it.maxTopUp
                )
                binding.webview.loadUrl(webUrl)
            }
        }
    }

    override fun loadData() {
        // The result arrives through balancePoliciesState, which initObserver collects.
        viewModel.getBalancePolicies()
    }
}
