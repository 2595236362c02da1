/*
 * Shows a payment's vouchers in an eligible list and a not-eligible list, both fetched through
 * ApplyVoucherListVm. The user can pick a voucher or type a redeem code, and the chosen voucher
 * goes back to the previous screen as a fragment result. initComponent copies the navigation
 * arguments into mutable state and sets the loading layout. initEventListener wires clicks, detail
 * sheets and load-more requests, and initObserver collects the view model's flows to fill the
 * lists, label the bottom button and update the redeem sheet. selectedVoucher and
 * selectedPaymentMethod are shared by all of these, and every request parses selectedPaymentMethod
 * with PaymentMethod.valueOf.
 */
package com.jaldezo.qris.sdk.internal.ui.applyvoucherlist

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.databinding.DlgSheetLoproInputReedemCodeBinding
import com.jaldezo.qris.sdk.databinding.FragmentApplyVoucherListBinding
import com.jaldezo.qris.sdk.internal.InternalJaldeZoQris
import com.jaldezo.qris.sdk.internal.base.ApFragment
import com.jaldezo.qris.sdk.internal.containers.Container.INSTANCE as Container
import com.jaldezo.qris.sdk.internal.data.models.response.ApplyVoucherItem
import com.jaldezo.qris.sdk.internal.data.models.response.BenefitType
import com.jaldezo.qris.sdk.internal.enums.BottomSheetStyle
import com.jaldezo.qris.sdk.internal.enums.ButtonStyle
import com.jaldezo.qris.sdk.internal.enums.ButtonType
import com.jaldezo.qris.sdk.internal.enums.PaymentMethod
import com.jaldezo.qris.sdk.internal.enums.ToastMode
import com.jaldezo.qris.sdk.internal.enums.ToastType
import com.jaldezo.qris.sdk.internal.helpers.SpannableHelper
import com.jaldezo.qris.sdk.internal.helpers.collectLatestLifecycleFlow
import com.jaldezo.qris.sdk.internal.helpers.viewBinding
import com.jaldezo.qris.sdk.internal.helpers.viewModelFactory
import com.jaldezo.qris.sdk.internal.shared.component.ApToast
import com.jaldezo.qris.sdk.internal.shared.component.button.ApButton
import com.jaldezo.qris.sdk.internal.shared.component.dialog.ApBottomSheet
import com.jaldezo.qris.sdk.internal.shared.component.dialog.DialogBottomSheet
import com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.component.ApplyVoucherEligibleAdapter
import com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.component.ApplyVoucherNotEligibleAdapter
import com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.viewdata.ApplyVoucherViewData
import com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.viewstate.EligibleVoucherState
import com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.viewstate.NotEligibleVoucherState
import com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.viewstate.RedeemVoucherCodeState
import com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.viewstate.UiApplyVoucherState
import com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.viewstate.VoucherBottomBarState

internal class ApplyVoucherListFragment: ApFragment(R.layout.fragment_apply_voucher_list) {

    /**
     * Bound through the viewBinding delegate with FragmentApplyVoucherListBinding::bind, so it
     * wraps the view inflated from fragment_apply_voucher_list.
     */
    private val binding: FragmentApplyVoucherListBinding by viewBinding(FragmentApplyVoucherListBinding::bind)
    /**
     * Scoped to this fragment by viewModels; the factory builds the view model with the lopro
     * service taken from the shared Container.
     */
    private val viewModel: ApplyVoucherListVm by viewModels {
        viewModelFactory { ApplyVoucherListVm(Container.serviceContainer.loproService) }
    }
    /**
     * Lazy because requireContext() throws IllegalStateException while the fragment is not
     * attached; the first access happens in initComponent.
     */
    private val eligibleAdapter: ApplyVoucherEligibleAdapter by lazy {
        ApplyVoucherEligibleAdapter(requireContext())
    }
    private val notEligibleAdapter: ApplyVoucherNotEligibleAdapter by lazy {
        ApplyVoucherNotEligibleAdapter(requireContext())
    }

    /**
     * One DialogBottomSheet is reused for the detail view of both eligible and not-eligible
     * vouchers.
     */
    private val dialogBottomSheet: DialogBottomSheet by lazy {
        DialogBottomSheet(requireContext())
    }

    private val spannableHelper: SpannableHelper by lazy{
        Container.commonContainer.spannableHelper
    }

    /**
     * Assigned only when the redeem code card is clicked, so the redeem observers check
     * ::bottomSheet.isInitialized before touching the sheet's views.
     */
    private lateinit var bottomSheet: ApBottomSheet

