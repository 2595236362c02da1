/*
 * Lets the user key in a QRIS payment amount and, when allowed, a tip on an on-screen keypad, then
 * opens the confirmation screen with those values. Navigation arguments supply the merchant, user
 * tier, tip setup, discount and transaction identifiers. initComponent seeds the view model, which
 * reports tip and amount states through two flows collected in initObserver, and each state
 * rewrites the labels, the tip area or the continue button. Tapping the amount label or the tip
 * area re-registers the keypad handler, which decides whether keys edit the amount or the tip.
 */
package com.jaldezo.qris.sdk.internal.ui.paymentAmount

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.databinding.FragmentPaymentAmountBinding
import com.jaldezo.qris.sdk.internal.base.ApFragment
import com.jaldezo.qris.sdk.internal.helpers.PriceFormatter.INSTANCE as PriceFormatter
import com.jaldezo.qris.sdk.internal.helpers.collectLatestLifecycleFlow
import com.jaldezo.qris.sdk.internal.helpers.viewBinding
import com.jaldezo.qris.sdk.internal.helpers.viewModelFactory
import com.jaldezo.qris.sdk.internal.shared.component.dialog.DialogBottomSheet
import com.jaldezo.qris.sdk.internal.shared.util.JaldezoQrisSdk
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewdata.ConfirmationNavArgs
import com.jaldezo.qris.sdk.internal.ui.paymentAmount.viewstate.PaymentAmountState
import com.jaldezo.qris.sdk.internal.ui.paymentAmount.viewstate.PaymentTipState

