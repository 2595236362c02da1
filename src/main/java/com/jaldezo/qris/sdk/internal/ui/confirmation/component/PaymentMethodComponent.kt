/*
 * Shows the available payment methods as cards, loads them through a view model, and reports which
 * card the user picks. A caller starts a load with getPaymentMethods, which records the amount and
 * fund inquiry id and asks PaymentMethodVm for the list. The collected state flow either rebuilds
 * the cards or opens an error dialog. Each card change is written to the shared Cache as the
 * selected method code and then passed to the registered callback. A connection retry reuses the
 * recorded amount, the recorded inquiry id and the cached method code.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation.component

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.findNavController
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.databinding.ComponentPaymentMethodBinding
import com.jaldezo.qris.sdk.internal.containers.Container.INSTANCE as Container
import com.jaldezo.qris.sdk.internal.data.storages.Cache
import com.jaldezo.qris.sdk.internal.enums.PaymentMethodEnum
import com.jaldezo.qris.sdk.internal.helpers.collectLatestLifecycleFlow
import com.jaldezo.qris.sdk.internal.helpers.findLifecycleOwner
import com.jaldezo.qris.sdk.internal.shared.component.ApCard
import com.jaldezo.qris.sdk.internal.shared.component.dialog.DialogBottomSheet
import com.jaldezo.qris.sdk.internal.ui.confirmation.component.viewstate.PaymentMethodListState
import java.util.regex.Pattern

internal class PaymentMethodComponent(
    context: Context,
    private val attrs: AttributeSet,
) : FrameLayout(context, attrs),
    DefaultLifecycleObserver {

    /**
     * The binding is inflated without a parent, so its root only appears once init calls addView.
     */
    private val binding: ComponentPaymentMethodBinding = ComponentPaymentMethodBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
    )

    /**
     * Stays null until paymentMethodChangeListener is called; any selection made before then is
     * not reported, because the call uses a safe invoke.
     */
    private var paymentMethodCallback: ((ApCard, ApCard, isValid: Boolean, isChangeable: Boolean, balance: Double?) -> Unit)? =
        null

    /**
     * The shared cache holds the selected method code, written on every card change and read again
     * when a connection failure is retried.
     */
    private val cache: Cache = Container.commonContainer.cache
    /**
     * Lazy, so the dialog is built only when the first failure state arrives.
     */
    private val dialogBottomSheet: DialogBottomSheet by lazy { DialogBottomSheet(context) }

    /**
     * Kept so that the retry button can repeat the last request with the same arguments.
     */
    var amount = 0.0
    var fundInquiryId = 0

    private val service by lazy { Container.serviceContainer.paymentMethodService }

    private val viewModel: PaymentMethodVm

    /**
     * One list reused across loads; it is cleared before each rebuild.
     */
    private val cards: MutableList<ApCard> = ArrayList()

    init {
        val lifecycleOwner = findLifecycleOwner()
        // The view model is assigned before the owner check so the val is always set before any
        // exception is thrown.
        viewModel = PaymentMethodVm(
            service,
        )
        if (lifecycleOwner != null) {
            initEventListener()
            initObserver(lifecycleOwner)
        } else {
            // Without a lifecycle owner nothing could collect the flow, so construction fails
            // instead of leaving a view that never loads.
            throw IllegalStateException("Context must implement LifecycleOwner")
        }
        addView(binding.root)
    }

    override fun onDestroy(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {}

    override fun onResume(owner: LifecycleOwner) {}

    override fun onPause(owner: LifecycleOwner) {}

    override fun onCreate(owner: LifecycleOwner) {}

    private fun initEventListener() {
        binding.cardGroup.setOnChangeListener { selectedCard, previousCard, value, isChangeable ->
            cache.selectedPaymentMethodCode =
                PaymentMethodEnum.valueOf(value)
            Log.d("DEBUG:", "selected ${selectedCard.getValue()} || prev ${previousCard.getValue()}")
            var balance: Double? = null
            // A balance is parsed only for the card titled "JaldeZo" with a non-empty
            // description; every other card reports a null balance.
            if (selectedCard.getCardTitle() == "JaldeZo" && selectedCard.getCardDescriptionText().isNotEmpty()) {
                val cardDescriptionText = selectedCard.getCardDescriptionText()
                val pattern = Pattern.compile("[^\\d]")
                val balanceString =
                    pattern.matcher(cardDescriptionText).replaceAll("")
                balance = balanceString.toDoubleOrNull()
                Log.d("DEBUG:", "jaldezo selected || balance: $balance")
            }
            // isValid is true only when the selected card shows no error message.
            paymentMethodCallback?.invoke(
                selectedCard,
                previousCard,
                selectedCard.getCardErrorMessage().isEmpty(),
                isChangeable,
                balance,
            )
        }
    }

    private fun initObserver(lifecycleOwner: LifecycleOwner) {
        collectLatestLifecycleFlow(lifecycleOwner, viewModel.listOfPaymentMethodsFlow) { state ->
            when (state) {
                is PaymentMethodListState.FetchSuccess -> {
                    // Removing the old views and clearing the list keeps repeated successful loads
                    // from stacking duplicate cards.
                    binding.cardGroup.removeAllViews()
                    cards.clear()
                    for (value in state.urls) {
                        val card = PaymentMethodCardComponent(context)
                        // A null url is passed as an empty string, and each card gets the same
                        // total amount from the state.
                        card.getPaymentMethod(
                            value.name,
                            value.url ?: "",
                            state.totalAmount,
                            value.icon,
                        )
                        cards.add(card)
                    }
                    binding.cardGroup.setCards(cards)
                }

                is PaymentMethodListState.FetchServerFailed -> {
                    // Both dialog actions pop back to the scanner fragment and keep it on the
                    // stack.
                    dialogBottomSheet.show(
                        cancelable = true,
                        illustration = R.drawable.jaldezo_sdk_ic_illustration_error,
                        title = "Permintaan Belum Dapat Diproses",
                        description = "Ada sedikit kendala, nih. Coba lagi nanti, ya.",
                        ctaText = "Oke",
                        okyTextFirst = { this.findNavController().popBackStack(R.id.scannerFragment, false) },
                        okyTextSecond = { this.findNavController().popBackStack(R.id.scannerFragment, false) },
                    )
                }

                is PaymentMethodListState.FetchConnectionFailed -> {
                    // Both actions retry with the method code currently in the cache, which may
                    // differ from the code used in the failed request if the user changed cards
                    // since.
                    dialogBottomSheet.show(
                        cancelable = true,
                        illustration = R.drawable.jaldezo_sdk_ic_connection_lost,
                        title = "Internet Terputus",
                        description = "Periksa koneksi internet kamu dan coba lagi.",
                        ctaText = "Coba Lagi",
                        okyTextFirst = {
                            getPaymentMethods(
                                cache.selectedPaymentMethodCode,
                                amount,
                                fundInquiryId,
                            )
                        },
                        okyTextSecond = {
                            getPaymentMethods(
                                cache.selectedPaymentMethodCode,
                                amount,
                                fundInquiryId,
                            )
                        },
                    )
                }
            }
        }
    }

    fun getPaymentMethods(
        selectedPaymentMethod: PaymentMethodEnum,
        amount: Double,
        fundInquiryId: Int,
    ) {
        // Stored before the request so that a retry after a connection failure sends the same
        // amount and inquiry id.
        this.amount = amount
        this.fundInquiryId = fundInquiryId
        viewModel.getListOfPaymentMethods(selectedPaymentMethod, amount, fundInquiryId)
    }

    /**
     * A callback that always returns 5 property to caller
     * @property selectedCard the selected payment method that user clicked
     * @property previousCard last selected method
     * @property isValid to check whether current method is valid,alternate with [ApCard.cardErrorMessage]
     * @property isChangeable to check whether current method is changeable
     * @property balance amount of jaldezo user balance
     */
    fun paymentMethodChangeListener(callback: (ApCard, ApCard, Boolean, Boolean, Double?) -> Unit) {
        // Replaces any earlier callback, so only one listener is notified at a time.
        paymentMethodCallback = callback
    }
}
