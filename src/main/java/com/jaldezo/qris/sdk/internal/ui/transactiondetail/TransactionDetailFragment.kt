/*
 * Shows the detail of one transaction: loadData asks TransactionDetailVm for the transaction whose
 * id comes from the navigation arguments, and initObserver collects the resulting states from
 * paymentAmountSharedFlow. A pending or successful state fills the header and three RecyclerViews,
 * then swaps the loading frame for the scrolling content, while a failed state finishes the host
 * activity and reports failure to the SDK listener. The toolbar's share button turns the rendered
 * detail container into an image and shares it, and both back paths finish the activity and report
 * completion.
 */
package com.jaldezo.qris.sdk.internal.ui.transactiondetail

import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.databinding.FragmentTransactionDetailBinding
import com.jaldezo.qris.sdk.internal.InternalJaldeZoQris
import com.jaldezo.qris.sdk.internal.base.ApFragment
import com.jaldezo.qris.sdk.internal.containers.Container.INSTANCE as Container
import com.jaldezo.qris.sdk.internal.helpers.ExternalStoragePermissionRequester
import com.jaldezo.qris.sdk.internal.helpers.ImageHelper
import com.jaldezo.qris.sdk.internal.helpers.PriceFormatter.INSTANCE as PriceFormatter
import com.jaldezo.qris.sdk.internal.helpers.ShareIntentHelper
import com.jaldezo.qris.sdk.internal.helpers.activityResultLauncher
import com.jaldezo.qris.sdk.internal.helpers.collectLatestLifecycleFlow
import com.jaldezo.qris.sdk.internal.helpers.viewBinding
import com.jaldezo.qris.sdk.internal.helpers.viewModelFactory
import com.jaldezo.qris.sdk.internal.ui.transactiondetail.component.TransactionDetailListAdapter
import com.jaldezo.qris.sdk.internal.ui.transactiondetail.component.TransactionDetailPaymentMethodListAdapter
import com.jaldezo.qris.sdk.internal.ui.transactiondetail.viewdata.TransactionHeaderViewData
import com.jaldezo.qris.sdk.internal.ui.transactiondetail.viewdata.TransactionListViewData
import com.jaldezo.qris.sdk.internal.ui.transactiondetail.viewstate.TransactionDetailState

internal class TransactionDetailFragment : ApFragment(R.layout.fragment_transaction_detail) {

    private val binding: FragmentTransactionDetailBinding by viewBinding(FragmentTransactionDetailBinding::bind)

    /**
     * The view model gets its transaction detail service from the shared container through a
     * factory, so it survives configuration changes alongside the fragment.
     */
    private val viewModel: TransactionDetailVm by viewModels {
        viewModelFactory {
            TransactionDetailVm(Container.serviceContainer.transactionDetailService)
        }
    }

    /**
     * These lazy adapters call requireContext, so they must first be touched only while the
     * fragment is attached, as in initComponent.
     */
    private val qrTransactionDetailListAdapter: TransactionDetailListAdapter by lazy {
        TransactionDetailListAdapter(requireContext())
    }

    private val qrTransactionDetailPriceAdapter: TransactionDetailPriceAdapter by lazy {
        TransactionDetailPriceAdapter(requireContext())
    }

    private val transactionDetailPaymentMethodListAdapter: TransactionDetailPaymentMethodListAdapter by lazy {
        TransactionDetailPaymentMethodListAdapter(requireContext())
    }

    private val imageHelper: ImageHelper by lazy {
        ImageHelper()
    }

    private val externalStoragePermissionRequester: ExternalStoragePermissionRequester by activityResultLauncher {
        ExternalStoragePermissionRequester()
    }

    private val shareIntentHelper: ShareIntentHelper by lazy {
        ShareIntentHelper()
    }

    /**
     * The transactionId argument read from here is the only input loadData sends to the view
     * model.
     */
    private val args: TransactionDetailFragmentArgs by navArgs()

    /**
     * The same amount fills both the header amount label and the total price label, each formatted
     * as rupiah.
     */
    private fun setupHeaderView(data: TransactionHeaderViewData) {
        binding.labelTitle.text = data.title
        binding.labelAmount.text = PriceFormatter.formatIdr(data.amount)
        binding.labelDate.text = data.datetime
        binding.labelStatus.setBadgeType(data.statusColor)
        binding.labelStatus.setBadgeLabel(data.statusTitle)
        binding.tvTotalPrice.text = PriceFormatter.formatIdr(data.amount)
    }