    /**
     * Starts from the navigation argument and is replaced when the use button is pressed or a
     * redeem code is applied; backAndSendVoucher sends it as it stands, null included.
     */
    private var selectedVoucher: ApplyVoucherViewData? = null
    /**
     * Holds a PaymentMethod name; each request calls
     * PaymentMethod.valueOf(selectedPaymentMethod!!), which throws on null or on a name that
     * matches no constant.
     */
    private var selectedPaymentMethod: String? = null
    /**
     * Inflated again on every redeem card click, so it always refers to the content of the newest
     * sheet.
     */
    private lateinit var customViewContainerBinding: DlgSheetLoproInputReedemCodeBinding

    /**
     * These three point into the redeem sheet's views and are set by
     * setContainerButtonRedeemVoucherCode. Until the sheet is first opened they are null, and the
     * ?. calls in the observers do nothing.
     */
    private var textMessageErrorId: TextView? = null
    private var btnRedeemCodeId: ApButton? = null
    private var btnUseVoucherRedeemCodeId: ApButton? = null

    /**
     * Supplies merchantId, nns, totalPrice, selectedVoucher and selectedPaymentMethod, which are
     * reused by every request in this fragment.
     */
    internal val args: ApplyVoucherListFragmentArgs by navArgs()

    override fun initComponent() {
        selectedVoucher = args.selectedVoucher
        selectedPaymentMethod = args.selectedPaymentMethod
        // The use button stays hidden until uiVoucherSharedFlow reports VoucherNotEmpty; the
        // shimmer below runs until either voucher UI state arrives.
        binding.btnUsePromo.visibility = View.GONE
        binding.listEligible.setAdapter(eligibleAdapter)
        binding.listEligible.setTitle("Pilih Promo")
        binding.listNotEligible.setAdapter(notEligibleAdapter)
        binding.listNotEligible.setTitle("Promo belum bisa digunakan")

        binding.shimmer.showShimmer(true)
        binding.shimmer.visibility = View.VISIBLE

        // Compared with == true, so a null flag counts as off and the redeem section stays hidden.
        if (InternalJaldeZoQris.configuration.redeemVoucherCode == true) {
            binding.llRedeemCode.visibility = View.VISIBLE
            binding.acInputPromoCode.visibility = View.VISIBLE

            // place the eligible list below the redeem code section
            val layoutParam = binding.listEligible.layoutParams as ConstraintLayout.LayoutParams
            // topToTop is cleared so that only the new topToBottom constraint sets the list's top
            // edge.
            layoutParam.topToTop = ConstraintLayout.LayoutParams.UNSET
            layoutParam.topToBottom = binding.llRedeemCode.id
            // The edited params are assigned back so that the list is laid out again with the new
            // constraint.
            binding.listEligible.layoutParams = layoutParam
        }
    }

