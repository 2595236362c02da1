/*
 * Shows the outcome screen after a QRIS payment. loadData asks TransactionResultVm to resolve a
 * state from the navigation arguments, and observerState draws whichever state the view model
 * emits. Each state setter fills the same binding with an animation, title, description and
 * optional merchant block. It then rebinds the two bottom-bar buttons to leave the activity with
 * an SDK listener callback, open the transaction detail screen, or go back to the scanner.
 * Descriptions with bold parts are built as SpannableString objects, and amounts pass through
 * formatAmount.
 */
package com.jaldezo.qris.sdk.internal.ui.transactionResult

import android.text.Spannable
import android.text.SpannableString
import android.view.View
import androidx.activity.addCallback
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.lottie.LottieDrawable
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.databinding.FragmentTransactionResultBinding
import com.jaldezo.qris.sdk.internal.InternalJaldeZoQris
import com.jaldezo.qris.sdk.internal.base.ApFragment
import com.jaldezo.qris.sdk.internal.containers.Container.INSTANCE as Container
import com.jaldezo.qris.sdk.internal.data.models.response.QrFeature
import com.jaldezo.qris.sdk.internal.enums.PaymentMethodEnum
import com.jaldezo.qris.sdk.internal.helpers.CustomTypefaceSpan
import com.jaldezo.qris.sdk.internal.helpers.PriceFormatter.INSTANCE as PriceFormatter
import com.jaldezo.qris.sdk.internal.helpers.collectLatestLifecycleFlow
import com.jaldezo.qris.sdk.internal.helpers.viewBinding
import com.jaldezo.qris.sdk.internal.helpers.viewModelFactory
import com.jaldezo.qris.sdk.internal.shared.util.JaldezoQrisSdk
import com.jaldezo.qris.sdk.internal.ui.transactionResult.viewstate.TransactionResultState
import java.util.Locale

class TransactionResultFragment : ApFragment(R.layout.fragment_transaction_result) {

    private val binding: FragmentTransactionResultBinding by viewBinding(FragmentTransactionResultBinding::bind)
    private val args: TransactionResultFragmentArgs by navArgs()
    private val viewModel: TransactionResultVm by viewModels {
        viewModelFactory {
            TransactionResultVm()
        }
    }
    /**
     * Shared cache object from the common container; this screen writes the selected payment
     * method to it.
     */
    private val cache = Container.commonContainer.cache