internal class PaymentAmountFragment :
    ApFragment(R.layout.fragment_payment_amount) {

    private val binding: FragmentPaymentAmountBinding by viewBinding {
        FragmentPaymentAmountBinding.bind(
            it
        )
    }

    private val args: PaymentAmountFragmentArgs by navArgs()

    private val viewModel: PaymentAmountVm by viewModels { viewModelFactory { PaymentAmountVm() } }

    /**
     * Created on first use because requireContext() only works once the fragment is attached.
     */
    private val apDialog: DialogBottomSheet by lazy { DialogBottomSheet(requireContext()) }

    /**
     * Parsed back from the label's text on every read, so it holds whatever the last amount state
     * displayed rather than a separate stored value.
     */
    private val amount: Double
        get() = PriceFormatter.formatPriceToDouble(binding.labelAmount.text.toString())

    /**
     * Parsed from the tip label in the same way: a fixed tip, a percentage-derived tip or a typed
     * tip, depending on which state last wrote the label.
     */
    private val tipAmount: Double
        get() = PriceFormatter.formatPriceToDouble(binding.lblTip.text.toString())

    override fun initComponent() {
        super.initComponent()
        // Both calls seed the view model from navigation data; configureTip's result decides which
        // tip branch in initObserver runs.
        viewModel.initialValue()
        viewModel.configureTip(args.qrTip)
        binding.header.setContent(
            merchantName = args.qrMerchant.merchantName,
            merchantCity = args.qrMerchant.merchantCity,
            postalCode = args.qrMerchant.postalCode,
            countryCode = args.qrMerchant.countryCode,
            acquirerName = args.qrMerchant.acquirerName,
            mPan = args.qrMerchant.mpan
        )
        // Sends the analytics event only when a tracker has been set; a null tracker skips it.
        binding.toolbar.setToolbarForCobrand()
        JaldezoQrisSdk.eventTracker?.trackEvent("QRIS Payment Opened")
    }

    override fun initEventListener() {
        super.initEventListener()
        binding.toolbar.onBackButtonClick {
            findNavController().navigateUp()
        }
        // Keys edit the amount by default, matching onAmountClick, so amount entry is active
        // before any tap; the tier and tip settings let the view model check limits and recompute
        // a percentage tip.
        binding.padView.onKeyPressed {
            viewModel.validateNominalAmount(it, args.tier, args.qrTip.percentage, args.qrTip.amount)
        }
        binding.labelAmount.setOnClickListener(::onAmountClick)
        binding.btnContinue.setOnClick {
            JaldezoQrisSdk.eventTracker?.trackEvent("QRIS Payment Continue Clicked")
            // The amounts come from the displayed labels via the getters, and the discount is
            // widened to Double; the last positional argument is passed as null.
            val confirmationArgs = ConfirmationNavArgs(
                qrMerchant = args.qrMerchant,
                tipType = args.qrTip.type,
                tipAmount = tipAmount,
                tipPercentage = args.qrTip.percentage,
                transactionAmount = amount,
                discount = args.discount.toDouble(),
                transactionToken = args.transactionToken,
                inquiryId = args.inquiryId,
                createdAt = args.createdAt,
                fundInquiriesPaymentMethodId = args.fundInquiriesPaymentMethodId,
                null
            )
            val direction =
                PaymentAmountFragmentDirections.actionPaymentAmountFragmentToConfirmationFragment(
                    confirmationArgs
                )
            findNavController().navigate(direction)
        }
        binding.tipArea.setOnClickListener(::onTipClick)
    }

    override fun initObserver() {
        super.initObserver()
        // The tip states set how the tip area behaves: a fixed tip locks it and shows the amount,
        // a percentage tip locks it and puts the percentage in the title (for example 5 gives "5"
        // and "%" as format arguments), a free tip makes it tappable, and no tip hides it.
        collectLatestLifecycleFlow(viewModel.paymentTipSharedFlow) {
            when (it) {
                is PaymentTipState.WithFixedTipAmount -> {
                    binding.tipArea.setClickable(false)
                    binding.lblTip.setText(PriceFormatter.formatWithoutRp(it.amount))
                }

                is PaymentTipState.WithPercentageTipAmount -> {
                    binding.tipArea.setClickable(false)
                    binding.lblTipTitle.setText(
                        getString(
                            R.string.tip_input,
                            it.percentage.toString(),
                            "%"
                        )
                    )
                }

                is PaymentTipState.WithTipAmount -> {
                    binding.tipArea.setClickable(true)
                }

                is PaymentTipState.WithoutTipAmount -> {
                    binding.tipArea.setVisibility(View.GONE)
                }
            }
        }

        // Amount states either report a limit breach through the dialog or redraw the labels and
        // the continue button.
        collectLatestLifecycleFlow(viewModel.paymentAmountSharedFlow) {
            when (it) {
                is PaymentAmountState.LimitAmountExceedForClassic -> {
                    // Only the Classic breach disables the keypad; the dialog's buttons re-enable
                    // it, while the Preferred breach leaves the keypad usable.
                    binding.padView.isPadClickable(false)
                    showDialogAmountLimitExceed("Limit transaksi user Classic maximal Rp 2.000.000, upgrade dulu ke User Preferred yuk")
                }

                is PaymentAmountState.LimitAmountExceedForPreferred -> {
                    showDialogAmountLimitExceed("Limit transaksi QRIS, maximal Rp 10.000.000")
                }

                is PaymentAmountState.WithinNominalLimitWithPercentageTipAmount -> {
                    // actionState is passed as the disable flag, so true greys out continue; this
                    // branch also refreshes the tip, since a percentage tip changes with the
                    // amount.
                    binding.btnContinue.setBtnDisabled(isDisable = it.actionState)
                    binding.labelAmount.setText(PriceFormatter.formatWithoutRp(it.amount))
                    binding.lblTip.setText(PriceFormatter.formatWithoutRp(it.tipAmount))
                }

                is PaymentAmountState.WithinNominalLimitAmount -> {
                    binding.btnContinue.setBtnDisabled(isDisable = it.actionState)
                    binding.labelAmount.setText(PriceFormatter.formatWithoutRp(it.amount))
                }

                is PaymentAmountState.WithinTipLimitAmount -> {
                    binding.btnContinue.setBtnDisabled(isDisable = it.actionState)
                    binding.lblTip.setText(PriceFormatter.formatWithoutRp(it.amount))
                }

                is PaymentAmountState.RestoredAmount -> {
                    binding.lblTip.setText(PriceFormatter.formatWithoutRp(it.tipAmount))
                    binding.labelAmount.setText(PriceFormatter.formatWithoutRp(it.amount))
                    binding.btnContinue.setBtnDisabled(isDisable = it.actionState)
                }
            }
        }
    }

    // Keypad input now edits the payment amount
    private fun onAmountClick(view: View) {
        // The blue underline marks the amount as the field the keypad now edits.
        val color = ContextCompat.getColor(requireContext(), R.color.jaldezo_sdk_blue)
        binding.labelAmountLine.setBackgroundColor(color)
        binding.padView.onKeyPressed { value ->
            viewModel.validateNominalAmount(value, args.tier, args.qrTip.percentage, args.qrTip.amount)
        }
    }

    // Keypad input now edits the tip
    private fun onTipClick(view: View) {
        // The grey underline marks the amount as inactive; keypad input now goes to
        // validateTipAmount, which gets only the tier and not the tip settings.
        val color = ContextCompat.getColor(requireContext(), R.color.jaldezo_sdk_light_gray)
        binding.labelAmountLine.setBackgroundColor(color)
        binding.padView.onKeyPressed { value ->
            viewModel.validateTipAmount(value,args.tier)
        }
    }

    /**
     * Both buttons only re-enable the keypad, undoing the lock set in the Classic limit branch;
     * the entered amount is left for the user to change.
     */
    private fun showDialogAmountLimitExceed(errMsg: String) {
        apDialog.show(
            icon = R.drawable.jaldezo_sdk_icon_limit,
            title = "Melebihi Limit",
            message = errMsg,
            visibilityBtnPrimary = "Ubah Nominal",
            setPositiveButton = {
                binding.padView.isPadClickable(true)
            },
            setNegativeButton = {
                binding.padView.isPadClickable(true)
            }
        )
    }
}