    override fun initEventListener() {
        // Reads the adapter's current selection and returns it to the previous screen. The success
        // toast appears only when the returned item carries isSelected, so continuing without a
        // voucher shows no toast.
        binding.btnUsePromo.onClickButtonPrimary {
            selectedVoucher = eligibleAdapter.getSelectedItem()
            backAndSendVoucher()

            if (selectedVoucher?.isSelected == true) {
                showToastSuccessApplyVoucher()
            }
        }

        // Going back also sends selectedVoucher, so the previous screen receives the initial
        // argument if nothing was changed.
        binding.toolbar.onBackButtonClick {
            backAndSendVoucher()
        }

        // Each click builds a new ApBottomSheet around freshly inflated content.
        // setContainerButtonRedeemVoucherCode runs after show() and points the stored view
        // references at this new sheet.
        binding.acInputPromoCode.setOnCardClickListener { _, _, _ ->

            customViewContainerBinding = DlgSheetLoproInputReedemCodeBinding.inflate(
                LayoutInflater.from(context)
            )
            bottomSheet = ApBottomSheet.make(requireActivity())
            bottomSheet.apply {
                setBottomSheetStyle(BottomSheetStyle.PLAIN)
                setIllustrationVisibility(false)
                setBottomBarVisibility(false)

                setBottomBarBtnPrimaryType(ButtonType.PRIMARY)
                setBottomBarBtnPrimaryStyle(ButtonStyle.FILLED)
                setBottomBarBtnPrimaryLabel(this@ApplyVoucherListFragment.getString(R.string.lopro_redeem))

                setCustomViewContainer(customViewContainerBinding.root)
                show()
                setContainerButtonRedeemVoucherCode()
            }
        }

        eligibleAdapter.setOnItemClickListener(object :
            ApplyVoucherEligibleAdapter.EligibleVoucherClickListener {
            override fun onDetailClick(position: Int, data: List<ApplyVoucherViewData>) {
                // The primary button's label, type and style come from the adapter for this
                // position.
                val properties = eligibleAdapter.getBottomBarBtnPrimaryProperties(position)

                dialogBottomSheet.show(
                    isCancellable = false,
                    headerStyle = BottomSheetStyle.PLAIN,
                    showCustomView = true,
                    btnPrimaryText = properties.label,
                    btnPrimaryType = properties.type,
                    btnPrimaryStyle = properties.style,
                    customViewResId = R.layout.qris_component_dlg_sheet_apply_voucher_detail,
                    callbackCustomViewResId = { customView ->
                        initializeCustomView(customView, data.firstOrNull())
                    },
                    callbackBtnPrimary = {
                        eligibleAdapter.onCheckBoxChecked(position)  //auto check
                        validateVoucher(data)
                    }
                )
            }

            override fun onItemClick(position: Int, data: List<ApplyVoucherViewData>) {
                // The adapter toggles the item first, and the resulting data list is then handed
                // to viewModel.validateSelectedVoucher.
                eligibleAdapter.onCheckBoxChecked(position)  //auto check
                validateVoucher(data)
            }

            override fun onFinishLoad(canLoadMore: Boolean) {
                // The adapter reports whether more pages exist, and the eligible list shows or
                // hides its view-more button accordingly.
                binding.listEligible.validateViewMoreButton(canLoadMore)
            }
        })

        notEligibleAdapter.setOnItemClickListener(object :
            ApplyVoucherNotEligibleAdapter.NotEligibleVoucherClickListener {
            override fun onDetailClick(position: Int, data: ApplyVoucherViewData) {
                // Not-eligible vouchers get a detail sheet with content only; no primary button
                // arguments are passed.
                dialogBottomSheet.show(
                    isCancellable = false,
                    headerStyle = BottomSheetStyle.PLAIN,
                    customViewResId = R.layout.qris_component_dlg_sheet_apply_voucher_detail,
                    callbackCustomViewResId = { customView ->
                        initializeCustomView(customView, data)
                    },
                )
            }
        })

        binding.listEligible.onLoadMoreListener {
            // The wait indicator is cleared by hideWait in the next FetchSuccess. No paging value
            // is kept here, and each request sends the same arguments.
            binding.listEligible.showWait()
            binding.listEligible.hideViewMoreButton()
            viewModel.getEligibleVoucher(
                args.merchantId,
                args.nns,
                args.totalPrice,
                PaymentMethod.valueOf(selectedPaymentMethod!!)
            )
        }

        // The not-eligible list follows the same load-more steps, but its view-more button is
        // driven by state.canLoadMore in the observer.
        binding.listNotEligible.onLoadMoreListener {
            binding.listNotEligible.showWait()
            binding.listNotEligible.hideViewMoreButton()
            viewModel.getNotEligibleVoucher(
                args.merchantId,
                args.nns,
                args.totalPrice,
                PaymentMethod.valueOf(selectedPaymentMethod!!)
            )
        }
    }

