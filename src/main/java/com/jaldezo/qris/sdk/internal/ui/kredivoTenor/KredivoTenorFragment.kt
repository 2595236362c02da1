/*
 * Runs the paylater tenor-selection step of a QRIS payment. It loads tenor options for the amount
 * in the navigation args, lets the user pick one, and submits the payment after PIN entry. Tenor
 * results fill the adapter and enable the bottom button. That button opens the PIN dialog, which
 * calls requestTransactionQris with the selected tenure. Confirmation results lead to one of three
 * paths: a webview with the paylater URL, a transaction-detail lookup, or the OTP flow, where
 * TransactionNeedOTP sets requestResend, ApOtp answers through isAvailableOtp, and SendOtpSuccess
 * leads to showOtp. Transaction-detail results open the result screen or a session-expired sheet.
 */
package com.jaldezo.qris.sdk.internal.ui.kredivoTenor

import android.util.Log
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.databinding.FragmentKredivoTenorBinding
import com.jaldezo.qris.sdk.internal.InternalJaldeZoQris
import com.jaldezo.qris.sdk.internal.base.ApFragment
import com.jaldezo.qris.sdk.internal.containers.Container.INSTANCE as Container
import com.jaldezo.qris.sdk.internal.data.models.request.Payments
import com.jaldezo.qris.sdk.internal.data.models.request.PromotionCouponCode
import com.jaldezo.qris.sdk.internal.data.models.response.QrFeature
import com.jaldezo.qris.sdk.internal.data.models.response.QrisTransactionResponse
import com.jaldezo.qris.sdk.internal.enums.BottomSheetStyle
import com.jaldezo.qris.sdk.internal.enums.PaymentMethodEnum
import com.jaldezo.qris.sdk.internal.helpers.collectLatestLifecycleFlow
import com.jaldezo.qris.sdk.internal.helpers.viewBinding
import com.jaldezo.qris.sdk.internal.helpers.viewModelFactory
import com.jaldezo.qris.sdk.internal.shared.component.dialog.DialogBottomSheet
import com.jaldezo.qris.sdk.internal.shared.component.pin.PinDialog
import com.jaldezo.qris.sdk.internal.shared.component.popup.DlgInfoPopup
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.OtpResendRequestData
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.OtpResendResponse
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.QrTransactionNewOtpRequest
import com.jaldezo.qris.sdk.internal.shared.usersdk.enums.OtpMechanism
import com.jaldezo.qris.sdk.internal.shared.usersdk.helper.visible
import com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.component.ApOtp
import com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.viewdata.ListenerSdkOtp
import com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.viewdata.OtpArgs
import com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.viewdata.OtpResendData
import com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.viewdata.OtpVerifyData
import com.jaldezo.qris.sdk.internal.shared.usersdk.ui.user.dto.Claim
import com.jaldezo.qris.sdk.internal.ui.confirmation.ConfirmationFragmentDirections
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.ConfirmationState
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.TransactionDetailHistoryState
import com.jaldezo.qris.sdk.internal.ui.kredivoTenor.component.KredivoTenorAdapter
import com.jaldezo.qris.sdk.internal.ui.kredivoTenor.viewdata.KredivoTenorViewdata
import com.jaldezo.qris.sdk.internal.ui.kredivoTenor.viewstate.KredivoTenorState
import com.jaldezo.qris.sdk.internal.ui.scanner.viewdata.DialogPopUpViewData
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * Implements ApOtp.CallbackOtp so that apOtp can report the chosen OTP mechanism back through
 * isAvailableOtp, which then starts the actual OTP send.
 */
internal class KredivoTenorFragment : ApFragment(R.layout.fragment_kredivo_tenor), ApOtp.CallbackOtp {

    private val binding by viewBinding(FragmentKredivoTenorBinding::bind)
    /**
     * Created on first access, so it needs an attached context. Its selectedTenor is read at
     * payment time by both the PIN submit and sendOtp, so whatever row is selected when the button
     * is pressed decides the tenure sent.
     */
    val adapter by lazy { KredivoTenorAdapter(requireContext()) }

    val data: MutableList<KredivoTenorViewdata> = mutableListOf()

    /**
     * tenorConfirmationNavArgs supplies the token, amounts, vouchers, inquiry id, merchant and
     * creation time used throughout. amount, itemCode and itemName feed only the tenor request in
     * loadData.
     */
    private val args: KredivoTenorFragmentArgs by navArgs()