    override fun initComponent() {
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        // Back pops to scannerFragment with inclusive false, which keeps the scanner on top rather
        // than returning to earlier payment steps.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().popBackStack(R.id.scannerFragment, false)
        }
        // Sets the shared payment method selection to BALANCE whenever the view is set up,
        // whatever method the finished payment used.
        cache.selectedPaymentMethodCode = PaymentMethodEnum.BALANCE
    }

    override fun initObserver() {
        observerState()
    }

    override fun loadData() {
        // The QR type arrives as a string argument, so it is compared with the enum constant's
        // name. CPM results skip status validation entirely.
        if (args.qrType == QrFeature.CPM.name) {
            viewModel.validateCpmTransaction()
        } else {
            viewModel.validateStatus(args.status)
        }
    }

    private fun observerState() {
        // Each emitted state rewrites the whole screen and replaces the button listeners. States
        // not matched below leave the current content untouched.
        collectLatestLifecycleFlow(viewModel.transactionResultSharedFlow) {
            when (it) {
                is TransactionResultState.Success -> setTransactionDetailSuccess()
                is TransactionResultState.Pending -> setTransactionDetailPending()
                is TransactionResultState.Failed -> setTransactionDetailFailed()
                is TransactionResultState.Cpm -> setTransactionDetailCpm()
                else -> {
                    // Do nothing
                }
            }
        }
    }

    /**
     * CPM result: shows the success animation without an amount. Here the primary button opens the
     * detail screen and the secondary button closes the flow, the reverse of the success layout.
     */
    private fun setTransactionDetailCpm() {
        setUpLottie(R.raw.transaction_success)
        binding.tvTitle.text = getString(R.string.jaldezo_sdk_payment_cpm)
        binding.tvDescription.text = "Cek detail transaksi dan pantau status transaksimu"
        binding.tvTransactionDate.text = args.createdAt
        binding.llMerchantInfo.visibility = View.VISIBLE
        binding.tvMerchantName.text = args.merchantName
        binding.componentBottomBar.setButtonSecondaryLabel("Kembali ke Beranda")
        binding.componentBottomBar.setButtonPrimaryLabel("Lihat Detail Transaksi")
        binding.componentBottomBar.onClickButtonPrimary {
            val nextFragment =
                TransactionResultFragmentDirections.actionToTransactionDetailFragment(
                    args.transactionId, args.transactionHistoryResult
                )
            findNavController().navigate(nextFragment)
        }
        binding.componentBottomBar.onClickButtonSecondary {
            // Finishes the host activity before notifying the listener; activity may already be
            // null if the fragment is detached, in which case only the callback runs.
            activity?.finish()
            InternalJaldeZoQris.internalEventListener.onTransactionComplete()
        }
    }

    private fun setTransactionDetailSuccess() {
        setUpLottie(R.raw.transaction_success)
        // A discount argument of "-" means no discount, giving the plain success sentence; any
        // other value builds the bold discount text.
        val descriptionText = if (args.discount == "-") {
            val successPaymentText = "Pembayaran menggunakan ${args.paymentMethod} telah berhasil!"
            successPaymentText
        } else {
            formatDescriptionDiscount()
        }

        binding.tvTitle.text = getString(R.string.jaldezo_sdk_thank_you)
        binding.tvDescription.text = descriptionText
        binding.tvAmount.text = formatAmount(args.amount)
        binding.tvTransactionDate.text = args.createdAt
        binding.llMerchantInfo.visibility = View.VISIBLE
        binding.tvMerchantName.text = args.merchantName
        binding.componentBottomBar.setButtonSecondaryLabel("Lihat Detail Transaksi")
        // Finishes the activity, reports completion, then sends the homepage analytics event; the
        // event tracker is optional and is skipped when null.
        binding.componentBottomBar.onClickButtonPrimary {
            activity?.finish()
            InternalJaldeZoQris.internalEventListener.onTransactionComplete()
            val analyticEventHomepage = "QRIS Notification Homepage Clicked"
            JaldezoQrisSdk.eventTracker?.trackEvent(analyticEventHomepage)
        }
        binding.componentBottomBar.onClickButtonSecondary {
            val analyticEventDetail = "QRIS Notification Detail Clicked"
            JaldezoQrisSdk.eventTracker?.trackEvent(analyticEventDetail)

            val nextFragment =
                TransactionResultFragmentDirections.actionToTransactionDetailFragment(
                    args.transactionId, args.transactionHistoryResult
                )
            findNavController().navigate(nextFragment)
        }
    }

    /**
     * Pending result hides the merchant block. The primary button reports processing and the
     * secondary one asks the host to show history, and both end the activity.
     */
    private fun setTransactionDetailPending() {
        setUpLottie(R.raw.transaction_processing)
        val descriptionText = getSpannableBoldMiddleString(
            "Transaksi kamu sedang dalam proses. Silakan periksa ",
            "Riwayat",
            " transaksi kamu secara berkala"
        )
        binding.tvTitle.text = getString(R.string.jaldezo_sdk_transaction_is_in_process)
        binding.tvDescription.text = descriptionText
        binding.llMerchantInfo.visibility = View.GONE
        binding.componentBottomBar.setButtonSecondaryLabel("Lihat Riwayat")
        binding.componentBottomBar.onClickButtonPrimary {
            activity?.finish()
            InternalJaldeZoQris.internalEventListener.onTransactionProcessing()
        }
        binding.componentBottomBar.onClickButtonSecondary {
            activity?.finish()
            InternalJaldeZoQris.internalEventListener.onShowTransactionHistory()
        }
    }

    private fun setTransactionDetailFailed() {
        setUpLottie(R.raw.transaction_failed)
        val descriptionText = getString(R.string.jaldezo_sdk_transaction_is_failed_message)
        binding.tvTitle.text = getString(R.string.jaldezo_sdk_transaction_is_failed_title)
        binding.tvDescription.text = descriptionText
        binding.llMerchantInfo.visibility = View.GONE
        // The secondary "Coba Lagi" button goes back to the scanner inside this navigation graph.
        // The primary button closes the flow and reports failure.
        binding.componentBottomBar.setButtonSecondaryLabel("Coba Lagi")
        binding.componentBottomBar.onClickButtonPrimary {
            activity?.finish()
            InternalJaldeZoQris.internalEventListener.onTransactionFailed()
        }
        binding.componentBottomBar.onClickButtonSecondary {
            findNavController().popBackStack(R.id.scannerFragment, false)
        }
    }

    private fun setUpLottie(file: Int) {
        binding.lottieIcon.setAnimation(file)
        // Loops the animation until the view is replaced.
        binding.lottieIcon.repeatCount = LottieDrawable.INFINITE
        binding.lottieIcon.playAnimation()
    }


    /**
     * Joins three parts and styles only the middle one. For example, with a first part of 52
     * characters and "Riwayat", the span covers indices 52 to 59 (end exclusive).
     */
    private fun getSpannableBoldMiddleString(
        firstPart: String,
        boldPart: String,
        lastPart: String,
    ): SpannableString {
        val fullText = "$firstPart$boldPart$lastPart"

        val spannableString = SpannableString(fullText)
        val interBoldFont = ResourcesCompat.getFont(requireContext(), R.font.inter_semibold)
        // Null when the font resource cannot be loaded.
        val typefaceSpan = interBoldFont?.let { CustomTypefaceSpan(it) }

        spannableString.setSpan(
            typefaceSpan,
            firstPart.length,
            firstPart.length + boldPart.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannableString
    }


    private fun formatDescriptionDiscount(): SpannableString {
        // The discount argument may carry a minus sign, which the formatter turns positive before
        // it is shown.
        val discount = PriceFormatter.convertNegativeToPositive(args.discount)
        val amount = formatAmount(args.totalAmount)
        val descriptionText =
            "Hore, kamu dapat diskon sebesar $discount! Saldo sebesar $amount berhasil terpotong."

        val spannableString = SpannableString(descriptionText)

        // Offsets follow the fixed text around the discount and the amount
        val startIndexDiscount = 32
        // 32 is the length of "Hore, kamu dapat diskon sebesar ", so the discount span starts
        // right after that prefix.
        val endIndexDiscount = startIndexDiscount + discount.length

        // Skips "! " (2 characters) and "Saldo sebesar " (14 characters). With discount "Rp5.000"
        // (7 characters), the discount span covers 32–39 and the amount starts at 55. Any edit to
        // the sentence must update these numbers.
        val startIndexAmount = endIndexDiscount + 2 + 14
        val endIndexAmount = startIndexAmount + amount.length

        val interBoldFont = ResourcesCompat.getFont(requireContext(), R.font.inter_semibold)

        // If the font fails to load, the text is returned with no spans at all.
        if (interBoldFont != null) {
            spannableString.setSpan(
                CustomTypefaceSpan(interBoldFont),
                startIndexDiscount,
                endIndexDiscount,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                CustomTypefaceSpan(interBoldFont),
                startIndexAmount,
                endIndexAmount,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannableString
    }

    /**
     * Turns a raw numeric string into rupiah text. "25000" becomes "Rp25.000". A value that
     * already starts with "Rp" (any case) is returned as given, untrimmed. Text that does not
     * parse as a number is shown as "Rp0".
     */
    private fun formatAmount(input: String): String {
        val trimmedInput = input.trim()
        if (trimmedInput.startsWith("Rp", ignoreCase = true)) {
            return input
        }

        val numberValue = trimmedInput.toDoubleOrNull() ?: 0.0

        // Formats with grouping and no decimals in the Indonesian locale. Any comma from the
        // output is then changed into a dot, so groups are always dot-separated.
        val formattedNumber = String.format(Locale("id", "ID"), "%1\$,.0f", numberValue)

        return "Rp$formattedNumber".replace(",", ".")
    }

}