    override fun initObserver() {
        collectLatestLifecycleFlow(viewModel.eligibleSharedFlow) { state ->
            when (state) {
                is EligibleVoucherState.FetchSuccess -> {
                    binding.listEligible.visibility = View.VISIBLE
                    // selectedVoucher and totalElements are passed along with the page so the
                    // adapter can use them for the current choice and the list size.
                    eligibleAdapter.addData(state.data, selectedVoucher, state.totalElements)
                    binding.listEligible.hideWait()
                }

                // Failure or emptiness hides only this list; the shimmer and the empty view are
                // handled by uiVoucherSharedFlow.
                EligibleVoucherState.FetchFailedOrEmpty -> {
                    binding.listEligible.visibility = View.GONE
                }
            }
        }

        collectLatestLifecycleFlow(viewModel.notEligibleSharedFlow) { state ->
            when (state) {
                is NotEligibleVoucherState.FetchSuccess -> {
                    binding.listNotEligible.visibility = View.VISIBLE
                    notEligibleAdapter.addData(state.data)
                    binding.listNotEligible.validateViewMoreButton(state.canLoadMore)
                    binding.listNotEligible.hideWait()
                }

                NotEligibleVoucherState.FetchFailedOrEmpty -> {
                    binding.listNotEligible.visibility = View.GONE
                }
            }
        }

        collectLatestLifecycleFlow(viewModel.uiVoucherSharedFlow) { state ->
            when (state) {
                is UiApplyVoucherState.VoucherNotEmpty -> {
                    binding.llEmptyView.visibility = View.GONE
                    binding.svApplyVoucher.visibility = View.VISIBLE
                    binding.shimmer.showShimmer(false)
                    binding.shimmer.visibility = View.GONE

                    binding.btnUsePromo.visibility = View.VISIBLE
                }

                is UiApplyVoucherState.EmptyVoucher -> {
                    binding.llEmptyView.visibility = View.VISIBLE
                    binding.svApplyVoucher.visibility = View.VISIBLE
                    binding.shimmer.showShimmer(false)
                    binding.shimmer.visibility = View.GONE

                    binding.btnUsePromo.visibility = View.GONE
                }
            }
        }

        collectLatestLifecycleFlow(viewModel.uiBottomBarSharedFlow) { state ->
            when (state) {
                is VoucherBottomBarState.Empty -> {
                    binding.btnUsePromo.setButtonPrimaryLabel(getString(R.string.jaldezo_sdk_lopro_btn_continue_without_voucher))
                    binding.btnUsePromo.setButtonPrimaryType(ButtonType.PRIMARY)
                    binding.btnUsePromo.setButtonPrimaryStyle(ButtonStyle.OUTLINE)
                }

                is VoucherBottomBarState.NotEmpty -> {
                    binding.btnUsePromo.setButtonPrimaryLabel(
                        getString(
                            R.string.jaldezo_sdk_lopro_btn_use_voucher_total_voucher,
                            state.size.toString()
                        )
                    )
                    binding.btnUsePromo.setButtonPrimaryType(ButtonType.PRIMARY)
                    binding.btnUsePromo.setButtonPrimaryStyle(ButtonStyle.FILLED)
                }
            }
        }

        collectLatestLifecycleFlow(viewModel.redeemVoucherCodeSharedFlow) { state ->
            when (state) {
                is RedeemVoucherCodeState.RedeemVoucherCodeValid -> {
                    // A valid code is applied at once, which closes the sheet and leaves this
                    // screen; a null payload does nothing.
                    state.data?.data?.let { useVoucherRedeemCode(it) }
                }

                is RedeemVoucherCodeState.RedeemVoucherCodeInvalid -> {
                    // Shows the server message and disables redeem; the next edit hides the
                    // message and enables the button again when the text is not blank.
                    if (::bottomSheet.isInitialized) {
                        textMessageErrorId?.text = state.data.message
                        textMessageErrorId?.visibility = View.VISIBLE
                        btnRedeemCodeId?.setBtnDisabled(true)
                    }
                }

                is RedeemVoucherCodeState.RedeemVoucherCodeInvalidNotYetUsed -> {
                    if (::bottomSheet.isInitialized) {
                        textMessageErrorId?.text = state.data.message
                        textMessageErrorId?.visibility = View.VISIBLE
                        btnUseVoucherRedeemCodeId?.visibility = View.VISIBLE
                        btnRedeemCodeId?.setBtnDisabled(true)
                        btnUseVoucherRedeemCodeId?.setOnClick {
                            state.data?.data?.let { useVoucherRedeemCode(it) }
                        }
                    }
                }

                // Replaces the message with the generic redeem error string and disables redeem.
                RedeemVoucherCodeState.RedeemVoucherCodeFailed -> {
                    textMessageErrorId?.text =
                        getString(R.string.lopro_message_error_general_redeem_code)
                    textMessageErrorId?.visibility = View.VISIBLE
                    btnRedeemCodeId?.setBtnDisabled(true)
                }
            }
        }
    }

    override fun loadData() {
        // A voucher passed in through the arguments is validated before the fetch, on its own as a
        // one-item list.
        selectedVoucher?.let { validateVoucher(listOf(it)) }

        viewModel.getVoucher(
            args.merchantId,
            args.nns,
            args.totalPrice,
            PaymentMethod.valueOf(selectedPaymentMethod!!)
        )
    }

    private fun backAndSendVoucher() {
        // The result is stored under "appliedVoucher" with the request key "voucherBundleKey", so
        // the receiving screen must listen with these same keys.
        binding.btnUsePromo.visibility = View.GONE
        val bundle = Bundle().apply {
            putParcelable("appliedVoucher", selectedVoucher)
        }

        setFragmentResult("voucherBundleKey", bundle)
        findNavController().popBackStack()
    }