    private val dialogPopup by lazy { DlgInfoPopup(requireContext()) }
    private val dialogBottomSheet by lazy { DialogBottomSheet(requireContext()) }

    /**
     * Built lazily with this fragment as both host and callback. getOtpAttempt on it is what
     * eventually leads to isAvailableOtp.
     */
    private val apOtp by lazy {
        ApOtp(
            context = requireContext(),
            fragment = this,
            callback = this,
        )
    }

    /**
     * A separate bottom-sheet instance used only for tenor-loading results, so it does not collide
     * with dialogBottomSheet, which shows transaction errors.
     */
    private val apDialog by lazy { DialogBottomSheet(requireContext()) }

    /**
     * Assigned only in the TransactionNeedOTP branch of the confirmation observer. sendOtp and
     * showOtp both read it, so reaching either before that branch runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var requestResend: OtpResendData<OtpResendRequestData>

    /**
     * Scoped to this fragment and built through the factory with the kredivo service from the
     * shared container, so it survives configuration changes but not leaving this screen.
     */
    private val viewModel: KredivoTenorVm by viewModels {
        viewModelFactory {
            KredivoTenorVm(Container.serviceContainer.kredivoService)
        }
    }

    private val dialogPin: PinDialog by lazy { PinDialog(requireContext()) }

    /**
     * Writes the mechanism into the shared requestResend data in place before sending, so the same
     * object later handed to the OTP screen carries the mechanism last chosen.
     */
    private fun sendOtp(mechanism: OtpMechanism) {
        requestResend.data.mechanism = mechanism
        // The voucher, amounts and tenure match the PIN request. The tenure falls back to an empty
        // string when no tenor is selected. SendOtpSuccess later carries promotions and payments
        // into showOtp.
        viewModel.sendOtp(
            requestResend.data,
            args.tenorConfirmationNavArgs.selectedVoucher,
            args.tenorConfirmationNavArgs.transactionAmount,
            args.tenorConfirmationNavArgs.tipAmount,
            PaymentMethodEnum.PAYLATER,
            adapter.selectedTenor?.tenure ?: ""
        )
    }

    /**
     * Builds the verification payload and a result listener from the send-OTP response, then
     * navigates to the OTP screen. Every outcome of OTP entry returns here through that listener.
     */
    private fun showOtp(
        response: OtpResendResponse,
        selectedVoucher: List<PromotionCouponCode>? = null,
        paymentMethod: List<Payments>
    ) {
        val referenceNumber = response.referenceNumber
        // Uses !!, so a response without otpStatus throws a NullPointerException instead of
        // opening the OTP screen.
        val mechanism = response.otpStatus!!.mechanism
        val phone = response.phoneNumber
        // Packs tip, amount, payments and promotions into the verification data handed to the OTP
        // screen alongside the entered code.
        val verifyData = OtpVerifyData(
            QrTransactionNewOtpRequest(
                tipAmount = args.tenorConfirmationNavArgs.tipAmount,
                amount = args.tenorConfirmationNavArgs.transactionAmount,
                payments = paymentMethod,
                promotions = selectedVoucher
            )
        )

        val token = args.tenorConfirmationNavArgs.transactionToken

        // The OTP screen reports back through these overrides. They capture this fragment, so
        // findNavController and activity resolve against it when called.
        val listener = object : ListenerSdkOtp() {
            override fun onBackPressed() {
                findNavController().popBackStack()
            }

            // Shows a retry-style popup. Its button reports a forbidden transaction and pops the
            // back stack down to the navigation graph's own entry, leaving this payment flow.
            override fun onError(data: Any) {
                Log.d("onError", "onError callback OTP")
                val data = DialogPopUpViewData(
                    title = getString(R.string.jaldezo_sdk_error_callback_otp_title),
                    desc = getString(R.string.jaldezo_sdk_error_callback_otp_desc),
                    image = R.drawable.jaldezo_sdk_illustration_rejected,
                    button = getString(R.string.retry)
                )
                dialogPopup.show(data) {
                    InternalJaldeZoQris.internalEventListener.onTransactionForbidden()
                    findNavController().popBackStack(
                        findNavController().graph.id,
                        false
                    )
                }
            }

            // The result arrives untyped, so it is serialized back to JSON and parsed as
            // QrisTransactionResponse. For example, a map holding status and paylaterWebUrl
            // becomes a typed object with those two fields.
            override fun onSuccess(data: Any, extra: Long) {
                // KotlinJsonAdapterFactory lets Moshi build the response class by reflection,
                // without generated adapters.
                val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                val jsonAdapter = moshi.adapter(Any::class.java).toJson(data)
                val qrisTrxResponse = moshi.adapter(QrisTransactionResponse::class.java)
                    .fromJson(jsonAdapter)
                // A VOID status asks for the transaction detail, whose outcome arrives on
                // transactionDetailViewState. Any other status, including a null parse result,
                // opens the webview with paylaterWebUrl or an empty URL.
                if (qrisTrxResponse?.status == "VOID") {
                    viewModel.getTransactionDetail(args.tenorConfirmationNavArgs.transactionToken)
                } else {
                    findNavController().navigate(
                        KredivoTenorFragmentDirections.actionKredivoTenorFragmentToKredivoWebviewFragment(
                            kredivoUrl = qrisTrxResponse?.paylaterWebUrl.orEmpty(),
                            webviewConfirmationNavArgs = args.tenorConfirmationNavArgs
                        )
                    )
                }
            }

            // Reports a forbidden transaction and closes the hosting activity, ending the whole
            // payment flow.
            override fun onUnAuthorized() {
                Log.d("onUnAuthorized", "onUnAuthorized callback OTP")
                InternalJaldeZoQris.internalEventListener.onTransactionForbidden()
                activity?.finish()
            }

        }

        // OtpArgs takes its fields by position: the token, the phone, mechanism, reference number
        // and OTP status from the response, requestResend for resends, verifyData and the
        // listener. The same endpoint path is given for both resend and verify.
        val directions =
            KredivoTenorFragmentDirections.actionConfirmationFragmentToOtpFragment(
                otp = OtpArgs(
                    true,
                    "otpValue",
                    token,
                    phone,
                    mechanism,
                    referenceNumber,
                    response.otpStatus,
                    "qris-service/v1/transactions/otps",
                    requestResend,
                    "qris-service/v1/transactions/otps",
                    verifyData,
                    listener
                )
            )

        findNavController().navigate(directions)
    }