    private fun setupTransactionListView(list: List<TransactionListViewData>) {
        // Rows whose value is a rupiah amount go to the price list, the rest to the detail list
        val filteredTransactionList = ArrayList<TransactionListViewData>()
        val filteredTransactionPriceList = ArrayList<TransactionListViewData>()
        list.forEach {
            // The check is a case-sensitive prefix match, so a value "Rp 10.000" goes to the price
            // list while "ABC123" goes to the detail list.
            if (it.value.startsWith("Rp"))
            {
                filteredTransactionPriceList.add(it)
                // Each adapter is reloaded with its growing list after every added row, so the
                // last reload carries the full list; an adapter whose category gets no rows is not
                // reloaded and keeps whatever it showed before.
                qrTransactionDetailPriceAdapter.reloadData(filteredTransactionPriceList)
            } else
            {
                filteredTransactionList.add(it)
                qrTransactionDetailListAdapter.reloadData(filteredTransactionList)
            }
        }

    }

    /**
     * Content becomes visible only after the header and all three lists are filled, so the loading
     * frame covers them until then.
     */
    private fun visibleContent(detail: TransactionDetailState.TransactionDetail) {
        setupHeaderView(detail.headerViewData)
        setupTransactionListView(detail.transactionListViewData)
        transactionDetailPaymentMethodListAdapter.reloadData(detail.paymentDetailViewData)
        binding.flLoading.isVisible = false
        binding.nsvContent.isVisible = true
    }

    override fun initComponent() {
        super.initComponent()
        binding.rvDetails.layoutManager = LinearLayoutManager(requireContext())
        binding.rvDetails.adapter = qrTransactionDetailListAdapter

        binding.rvPaymentMethod.layoutManager = LinearLayoutManager(requireContext())
        binding.rvPaymentMethod.adapter = transactionDetailPaymentMethodListAdapter

        binding.rvDetailPrice.layoutManager = LinearLayoutManager(requireContext())
        binding.rvDetailPrice.adapter = qrTransactionDetailPriceAdapter

        binding.toolbar.setToolbarForCobrand()
        binding.toolbar.setToolbarForDetailTransaction()
    }

    override fun initEventListener() {
        super.initEventListener()

        // The first callback to requestPermission does nothing; the second draws
        // llTransactionDetailContainer into a bitmap URI and passes it to the share helper with
        // the label "Kirim Ke".
        binding.toolbar.onClickShareButton {
            externalStoragePermissionRequester.requestPermission(requireContext(), {

            }, {
                shareIntentHelper.shareImageToOtherApp(requireActivity(), imageHelper.createBitmapUriFromView(requireContext(), binding.llTransactionDetailContainer), "Kirim Ke")
            })
        }

        binding.toolbar.onBackButtonClick {
            // Back and the toolbar's back button close the whole activity instead of returning to
            // an earlier screen, then report completion to the SDK listener.
            activity?.finish()
            InternalJaldeZoQris.internalEventListener.onTransactionComplete()
        }

        // The callback is tied to viewLifecycleOwner, so it is removed when the fragment's view is
        // destroyed and does not stack up across view recreations.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            activity?.finish()
            InternalJaldeZoQris.internalEventListener.onTransactionComplete()
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Each state is handled by the latest-collector, so a newer emission cancels unfinished
        // handling of the previous one.
        collectLatestLifecycleFlow(viewModel.paymentAmountSharedFlow) {
            when(it) {
                // A failed load closes the activity without showing content and notifies the
                // listener with onTransactionFailed rather than onTransactionComplete.
                TransactionDetailState.TransactionDetailFailed -> {
                    activity?.finish()
                    InternalJaldeZoQris.internalEventListener.onTransactionFailed()
                }
                is TransactionDetailState.TransactionDetailPending -> {
                    visibleContent(it)
                }
                is TransactionDetailState.TransactionDetailSuccess -> {
                    visibleContent(it)
                }
            }
        }
    }

    /**
     * The request is fired after the base class's own loading steps, and its result arrives
     * through the flow collected in initObserver.
     */
    override fun loadData() {
        super.loadData()
        viewModel.getTransactionQrDetail(args.transactionId)
    }

}