    /**
     * A null voucher or any null field shows "-". The ?. calls skip any id that the given layout
     * does not contain.
     */
    private fun initializeCustomView(view: View, data: ApplyVoucherViewData?) {
        view.findViewById<TextView>(R.id.tv_voucher_title)?.text = data?.title ?: "-"
        view.findViewById<TextView>(R.id.tv_voucher_description)?.text = spannableHelper.fromString(data?.description ?: "-")
        view.findViewById<TextView>(R.id.tv_voucher_tnc)?.text = spannableHelper.fromString(data?.termAndCondition ?: "-")
    }

    /**
     * Needs customViewContainerBinding to be inflated already, as it is when this is called from
     * the redeem card click.
     */
    private fun setContainerButtonRedeemVoucherCode() {
        val etInputPromoCode = customViewContainerBinding.etInputPromoCode
        val btnRedeemCode = customViewContainerBinding.btnRedeemDisable
        val btnUseVoucherRedeemCode = customViewContainerBinding.btnUseVoucher
        val tvErrorMessageRedeemCode = customViewContainerBinding.tvErrorMessageRedeemCode

        btnRedeemCodeId = btnRedeemCode
        textMessageErrorId = tvErrorMessageRedeemCode
        btnUseVoucherRedeemCodeId = btnUseVoucherRedeemCode

        etInputPromoCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {

                // The listener is removed before setText so that the programmatic change does not
                // call afterTextChanged again. The caret is then moved to the end; for example,
                // "ab1" becomes "AB1" with the cursor after the "1".
                val upperCase = s.toString().uppercase()
                if (upperCase != s.toString()) {
                    etInputPromoCode.removeTextChangedListener(this)
                    etInputPromoCode.setText(upperCase)
                    etInputPromoCode.setSelection(upperCase.length)
                    etInputPromoCode.addTextChangedListener(this)
                }

                // Blank text counts as empty after trim, so "   " keeps the button disabled. Any
                // edit also hides the error message and the use-voucher button.
                btnRedeemCode.setBtnDisabled(s?.toString()?.trim()?.isEmpty() == true)
                tvErrorMessageRedeemCode.visibility = View.GONE
                btnUseVoucherRedeemCode.visibility = View.GONE

                // The click handler is set again on every edit and reads the field's text only
                // when clicked; empty text sends no request, and totalPrice is converted to
                // Double.
                btnRedeemCode.setOnClick {
                    val code = etInputPromoCode.text?.toString()
                    if (!code.isNullOrEmpty()) {
                        viewModel.checkVoucherRedeemCode(
                            code,
                            args.totalPrice.toDouble(),
                            PaymentMethod.valueOf(selectedPaymentMethod!!),
                            args.merchantId,
                            args.nns
                        )
                    }
                }
            }
        })
    }

    private fun showToastSuccessApplyVoucher() {
        // The success toast is attached to the root of this fragment's view, which is null if the
        // view is gone.
        ApToast.make(
            context,
            view?.rootView,
            3000
        ).apply {
            type = ToastType.SUCCESS
            mode = ToastMode.SINGLE_LINE
            toastDescription = getString(R.string.lopro_apply_voucher_success)
        }.show()
    }

    private fun useVoucherRedeemCode(data: ApplyVoucherItem) {
        // The nullable response is mapped into view data with defaults: id 0, empty strings,
        // BenefitType.BALANCE and 0.0. The voucher is marked selected with countSelected 1.
        selectedVoucher = ApplyVoucherViewData(
            id = data.id ?: 0,
            couponCode = data.couponCode ?: "",
            benefitType = data.benefitType ?: BenefitType.BALANCE,
            title = data.title ?: "",
            description = data.description ?: "",
            termAndCondition = data.termAndCondition ?: "",
            redemptionValue = data.redemptionValue ?: 0.0,
            redemptionValueFormatted = data.redemptionValueFormatted ?: "",
            maxRedemptionInfo = data.maxRedemptionInfo ?: "",
            minTransactionInfo = data.minTransactionInfo ?: "",
            notEligibleInfo = data.notEligibleInfo,
            countSelected = 1,
            isSelected = true,
            imageThumbnail = data.imageUrl ?: "",
            paymentMethodInfo = data.paymentMethodInfo
        )
        // dismiss needs bottomSheet to be initialized, as it is when the code was entered in the
        // redeem sheet; the voucher is then sent back before the toast is shown.
        bottomSheet.dismiss()
        backAndSendVoucher()
        showToastSuccessApplyVoucher()
    }

    private fun validateVoucher(data: List<ApplyVoucherViewData>) {
        // All selection checks go through the view model's validateSelectedVoucher.
        viewModel.validateSelectedVoucher(data)
    }

}