    /**
     * Sets up a single-column grid. The primary button stays disabled until TenorSuccess enables
     * it, so payment cannot start before tenors load.
     */
    override fun initComponent() {
        super.initComponent()
        binding.rvTenor.setHasFixedSize(true)
        binding.rvTenor.layoutManager =
            GridLayoutManager(requireContext(), 1)

        binding.rvTenor.adapter = adapter

        binding.rvTenor.setHasFixedSize(true)

        binding.bottomBar.setButtonPrimaryDisable(true)
    }

    override fun initEventListener() {
        super.initEventListener()
        binding.toolbar.onBackButtonClick {
            findNavController().popBackStack()
        }

        // Fills the loan breakdown from the selected tenor and hides zero-valued rows. For
        // example, serviceFee 0 hides the fee amount and label, while interestAmount 2500 shows
        // the interest amount and label.
        adapter.setOnItemSelectListener {
            binding.tvLoanAmount.text = it.baseAmountFormatted
            binding.tvLoanFee.text = it.serviceFeeFormatted
            binding.tvLoanTotal.text = it.installmentAmountFormatted
            binding.tvInterestAmount.text = it.interestAmountFormatted
            binding.tvAdminAmount.text = it.mdrAmountFormatted
            binding.tvLoanFee.isVisible = it.serviceFee > 0
            binding.tvLoanFeeLabel.isVisible = it.serviceFee > 0
            binding.tvInterestAmount.isVisible = it.interestAmount > 0
            binding.tvInterestLabel.isVisible = it.interestAmount > 0
            binding.tvAdminAmount.isVisible = it.mdrAmount > 0
        }

        // Opens the PIN dialog. Entering a PIN sends the payment request with the selected tenure,
        // or an empty string when none is selected. The second lambda is empty, so dismissing the
        // dialog does nothing here.
        binding.bottomBar.onClickButtonPrimary {
            dialogPin.show({ pin ->
                viewModel.requestTransactionQris(
                    pin,
                    args.tenorConfirmationNavArgs.transactionToken,
                    args.tenorConfirmationNavArgs.selectedVoucher,
                    args.tenorConfirmationNavArgs.inquiryId,
                    args.tenorConfirmationNavArgs.transactionAmount,
                    args.tenorConfirmationNavArgs.tipAmount,
                    PaymentMethodEnum.PAYLATER,
                    adapter.selectedTenor?.tenure ?: ""
                )
            }, {})
        }
    }

