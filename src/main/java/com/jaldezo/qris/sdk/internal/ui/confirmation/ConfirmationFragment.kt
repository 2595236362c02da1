/*
 * Runs the QRIS payment confirmation screen. It reads the navigation arguments, shows the merchant
 * header and a breakdown of amount, tip, discount and total, and lets the user pick a voucher and
 * a payment method before paying. loadData asks ConfirmationVm to validate the tip and compute the
 * total, and the view model answers on several flows that initObserver collects. Those answers
 * update detailData, the adapter, the balance card and the pay button. Paying by balance opens the
 * PIN dialog, and results come back on confirmationSharedFlow. Success or failure then fetches the
 * transaction detail for the result screen, and an OTP request routes through apOtp,
 * isAvailableOtp, sendOtp and showOtp.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

import android.os.Build
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.databinding.ConfirmationFragmentBinding
import com.jaldezo.qris.sdk.internal.InternalJaldeZoQris
import com.jaldezo.qris.sdk.internal.base.ApFragment
import com.jaldezo.qris.sdk.internal.containers.Container.INSTANCE as Container
import com.jaldezo.qris.sdk.internal.data.models.request.Payments
import com.jaldezo.qris.sdk.internal.data.models.request.PromotionCouponCode
import com.jaldezo.qris.sdk.internal.data.models.response.QrFeature
import com.jaldezo.qris.sdk.internal.enums.BottomSheetStyle
import com.jaldezo.qris.sdk.internal.enums.ButtonStyle
import com.jaldezo.qris.sdk.internal.enums.CobrandFeatures
import com.jaldezo.qris.sdk.internal.enums.PaymentMethodEnum
import com.jaldezo.qris.sdk.internal.enums.TransactionDetailEnum
import com.jaldezo.qris.sdk.internal.helpers.PriceFormatter.INSTANCE as PriceFormatter
import com.jaldezo.qris.sdk.internal.helpers.collectLatestLifecycleFlow
import com.jaldezo.qris.sdk.internal.helpers.viewBinding
import com.jaldezo.qris.sdk.internal.shared.component.dialog.DialogBottomSheet
import com.jaldezo.qris.sdk.internal.shared.component.dialog.VoucherValidationBottomSheet
import com.jaldezo.qris.sdk.internal.shared.component.pin.PinDialog
import com.jaldezo.qris.sdk.internal.shared.component.popup.DlgInfoPopup
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.OtpResendRequestData
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.OtpResendResponse
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.OtpStatusResponse
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.QrTransactionNewOtpRequest
import com.jaldezo.qris.sdk.internal.shared.usersdk.enums.OtpMechanism
import com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.component.ApOtp
import com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.viewdata.ListenerSdkOtp
import com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.viewdata.OtpArgs
import com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.viewdata.OtpResendData
import com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.viewdata.OtpVerifyData
import com.jaldezo.qris.sdk.internal.shared.usersdk.ui.user.dto.Claim
import com.jaldezo.qris.sdk.internal.shared.util.JaldezoQrisSdk
import com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.viewdata.ApplyVoucherViewData
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewdata.ConfirmationDetailViewData
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.ConfirmationState
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.PaymentMethodState
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.TransactionDetailHistoryState
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.UIConfirmationState
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.VoucherValidationState
import com.jaldezo.qris.sdk.internal.ui.scanner.viewdata.DialogPopUpViewData

class ConfirmationFragment : ApFragment(R.layout.confirmation_fragment), ApOtp.CallbackOtp {

    /**
     * Typed navigation arguments. confirmationNavArgs carries the merchant, the amounts, the tip
     * settings, the transaction token and the creation time used throughout this screen.
     */
    internal val args by navArgs<ConfirmationFragmentArgs>()
    /**
     * Created in initComponent with this fragment as its callback, so ApOtp reports the available
     * OTP mechanism back through isAvailableOtp.
     */
    private lateinit var apOtp: ApOtp
    /**
     * Assigned only when a TransactionNeedOTP state arrives. sendOtp and showOtp both read it, so
     * reaching them before that state throws UninitializedPropertyAccessException.
     */
    private lateinit var requestResend: OtpResendData<OtpResendRequestData>
    /**
     * Last known balance used to validate the tip. The payment method listener writes it only when
     * it reports a non-null balance, and both balance success states write it too. A BalanceError
     * leaves the previous value in place.
     */
    private var apBalance = 0.0
    /**
     * Voucher returned from the voucher list under "voucherBundleKey"; null means no voucher.
     * Wherever its redemptionValue is read, null falls back to zero.
     */
    internal var selectedVoucher: ApplyVoucherViewData? = null
    /**
     * Seeded with the raw transaction amount in initComponent, then replaced by each
     * CalculatedTotalAmount state from the view model.
     */
    private var totalAmount = 0.0
    /**
     * Lazily built on first use with requireContext(), so the first access must happen while the
     * fragment is attached. The same holds for the other dialogs below.
     */
    private val dialogBottomSheet by lazy { DialogBottomSheet(requireContext()) }
    private val voucherValidationBottomSheet by lazy {
        VoucherValidationBottomSheet(
            requireContext()
        )
    }
    private val dialogPopup by lazy { DlgInfoPopup(requireContext()) }
    internal val dialogPin by lazy { PinDialog(requireContext()) }

    /**
     * Scoped to this fragment by viewModels() and built through ConfirmationVmFactoryProvider. It
     * emits all screen states on the flows collected in initObserver.
     */
    internal val viewModel: ConfirmationVm by viewModels { ConfirmationVmFactoryProvider() }
    /**
     * Shared cache. It supplies the initial payment method when the fragment is constructed and is
     * written back in onDestroy.
     */
    private val cache = Container.commonContainer.cache
    /**
     * Four fixed rows in display order: amount, tip, discount, total. Each starts hidden with 0.0.
     * insertDetailData edits them in place by type, and the adapter always receives only the shown
     * rows, so relative order survives. For example, with no tip and no voucher the list shows
     * amount then total.
     */
    private val detailData = mutableListOf(
        ConfirmationDetailViewData(
            TransactionDetailEnum.TRANSACTIONAMOUNT,
            TransactionDetailEnum.TRANSACTIONAMOUNT.value,
            0.0,
            false
        ),
        ConfirmationDetailViewData(
            TransactionDetailEnum.TIP,
            TransactionDetailEnum.TIP.value,
            0.0,
            false
        ),

        ConfirmationDetailViewData(
            TransactionDetailEnum.DISCOUNT,
            TransactionDetailEnum.DISCOUNT.value,
            0.0,
            false
        ),
        ConfirmationDetailViewData(
            TransactionDetailEnum.TOTALAMOUNT,
            TransactionDetailEnum.TOTALAMOUNT.value,
            0.0,
            false
        )
    )

    /**
     * Updates the row whose type matches. Visibility is always overwritten, but value and title
     * change only when non-null, so passing null keeps the earlier value. A type missing from
     * detailData makes this a no-op through the safe calls. For a 10% tip, the caller passes the
     * title TIP.value followed by " (10%)".
     */
    fun insertDetailData(
        type: TransactionDetailEnum,
        title: String?,
        value: Double?,
        shown: Boolean
    ) {
        detailData.firstOrNull { it.type == type }.also {
            it?.isShown = shown
            if (value != null) {
                it?.value = value
            }
            if (title != null) {
                it?.title = title
            }
        }
    }

    /**
     * Same update without a title argument, so the row keeps whatever title it already has.
     */
    fun insertDetailData(type: TransactionDetailEnum, value: Double?, shown: Boolean) {
        detailData.firstOrNull { it.type == type }.also {
            it?.isShown = shown
            if (value != null) {
                it?.value = value
            }
        }
    }

    /**
     * Bound to the fragment's view by the viewBinding delegate. It is only valid between view
     * creation and onDestroyView.
     */
    internal val binding: ConfirmationFragmentBinding by viewBinding(
        ConfirmationFragmentBinding::bind
    )
    /**
     * A single instance kept for the fragment's lifetime. onDestroyView detaches it from the
     * RecyclerView so the old view is not referenced.
     */
    private val detailAdapter by lazy { ConfirmationDetailAdapter(requireContext()) }
    /**
     * Starts from the cached code at construction. It is forced to BALANCE when multi-source funds
     * are off and is replaced from the selected card on NoVoucherSelected.
     */
    internal var selectedPaymentMethod: PaymentMethodEnum = cache.selectedPaymentMethodCode
    /**
     * Feature flag read once at construction. It decides between the multi-method list and the
     * single balance card for the whole screen.
     */
    private val useFundService = CobrandFeatures.MULTI_SOURCE_OF_FUNDS.visibility

    override fun initComponent() {
        super.initComponent()
        // Uses the gross transaction amount until the view model reports a computed total that
        // includes tip and discount.
        totalAmount = args.confirmationNavArgs.transactionAmount
        binding.bottomBar.setBtnSingleAndDetailLabel("Bayar")
        binding.compVoucher.setupApplyVoucherComponent()

        binding.detailRecyclerView.also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = detailAdapter
        }

        // The two payment views are mutually exclusive. Without multi-source funds only balance
        // payment exists, so the method is pinned to BALANCE here.
        if (useFundService) {
            binding.paymentMethod.visibility = View.VISIBLE
            binding.balancePaymentMethod.visibility = View.GONE
        } else {
            binding.paymentMethod.visibility = View.GONE
            binding.balancePaymentMethod.visibility = View.VISIBLE
            selectedPaymentMethod = PaymentMethodEnum.BALANCE
        }

        // Must exist before any TransactionNeedOTP state arrives, because that branch calls
        // apOtp.getOtpAttempt.
        apOtp = ApOtp(requireContext(), fragment = this, callback = this)
        binding.toolbar.setToolbarForCobrand()
        JaldezoQrisSdk.eventTracker?.trackEvent("QRIS Confirmation Opened")
    }

    override fun initEventListener() {
        super.initEventListener()

        binding.toolbar.onBackButtonClick {
            findNavController().navigateUp()
        }

        // Goes through ApFragment's navigate helper rather than the NavController directly.
        binding.balancePaymentMethod.onTopUpPressedListener {
            navigate(
                directions = ConfirmationFragmentDirections.actionConfirmationToTopUp(),
            )
        }

        // The voucher list receives the current voucher, the method name and the merchant
        // identifiers. It also receives the gross amount truncated by toInt, so 15000.75 is sent
        // as 15000, and the tip is not included.
        binding.compVoucher.onClick {
            findNavController().navigate(
                directions = ConfirmationFragmentDirections.actionToApplyVoucherListFragment(
                    selectedVoucher = selectedVoucher,
                    selectedPaymentMethod = selectedPaymentMethod.name,
                    merchantId = args.confirmationNavArgs.qrMerchant.merchantId,
                    nns = args.confirmationNavArgs.qrMerchant.acquirerNns,
                    totalPrice = args.confirmationNavArgs.transactionAmount.toInt()
                )
            )
        }

        // Payment proceeds only if the tip passes validation against apBalance. apBalance is
        // updated by the payment method listener or the balance card's state and stays 0.0 until a
        // balance is reported.
        binding.bottomBar.onClickBtnSingleAndDetail {
            if (viewModel.validateTipAmount(
                    args.confirmationNavArgs.tipAmount,
                    apBalance
                )
            ) {
                // Captured into a val so the branch and the PIN action see one stable method even
                // if the field changes meanwhile.
                when (val paymentMethod = selectedPaymentMethod) {
                    PaymentMethodEnum.BALANCE -> {
                        binding.bottomBar.setBtnSingleAndDetailDisable(false)
                        // Opens the PIN dialog. The outcome is handled in the
                        // confirmationSharedFlow collector, whose branches reset or hide this
                        // dialog.
                        dialogPin.show(
                            ConfirmPinAction(this, paymentMethod),
                            EmptyAction
                        )
                    }
                    PaymentMethodEnum.PAYLATER -> {
                        binding.bottomBar.setBtnSingleAndDetailDisable(false)

                        // Only the voucher is new in this copy. The other fields repeat their
                        // current values.
                        val data = args.confirmationNavArgs.copy(
                            tipAmount = args.confirmationNavArgs.tipAmount,
                            transactionAmount = args.confirmationNavArgs.transactionAmount,
                            transactionToken = args.confirmationNavArgs.transactionToken,
                            selectedVoucher = selectedVoucher
                        )
                        // The paylater amount is the transaction amount minus the voucher value,
                        // each truncated to Long, and the tip is not added. For example, 50000.0
                        // with a 5000.0 voucher gives 45000; with no voucher it gives 50000.
                        findNavController().navigate(
                            directions = ConfirmationFragmentDirections.actionConfirmationFragmentToKredivoFragment(
                                partnerCode = "KREDIVO",
                                amount = args.confirmationNavArgs.transactionAmount.toLong().minus(
                                    selectedVoucher?.redemptionValue?.toLong() ?: 0L
                                ),
                                itemName = args.confirmationNavArgs.qrMerchant.merchantName,
                                itemCode = args.confirmationNavArgs.qrMerchant.mpan,
                                tenorConfirmationNavArgs = data
                            )
                        )
                    }
                    else -> {}
                }
                // Tracked for every method once tip validation passes.
                JaldezoQrisSdk.eventTracker?.trackEvent("QRIS Confirmation Pay Clicked")
            }
        }

        // Fires on every card change, including the re-click of the previous card that the voucher
        // reset sheet triggers.
        binding.paymentMethod.paymentMethodChangeListener {
                selectedPaymentMethodCard,
                previousPaymentMethodCard,
                isValid,
                isButtonVisible,
                balance ->
            binding.bottomBar.setBtnSingleAndDetailDisable(!isValid)
            if (balance != null) {
                apBalance = balance
            }
            // The view model decides whether a voucher is in the way. It answers on
            // voucherSelectionFlow with either a reset prompt or the adoption of the new card.
            viewModel.validateSelectedVoucher(
                selected = isButtonVisible,
                paymentMethod = selectedPaymentMethodCard,
                currentPaymentMethod = previousPaymentMethodCard,
                data = selectedVoucher
            )
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Final transaction outcome. Success, pending and failed all notify the host listener
        // first and then open the result screen with the MPM type and the same payment method
        // label.
        collectLatestLifecycleFlow(viewModel.transactionDetailViewState) { state ->
            when (state) {
                is TransactionDetailHistoryState.SuccessTransaction -> {

                    Log.d("SuccessTransaction", "SuccessTransaction $state")
                    InternalJaldeZoQris.internalEventListener.onCompleteTransactionHistory(state.transactionHistoryResult)

                    // Only the success branch takes createdAt from the state. Pending and failed
                    // take it from the navigation arguments.
                    findNavController().navigate(
                        ConfirmationFragmentDirections.actionConfirmationFragmentToTransactionResultFragment(
                            transactionId = state.transactionId,
                            status = state.status,
                            merchantName = args.confirmationNavArgs.qrMerchant.merchantName,
                            createdAt = state.dateTime,
                            amount = state.transactionHistoryResult.amount,
                            qrType = QrFeature.MPM.name,
                            transactionHistoryResult = state.transactionHistoryResult,
                            paymentMethod = getString(R.string.transaction_result_method_ap),
                            discount = state.transactionHistoryResult.discount,
                            totalAmount = state.transactionHistoryResult.totalAmount
                        )
                    )
                    JaldezoQrisSdk.eventTracker?.trackEvent("QRIS Notification Opened")
                }
                is TransactionDetailHistoryState.PendingTransaction -> {
                    Log.d("PendingTransaction", "PendingTransaction $state")
                    InternalJaldeZoQris.internalEventListener.onCompleteTransactionHistory(state.transactionHistoryResult)

                    findNavController().navigate(
                        ConfirmationFragmentDirections.actionConfirmationFragmentToTransactionResultFragment(
                            transactionId = state.transactionId,
                            status = state.status,
                            merchantName = args.confirmationNavArgs.qrMerchant.merchantName,
                            createdAt = args.confirmationNavArgs.createdAt,
                            amount = state.transactionHistoryResult.amount,
                            qrType = QrFeature.MPM.name,
                            transactionHistoryResult = state.transactionHistoryResult,
                            paymentMethod = getString(R.string.transaction_result_method_ap),
                            discount = state.transactionHistoryResult.discount,
                            totalAmount = state.transactionHistoryResult.totalAmount
                        )
                    )
                    JaldezoQrisSdk.eventTracker?.trackEvent("QRIS Notification Processing Opened")
                }
                is TransactionDetailHistoryState.FailedTransaction -> {
                    // Reset and hide the PIN dialog before leaving, so it does not stay over the
                    // result screen.
                    dialogPin.resetPin()
                    dialogPin.hide()

                    InternalJaldeZoQris.internalEventListener.onCompleteTransactionHistory(state.transactionHistoryResult)
                    // The amount comes from the state rather than from the history. The non-null
                    // assertion on transactionHistoryResult throws NullPointerException if a
                    // failed state carries none.
                    findNavController().navigate(
                        ConfirmationFragmentDirections.actionConfirmationFragmentToTransactionResultFragment(
                            transactionId = state.transactionId,
                            status = state.status,
                            merchantName = args.confirmationNavArgs.qrMerchant.merchantName,
                            createdAt = args.confirmationNavArgs.createdAt,
                            amount = state.amount,
                            qrType = QrFeature.MPM.name,
                            transactionHistoryResult = state.transactionHistoryResult!!,
                            paymentMethod = getString(R.string.transaction_result_method_ap),
                            discount = state.transactionHistoryResult.discount,
                            totalAmount = state.transactionHistoryResult.totalAmount
                        )
                    )
                    JaldezoQrisSdk.eventTracker?.trackEvent("QRIS Notification Failed Opened")
                }
                is TransactionDetailHistoryState.TransactionTokenExpired -> {
                    dialogPin.resetPin()
                    dialogPin.hide()

                    // Both buttons return to the previous screen, because an expired token cannot
                    // be reused for this payment.
                    dialogBottomSheet.show(
                        iconSrc = R.drawable.ic_time_waiting,
                        title = "Sesi Berakhir",
                        subtitle = "Transaksi memakan waktu terlalu lama dan telah kedaluwarsa. Silakan ulangi kembali.",
                        style = BottomSheetStyle.SINGLE,
                        primaryBtnText = getString(R.string.retry),
                        primaryBtnClick = {
                            findNavController().navigateUp()
                        },
                        secondaryBtnClick = {
                            findNavController().navigateUp()
                        },
                    )
                }
                else -> Unit
            }
        }

        // Payment attempt outcomes from the view model, mostly following PIN entry.
        collectLatestLifecycleFlow(viewModel.confirmationSharedFlow) { state ->
            when (state) {
                is ConfirmationState.QrisTransactionSuccess -> {
                    dialogPin.resetPin()
                    dialogPin.hide()
                    // Success and failure both fetch the transaction detail by token. The screen
                    // shown next is chosen by transactionDetailViewState, not here.
                    viewModel.getTransactionDetail(args.confirmationNavArgs.transactionToken)
                }
                is ConfirmationState.QrisTransactionFailed -> {
                    dialogPin.resetPin()
                    dialogPin.hide()
                    viewModel.getTransactionDetail(args.confirmationNavArgs.transactionToken)
                }
                is ConfirmationState.TransactionNeedOTP -> {
                    dialogPin.resetPin()
                    dialogPin.hide()
                    // The resend request must be stored before getOtpAttempt, because the
                    // isAvailableOtp callback leads to sendOtp, which reads requestResend.
                    requestResend = OtpResendData(
                        data = OtpResendRequestData(
                            phoneNumber = state.phoneNumber,
                            claim = Claim.QRIS_TRANSACTION
                        )
                    )
                    apOtp.getOtpAttempt(state.phoneNumber)
                }
                is ConfirmationState.ErrorPinNotMatch -> {
                    // A wrong PIN keeps the dialog open with the error and a cleared input, so the
                    // user can retry.
                    dialogPin.showError(state.message)
                    dialogPin.resetPin()
                }
                is ConfirmationState.ErrorPinTemporaryLock -> {
                    dialogPin.resetPin()
                    // A temporary lock shows the server message, whereas a permanent lock below
                    // uses a fixed string. Both leave the screen when the button is pressed.
                    dialogPopup.show(
                        data = DialogPopUpViewData(
                            title = getString(R.string.jaldezo_sdk_sorry),
                            desc = state.message,
                            image = R.drawable.jaldezo_sdk_pin,
                            button = getString(R.string.jaldezo_sdk_back_to_home)
                        )
                    ) { findNavController().navigateUp() }
                }
                is ConfirmationState.ErrorPinPermanentLock -> {
                    dialogPin.resetPin()
                    dialogPopup.show(
                        DialogPopUpViewData(
                            title = getString(R.string.jaldezo_sdk_sorry),
                            desc = getString(R.string.jaldezo_sdk_input_limit_pin_exceeded),
                            image = R.drawable.jaldezo_sdk_pin,
                            button = getString(R.string.jaldezo_sdk_back_to_home)
                        )
                    ) { findNavController().navigateUp() }
                }
                is ConfirmationState.ErrorOtpLock -> {
                    dialogPin.resetPin()
                    dialogBottomSheet.show(
                        title = getString(R.string.jaldezo_sdk_error_callback_otp_title),
                        subtitle = getString(R.string.error_otp_temporary_lock),
                        style = BottomSheetStyle.SINGLE,
                        primaryBtnText = getString(R.string.jaldezo_sdk_back_to_home),
                        primaryBtnClick = { findNavController().navigateUp() },
                        secondaryBtnClick = { findNavController().navigateUp() }
                    )
                }
                is ConfirmationState.ErrorConfirmation -> {
                    dialogPin.resetPin()
                    dialogBottomSheet.show(
                        title = getString(R.string.jaldezo_sdk_msg_general_error_title),
                        subtitle = getString(R.string.jaldezo_sdk_msg_general_error),
                        style = BottomSheetStyle.SINGLE,
                        primaryBtnText = getString(R.string.button_ok),
                        primaryBtnClick = { findNavController().navigateUp() },
                        secondaryBtnClick = { findNavController().navigateUp() }
                    )
                }
                is ConfirmationState.SendOtpSuccess -> {
                    // The OTP was sent, so the flow moves to the OTP screen with the promotions
                    // and payments the view model attached.
                    showOtp(
                        response = state.response,
                        promotions = state.promotions,
                        payments = state.payments
                    )
                }
                is ConfirmationState.ErrorOtpGeneralError -> {
                    // The button callback is empty, so this screen stays where it is after the
                    // popup.
                    dialogPopup.show(
                        data = DialogPopUpViewData(
                            title = "Gagal Mengirim OTP",
                            desc = "Ada sedikit kendala. Tapi jangan Khawatir, silakan coba lagi untuk mengurangi transaksi, ya.",
                            image = R.drawable.jaldezo_sdk_ic_illustration_otp,
                            button = getString(R.string.retry)
                        ),
                    ) { }
                }
                is ConfirmationState.InsufficientBalanceToPayTip -> {
                    // The tip exceeds the balance. The button returns to the previous screen so
                    // the tip can be edited.
                    dialogPopup.show(
                        data = DialogPopUpViewData(
                            title = state.message,
                            desc = getString(R.string.jaldezo_sdk_tip_insufficient_balance_info),
                            image = R.drawable.jaldezo_sdk_illustration_rejected,
                            button = getString(R.string.edit_tip)
                        ),
                    ) {
                        findNavController().navigateUp()
                    }
                }
                else -> Unit
            }
        }

        // Balance card states, used only when multi-source funds are off. Each branch sets the
        // card, the warning, the top-up button and the pay button together.
        collectLatestLifecycleFlow(viewModel.paymentMethodSharedFlow) { state ->
            when (state) {
                is PaymentMethodState.BalanceError -> {
                    // No balance is known, so a placeholder is shown and paying is disabled, while
                    // apBalance keeps its earlier value.
                    binding.balancePaymentMethod.setValue("Rp-")
                    binding.balancePaymentMethod.setPaymentSelected(false)
                    binding.balancePaymentMethod.showWarning(
                        warning = state.message
                    )
                    binding.balancePaymentMethod.hideTopUpButton()
                    binding.bottomBar.setBtnSingleAndDetailDisable(true)
                }
                is PaymentMethodState.BalanceSuccessNotSufficient -> {
                    JaldezoQrisSdk.eventTracker?.trackEvent("QRIS Insufficient Balance")
                    // The balance is stored even when insufficient, because tip validation reads
                    // it.
                    apBalance = state.amount
                    binding.balancePaymentMethod.setValue(PriceFormatter.formatIdr(state.amount))
                    binding.balancePaymentMethod.setPaymentSelected(false)
                    binding.balancePaymentMethod.showWarning("Saldo Tidak Cukup")
                    binding.balancePaymentMethod.showTopUpButton()
                    binding.bottomBar.setBtnSingleAndDetailDisable(true)
                }
                is PaymentMethodState.BalanceSuccessSufficient -> {
                    JaldezoQrisSdk.eventTracker?.trackEvent("QRIS Sufficient Balance")
                    apBalance = state.amount
                    binding.balancePaymentMethod.setValue(PriceFormatter.formatIdr(state.amount))
                    binding.balancePaymentMethod.setPaymentSelected(true)
                    binding.balancePaymentMethod.hideWarning()
                    binding.balancePaymentMethod.hideTopUpButton()
                    binding.bottomBar.setBtnSingleAndDetailDisable(false)
                }
            }
        }

        // Breakdown updates. Each branch edits one detail row and reloads the adapter with the
        // shown rows.
        collectLatestLifecycleFlow(viewModel.uiConfirmationSharedFlow) { state ->
            when (state) {
                is UIConfirmationState.CalculatedTotalAmount -> {
                    // Every recomputed total also refreshes the payment options. For example, a
                    // 50000 amount with a 5000 tip and no voucher gives a total of 55000, which is
                    // sent to the method list or to the balance request.
                    totalAmount = state.amount

                    binding.bottomBar.setBottomBarLeadingTitle(
                        price = PriceFormatter.formatIdr(
                            state.amount
                        )
                    )
                    insertDetailData(
                        type = TransactionDetailEnum.TOTALAMOUNT,
                        value = state.amount,
                        shown = true
                    )
                    val filteredData = detailData.filter { it.isShown }
                    detailAdapter.reloadData(filteredData)

                    if (useFundService) {
                        binding.paymentMethod.getPaymentMethods(
                            selectedPaymentMethod = selectedPaymentMethod,
                            amount = state.amount,
                            fundInquiryId = args.confirmationNavArgs.fundInquiriesPaymentMethodId
                        )
                    } else {
                        viewModel.requestBalance(state.amount)
                    }
                }
                is UIConfirmationState.TipValidationPercentage -> {
                    // The tip row shows the percentage in its title, built from tipPercentage,
                    // alongside the nominal tip amount.
                    insertDetailData(
                        type = TransactionDetailEnum.TIP,
                        title = TransactionDetailEnum.TIP.value + " (${args.confirmationNavArgs.tipPercentage}%)",
                        value = args.confirmationNavArgs.tipAmount,
                        shown = state.isShown
                    )
                    val filteredData = detailData.filter { it.isShown }
                    detailAdapter.reloadData(filteredData)
                }
                is UIConfirmationState.TipValidationNominal -> {
                    // A nominal tip keeps the row's existing title and only sets its amount and
                    // visibility.
                    insertDetailData(
                        type = TransactionDetailEnum.TIP,
                        value = args.confirmationNavArgs.tipAmount,
                        shown = state.isShown
                    )
                    val filteredData = detailData.filter { it.isShown }
                    detailAdapter.reloadData(filteredData)
                }
                is UIConfirmationState.DiscountValidation -> {
                    // The discount is stored as a negative number so the row reads as a deduction.
                    // A 5000.0 voucher becomes -5000.0.
                    insertDetailData(
                        type = TransactionDetailEnum.DISCOUNT,
                        value = -(selectedVoucher?.redemptionValue ?: 0.0),
                        shown = state.isShown
                    )

                    val filteredData = detailData.filter { it.isShown }
                    detailAdapter.reloadData(filteredData)
                }
            }
        }

        // When a voucher is applied and the user switches method, the user must confirm a reset.
        // Cancel and dismiss call clickCard on the previous card, which fires
        // paymentMethodChangeListener again. Continue drops the voucher and adopts the new card.
        collectLatestLifecycleFlow(viewModel.voucherSelectionFlow) { state ->
            when (state) {
                is VoucherValidationState.VoucherSelected -> {
                    // Cannot be dismissed by tapping outside. The state is handed to each action
                    // so it knows which cards are involved.
                    voucherValidationBottomSheet.show(
                        isCancelable = false,
                        icon = R.drawable.ic_time_waiting,
                        title = getString(R.string.jaldezo_sdk_promo_will_reset),
                        subtitle = getString(R.string.jaldezo_sdk_info_promo_will_reset),
                        style = BottomSheetStyle.HORIZONTAL,
                        primaryBtnText = getString(R.string.jaldezo_sdk_cancel),
                        secondaryBtnText = getString(R.string.jaldezo_sdk_paylater_continue_text),
                        primaryBtnStyle = ButtonStyle.OUTLINE,
                        secondaryBtnStyle = ButtonStyle.FILLED,
                        primaryBtnClick = ClickPreviousCardAction(state),
                        secondaryBtnClick = SelectPaymentAndReloadAction(this, state),
                        dismissClick = ClickPreviousCardSecondAction(state)
                    )
                }
                is VoucherValidationState.NoVoucherSelected -> {
                    // The card's value must match a PaymentMethodEnum name, otherwise valueOf
                    // throws IllegalArgumentException.
                    selectedPaymentMethod = PaymentMethodEnum.valueOf(state.selectedCard.getValue())
                    // The tip notice only applies to non-balance methods when a tip is set
                    binding.alertInfoTip.isVisible =
                        selectedPaymentMethod != PaymentMethodEnum.BALANCE && args.confirmationNavArgs.tipAmount > 0
                }
            }
        }
    }

    /**
     * Builds the arguments for the OTP screen and navigates there. The listener inside decides
     * what happens after verification.
     */
    private fun showOtp(
        response: OtpResendResponse,
        promotions: List<PromotionCouponCode>? = null,
        payments: List<Payments>
    ) {
        val referenceNumber = response.referenceNumber
        // The non-null assertion throws if the response carries no OTP status.
        val otpStatus: OtpStatusResponse = response.otpStatus!!
        val mechanism = response.otpStatus.mechanism
        val phone: String = response.phoneNumber
        // The request sent on verification uses the gross transaction amount and the tip, plus the
        // promotions and payments from the send response.
        val transactionStatus = OtpVerifyData(
            QrTransactionNewOtpRequest(
                tipAmount = args.confirmationNavArgs.tipAmount,
                amount = args.confirmationNavArgs.transactionAmount,
                promotions = promotions,
                payments = payments
            ),
        )
        val transactionToken = args.confirmationNavArgs.transactionToken

        // Reads the lateinit set in the TransactionNeedOTP branch, which also holds the mechanism
        // written by sendOtp.
        val resend: OtpResendData<OtpResendRequestData> = requestResend

        val listener = object : ListenerSdkOtp() {
            // A verified OTP leads to the same transaction detail fetch as a PIN payment, so the
            // result screen comes from transactionDetailViewState.
            override fun onSuccess(data: Any, status: Long) {
                Log.d("onSuccess", "onSuccess callback OTP")
                viewModel.getTransactionDetail(args.confirmationNavArgs.transactionToken)
            }

            override fun onError(data: Any) {
                Log.d("onError", "onError callback OTP")
                dialogPopup.show(
                    data = DialogPopUpViewData(
                        title = getString(R.string.jaldezo_sdk_error_callback_otp_title),
                        desc = getString(R.string.jaldezo_sdk_error_callback_otp_desc),
                        image = R.drawable.jaldezo_sdk_illustration_rejected,
                        button = getString(R.string.retry)
                    ),
                    buttonClick = { findNavController().navigateUp() }
                )
            }

            override fun onBackPressed() {
                findNavController().navigateUp()
            }

            // An unauthorised OTP notifies the host listener and closes the whole activity rather
            // than just this screen.
            override fun onUnAuthorized() {
                Log.d("onUnAuthorized", "onUnAuthorized callback OTP")
                InternalJaldeZoQris.internalEventListener.onTransactionForbidden()
                this@ConfirmationFragment.activity?.finish()
            }
        }
        // OtpArgs takes positional arguments, so their order must match its constructor. The same
        // service path string is passed in two positions.
        findNavController().navigate(
            directions = ConfirmationFragmentDirections.actionConfirmationFragmentToOtpFragment(
                otp = OtpArgs(
                    true,
                    "otpValue",
                    transactionToken,
                    phone,
                    mechanism,
                    referenceNumber,
                    otpStatus,
                    "qris-service/v1/transactions/otps",
                    resend,
                    "qris-service/v1/transactions/otps",
                    transactionStatus,
                    listener
                )
            )
        )
    }

    /**
     * Called by ApOtp after getOtpAttempt, with the mechanism to use for the code.
     */
    override fun isAvailableOtp(mechanism: OtpMechanism) {
        sendOtp(
            mechanism = mechanism,
        )
    }

    private fun sendOtp(mechanism: OtpMechanism) {
        // Writes the mechanism into the shared request object, so the resend data later handed to
        // the OTP screen carries it too.
        requestResend.data.mechanism = mechanism
        viewModel.sendOtp(
            request = requestResend.data,
            data = selectedVoucher,
            transactionAmount = args.confirmationNavArgs.transactionAmount,
            tipAmount = args.confirmationNavArgs.tipAmount
        )
    }

    override fun loadData() {
        super.loadData()
        // Registered before the initial calculation. Each returned voucher updates the discount
        // row, the voucher component and the total, in that order. A bundle without
        // "appliedVoucher" sets the voucher to null and the discount to zero.
        setFragmentResultListener("voucherBundleKey") { _, bundle ->
            selectedVoucher = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("appliedVoucher", ApplyVoucherViewData::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable("appliedVoucher")
            }
            viewModel.validateDiscount(selectedVoucher?.benefitType)
            binding.compVoucher.showSelectedVoucherInfo(selectedVoucher)
            viewModel.calculateTotalAmount(
                transactionAmount = args.confirmationNavArgs.transactionAmount,
                tip = args.confirmationNavArgs.tipAmount,
                discount = selectedVoucher?.redemptionValue ?: 0.0,
                type = selectedVoucher?.benefitType
            )
        }

        // Initial render. It fills the amount row, asks for tip validation and requests a total,
        // whose CalculatedTotalAmount state then loads payment methods or the balance.
        binding.compVoucher.showSelectedVoucherInfo(selectedVoucher)
        insertDetailData(
            type = TransactionDetailEnum.TRANSACTIONAMOUNT,
            value = args.confirmationNavArgs.transactionAmount,
            shown = true
        )
        viewModel.validateTip(args.confirmationNavArgs.tipType)
        viewModel.calculateTotalAmount(
            transactionAmount = args.confirmationNavArgs.transactionAmount,
            tip = args.confirmationNavArgs.tipAmount,
            discount = selectedVoucher?.redemptionValue ?: 0.0,
            type = selectedVoucher?.benefitType
        )

        // The merchant header is filled directly from the navigation arguments and does not depend
        // on any view model state.
        binding.header.setContent(
            merchantName = args.confirmationNavArgs.qrMerchant.merchantName,
            merchantCity = args.confirmationNavArgs.qrMerchant.merchantCity,
            postalCode = args.confirmationNavArgs.qrMerchant.postalCode,
            countryCode = args.confirmationNavArgs.qrMerchant.countryCode,
            acquirerName = args.confirmationNavArgs.qrMerchant.acquirerName,
            mPan = args.confirmationNavArgs.qrMerchant.mpan,
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the shared cache so the next fragment constructed reads BALANCE as its starting
        // method.
        cache.selectedPaymentMethodCode = PaymentMethodEnum.BALANCE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter so the destroyed view is not held by it, since the adapter outlives
        // the view through its lazy delegate.
        binding.detailRecyclerView.adapter = null
    }
}