    /**
     * Subscribes to three view-model streams: transaction detail results, confirmation and OTP
     * results, and tenor loading results.
     */
    override fun initObserver() {
        super.initObserver()

        // Fed by getTransactionDetail, which is called after a VOID OTP result or a
        // QrisTransactionFailed state. Each state decides which result screen, if any, is opened.
        collectLatestLifecycleFlow(viewModel.transactionDetailViewState) {
            when (it) {
                is TransactionDetailHistoryState.SuccessTransaction -> {
                    // Uses the confirmation fragment's action and the state's own dateTime, while
                    // the pending and failed branches use this fragment's action and
                    // args.createdAt.
                    findNavController().navigate(
                        ConfirmationFragmentDirections.actionConfirmationFragmentToTransactionResultFragment(
                            transactionId = it.transactionId,
                            status = it.status,
                            merchantName = args.tenorConfirmationNavArgs.qrMerchant.merchantName,
                            createdAt = it.dateTime,
                            amount = it.amount,
                            qrType = QrFeature.MPM.name,
                            transactionHistoryResult = it.transactionHistoryResult,
                            paymentMethod = getString(R.string.transaction_result_method_kredivo),
                            discount = it.transactionHistoryResult.discount,
                            totalAmount = it.transactionHistoryResult.totalAmount
                        )
                    )
                }

                is TransactionDetailHistoryState.PendingTransaction -> {
                    Log.d("PendingTransaction", "PendingTransaction $it")
                    findNavController().navigate(
                        KredivoTenorFragmentDirections.actionKredivoTenorFragmentToTransactionResultFragment(
                            transactionId = it.transactionId,
                            status = it.status,
                            merchantName = args.tenorConfirmationNavArgs.qrMerchant.merchantName,
                            createdAt = args.tenorConfirmationNavArgs.createdAt,
                            amount = it.amount,
                            qrType = QrFeature.MPM.name,
                            transactionHistoryResult = it.transactionHistoryResult,
                            paymentMethod = getString(R.string.transaction_result_method_kredivo),
                            discount = it.transactionHistoryResult.discount,
                            totalAmount = it.transactionHistoryResult.totalAmount
                        )
                    )
                }

                is TransactionDetailHistoryState.FailedTransaction -> {
                    // Clears and hides the PIN dialog and reports the history result to the SDK
                    // listener before opening the result screen.
                    dialogPin.resetPin()
                    dialogPin.hide()
                    InternalJaldeZoQris.internalEventListener.onCompleteTransactionHistory(it.transactionHistoryResult)

                    findNavController().navigate(
                        KredivoTenorFragmentDirections.actionKredivoTenorFragmentToTransactionResultFragment(
                            transactionId = it.transactionId,
                            status = it.status,
                            merchantName = args.tenorConfirmationNavArgs.qrMerchant.merchantName,
                            createdAt = args.tenorConfirmationNavArgs.createdAt,
                            amount = it.amount,
                            qrType = QrFeature.MPM.name,
                            transactionHistoryResult = it.transactionHistoryResult!!,
                            paymentMethod = getString(R.string.transaction_result_method_kredivo),
                            discount = it.transactionHistoryResult.discount,
                            totalAmount = it.transactionHistoryResult.totalAmount
                        )
                    )
                }

                is TransactionDetailHistoryState.TransactionTokenExpired -> {
                    // Clears and hides the PIN dialog. Both sheet buttons pop back to
                    // scannerFragment, keeping it, so the user restarts from scanning.
                    dialogPin.resetPin()
                    dialogPin.hide()

                    dialogBottomSheet.show(
                        resImage = R.drawable.ic_time_waiting,
                        title = "Sesi Berakhir",
                        bodyDescText = "Transaksi memakan waktu terlalu lama dan telah kedaluwarsa. Silakan ulangi kembali.",
                        bottomSheetStyle = BottomSheetStyle.SINGLE,
                        btnPrimaryText = getString(R.string.retry),
                        onClickPrimaryBtn = {
                            findNavController().popBackStack(
                                R.id.scannerFragment, false
                            )
                        },
                        onClickSecondaryBtn = {
                            findNavController().popBackStack(
                                R.id.scannerFragment, false
                            )
                        }
                    )
                }
            }
        }
        // Carries the outcome of the PIN submission and the OTP send.
        collectLatestLifecycleFlow(viewModel.confirmationSharedFlow) {
            when (it) {
                is ConfirmationState.QrisKredivoTransactionSuccess -> {
                    // The PIN was accepted without OTP. Clears and hides the PIN dialog, then
                    // opens the webview at the returned paylater URL.
                    dialogPin.resetPin()
                    dialogPin.hide()
                    findNavController().navigate(
                        KredivoTenorFragmentDirections.actionKredivoTenorFragmentToKredivoWebviewFragment(
                            webviewConfirmationNavArgs = args.tenorConfirmationNavArgs,
                            kredivoUrl = it.paylaterUrl
                        )
                    )
                }

                is ConfirmationState.QrisTransactionFailed -> {
                    // Does not show an error directly. It looks up the transaction detail, and
                    // that result picks the result screen.
                    dialogPin.resetPin()
                    dialogPin.hide()

                    viewModel.getTransactionDetail(args.tenorConfirmationNavArgs.transactionToken)
                }

                is ConfirmationState.TransactionNeedOTP -> {
                    // Sets requestResend before asking ApOtp for attempts, because ApOtp's later
                    // isAvailableOtp callback leads to sendOtp, which reads requestResend.
                    dialogPin.resetPin()
                    dialogPin.hide()
                    //need show otp
                    val otpState = (it as ConfirmationState.TransactionNeedOTP)
                    requestResend = OtpResendData(
                        OtpResendRequestData(
                            phoneNumber = otpState.phoneNumber,
                            claim = Claim.QRIS_TRANSACTION
                        )
                    )
                    apOtp.getOtpAttempt(otpState.phoneNumber)
                }

                is ConfirmationState.ErrorPinNotMatch -> {
                    // Show error toast/dialog.
                    val state = (it as ConfirmationState.ErrorPinNotMatch)
                    // Keeps the PIN dialog open with the error message and clears the digits, so
                    // the user can retry.
                    dialogPin.showError(state.message)
                    dialogPin.resetPin()
                }

                is ConfirmationState.ErrorPinTemporaryLock -> {
                    // show error popup and finish payment.
                    val state = (it as ConfirmationState.ErrorPinTemporaryLock)
                    // Clears the PIN. The popup button closes the activity and reports the
                    // transaction as failed.
                    dialogPin.resetPin()
                    val data = DialogPopUpViewData(
                        title = getString(R.string.jaldezo_sdk_sorry),
                        desc = state.message,
                        image = R.drawable.jaldezo_sdk_pin,
                        button = getString(R.string.jaldezo_sdk_back_to_home)
                    )

                    dialogPopup.show(data = data, btnPrimaryClick = {
                        activity?.finish()

                        InternalJaldeZoQris.internalEventListener.onTransactionFailed()
                    })
                }

                is ConfirmationState.ErrorPinPermanentLock -> {
                    // show error popup and finish payment.
                    val data = DialogPopUpViewData(
                        title = getString(R.string.jaldezo_sdk_sorry),
                        desc = getString(R.string.jaldezo_sdk_input_limit_pin_exceeded),
                        image = R.drawable.jaldezo_sdk_pin,
                        button = getString(R.string.jaldezo_sdk_back_to_home)
                    )
                    // Same as the temporary lock, but with a fixed message. The failure is
                    // reported before the activity is closed.
                    dialogPin.resetPin()
                    dialogPopup.show(data = data, btnPrimaryClick = {
                        InternalJaldeZoQris.internalEventListener.onTransactionFailed()
                        activity?.finish()
                    })
                }

                is ConfirmationState.ErrorOtpLock -> {
                    // Both sheet actions hide the PIN dialog, close the activity and report the
                    // transaction as failed.
                    dialogPin.resetPin()
                    dialogBottomSheet.show(
                        title = getString(R.string.jaldezo_sdk_error_callback_otp_title),
                        bodyDescText = getString(R.string.error_otp_temporary_lock),
                        bottomSheetStyle = BottomSheetStyle.SINGLE,
                        btnPrimaryText = getString(R.string.jaldezo_sdk_back_to_home),
                        onClickButton = {
                            dialogPin.hide()
                            activity?.finish()
                            // callback failed transaction
                            InternalJaldeZoQris.internalEventListener.onTransactionFailed()

                        },
                        onClickSecondaryBtn = {
                            dialogPin.hide()
                            activity?.finish()
                            // callback failed transaction
                            InternalJaldeZoQris.internalEventListener.onTransactionFailed()
                        }
                    )
                }

                is ConfirmationState.ErrorConfirmation -> {
                    // Only hides the PIN dialog when dismissed, so the user stays on this screen
                    // with the tenor selection intact and can retry.
                    dialogPin.resetPin()
                    dialogBottomSheet.show(
                        title = getString(R.string.jaldezo_sdk_msg_general_error_title),
                        bodyDescText = getString(R.string.jaldezo_sdk_msg_general_error),
                        bottomSheetStyle = BottomSheetStyle.SINGLE,
                        btnPrimaryText = getString(R.string.button_ok),
                        onClickButton = {
                            dialogPin.hide()
                        },
                        onClickSecondaryBtn = {
                            dialogPin.hide()
                        }
                    )
                }

                is ConfirmationState.SendOtpSuccess -> {
                    // Passes the response together with the promotions and payments carried by the
                    // state into showOtp.
                    val state = (it as ConfirmationState.SendOtpSuccess)
                    showOtp(state.response, state.promotions, state.payments)
                }

                is ConfirmationState.ErrorOtpGeneralError -> {
                    // The popup button only reports a failed transaction. It neither navigates nor
                    // closes the activity, so the user stays on this screen.
                    val data = DialogPopUpViewData(
                        title = "Gagal Mengirim OTP",
                        desc = "Ada sedikit kendala. Tapi jangan Khawatir, silakan coba lagi untuk mengurangi transaksi, ya.",
                        image = R.drawable.jaldezo_sdk_ic_illustration_otp,
                        button = getString(R.string.retry)
                    )
                    dialogPopup.show(data = data, btnPrimaryClick = {
                        InternalJaldeZoQris.internalEventListener.onTransactionFailed()
                    })
                }

                else -> Unit
            }
        }

        // Results of getTenor, requested in loadData.
        collectLatestLifecycleFlow(viewModel.kredivoTenorViewState) { type ->
            when (type) {
                is KredivoTenorState.TenorSuccess -> {
                    // Reveals the loan detail, fills the list and enables the pay button.
                    binding.clLoanDetail.visible()
                    adapter.loadData(type.data)
                    binding.bottomBar.setButtonPrimaryDisable(false)
                }

                is KredivoTenorState.TenorFailed -> {
                    // Both buttons pop this screen, since no tenor list is available.
                    apDialog.show(
                        resImage = R.drawable.jaldezo_sdk_ic_illustration_error,
                        title = "Permintaan Belum Dapat Diproses",
                        bodyDescText = "Ada sedikit kendala, nih. Coba lagi nanti, ya.",
                        btnPrimaryText = "Oke",
                        onClickPrimaryBtn = {
                            findNavController().popBackStack()
                        },
                        onClickSecondaryBtn = {
                            findNavController().popBackStack()
                        },
                    )
                }

                is KredivoTenorState.TenorConnectionError -> {
                    // Both buttons clear the adapter and call loadData again, so the tenor request
                    // is retried from an empty list.
                    apDialog.show(
                        resImage = R.drawable.jaldezo_sdk_ic_connection_lost,
                        title = "Internet Terputus",
                        bodyDescText = "Periksa koneksi internet kamu dan coba lagi.",
                        btnPrimaryText = "Coba Lagi",
                        onClickPrimaryBtn = {
                            adapter.resetData()
                            loadData()
                        },
                        onClickSecondaryBtn = {
                            adapter.resetData()
                            loadData()
                        },
                    )
                }
            }
        }
    }

    /**
     * Called by ApOtp once a mechanism is available, and forwards it to sendOtp.
     */
    override fun isAvailableOtp(mechanism: OtpMechanism) {
        sendOtp(mechanism = mechanism)
    }

    /**
     * Requests tenors using the literals "KREDIVO" and "QRIS" with the amount, item code and item
     * name from the navigation args. The result arrives on kredivoTenorViewState. The
     * connection-error retry calls this again.
     */
    override fun loadData() {
        super.loadData()
        viewModel.getTenor("KREDIVO", args.amount, "QRIS",
            itemCode = args.itemCode,
            itemName = args.itemName,
            )
    }
}
