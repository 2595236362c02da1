/*
 * A card view that loads one payment method through PaymentMethodCardVm and redraws itself from
 * the states the view model emits. Construction finds a lifecycle owner and starts collecting the
 * view model's shared flow, so getPaymentMethod can be called afterwards. That call shows loading,
 * hides the content, stores its arguments and asks the view model for data. A success state fills
 * the card and points the trailing button at top-up or a paylater deep link, chosen by category. A
 * failure state shows a reload button that repeats the stored request.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation.component

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.findNavController
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.internal.InternalJaldeZoQris
import com.jaldezo.qris.sdk.internal.containers.Container.INSTANCE as Container
import com.jaldezo.qris.sdk.internal.enums.ButtonContent
import com.jaldezo.qris.sdk.internal.enums.ButtonStyle
import com.jaldezo.qris.sdk.internal.enums.ButtonType
import com.jaldezo.qris.sdk.internal.enums.CardLeading
import com.jaldezo.qris.sdk.internal.helpers.collectLatestLifecycleFlow
import com.jaldezo.qris.sdk.internal.helpers.findLifecycleOwner
import com.jaldezo.qris.sdk.internal.shared.component.ApCard
import com.jaldezo.qris.sdk.internal.ui.confirmation.ConfirmationFragmentDirections
import com.jaldezo.qris.sdk.internal.ui.confirmation.component.viewstate.PaymentMethodCardState

internal class PaymentMethodCardComponent(
    context: Context,
    attrs: AttributeSet? = null,
) : ApCard(context, attrs), DefaultLifecycleObserver {

    /**
     * Supplies selectedPaymentMethodCode, which is read again on every getPaymentMethod call.
     */
    private val cache = Container.commonContainer.cache

    // Initialize ViewModel
    private val service by lazy { Container.serviceContainer.paymentMethodService }
    /**
     * Property initializers run before the init block below, so the view model already exists when
     * initObserver reads its flow; building it also forces the lazy service.
     */
    private var viewModel = PaymentMethodCardVm(service)

    // Local payment method properties
    private var disabled = false
    /**
     * These four fields hold the last request's arguments so the failure branch's reload button
     * can replay the same request.
     */
    internal var paymentMethodName = ""
    internal var path = ""
    internal var amount: Double = 0.0
    /**
     * The failure branch draws the leading icon from this field, not from the state data.
     */
    internal var iconUrl: String = ""

    init {
        // Throws if no lifecycle owner is found, since state collection must be tied to one.
        val owner = findLifecycleOwner()
            ?: throw IllegalStateException("Context must implement LifecycleOwner")
        initObserver(owner)
        // Placeholder title and card styling shown until the first state arrives.
        setCardTitle("")
        setCardLeading(CardLeading.ICON)
        setCardBtnType(ButtonType.PRIMARY)
        setCardBtnStyle(ButtonStyle.TERTIARY)
    }

    /**
     * Used while loading; showContent reverses it, with the trailing part also depending on the
     * cobrand flag.
     */
    private fun hideContent() {
        binding.contentTitle.visibility = View.GONE
        binding.contentDescription.visibility = View.GONE
        binding.contentTrailing.visibility = View.GONE
    }

    private fun initObserver(owner: LifecycleOwner) {
        // Each emitted state is handled here; states other than success and failure leave the card
        // unchanged.
        collectLatestLifecycleFlow(owner, viewModel.getPaymentMethodSharedFlow) { state ->
            when (state) {
                is PaymentMethodCardState.GetPaymentMethodSuccess -> {
                    showContent()
                    setCardTrailing(state.data.button.type)
                    setCardMode(state.data.cardMode)
                    setValue(state.data.paymentMethodCategory)
                    setCardTitle(state.data.paymentMethodName)
                    setCardAdditionalText(state.data.errorValue)
                    setCardLeadingIconUrl(state.data.paymentMethodIconUrl)
                    setCardDisabled(!state.data.enabled)
                    setCardBtnLabel(state.data.button.title)
                    setCardDescriptionText(state.data.paymentMethodValue)
                    setSelectable(state.data.clickable)
                    setCardErrorMessage(state.data.errorValue)
                    // Selecting by clicking the placeholder lets any click handling on it run, as
                    // with a user tap.
                    if (state.data.selected) {
                        binding.cardClickPlaceholder.performClick()
                    }
                    isLoading(false)

                    // The additional text carries errorValue, so it is shown in red.
                    binding.contentAdditional.setTextColor(context.getColor(R.color.red_500))

                    // The listener captures this state's data and is set again on every success,
                    // so it follows the latest category.
                    setOnTrailingButtonClickListener {
                        // "BALANCE" opens top-up, "PAYLATER" opens the deep link, and any other
                        // category makes the button do nothing.
                        if (state.data.paymentMethodCategory == "BALANCE") {
                            findNavController().navigate(
                                ConfirmationFragmentDirections.actionConfirmationToTopUp()
                            )
                        } else if (state.data.paymentMethodCategory == "PAYLATER") {
                            val paylaterIntent =
                                Intent(Intent.ACTION_VIEW, Uri.parse("jaldezo-sdk://paylater/KREDIVO"))
                            // Needed because the activity is started from the application context,
                            // not from an activity.
                            paylaterIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            context.applicationContext.startActivity(paylaterIntent)
                        }
                    }
                }

                is PaymentMethodCardState.GetPaymentMethodFailed -> {
                    showContent()
                    setCardTrailing(state.data.button.type)
                    setCardMode(state.data.cardMode)
                    setValue(state.data.paymentMethodCategory)
                    setCardTitle(state.data.paymentMethodName)
                    // Failure turns the trailing button into an icon-only reload button.
                    setCardBtnContent(ButtonContent.ICON)
                    setCardBtnStyle(ButtonStyle.NUDE)
                    setCardBtnLeftIcon(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_reload,
                            null
                        ) as Drawable
                    )
                    setCardLeadingIconUrl(iconUrl)
                    setCardDisabled(!state.data.enabled)
                    setCardBtnLabel(state.data.button.title)
                    // On failure the description line shows errorValue, coloured red below.
                    setCardDescriptionText(state.data.errorValue)
                    setSelectable(state.data.clickable)
                    setCardErrorMessage(state.data.errorValue)
                    setCardRadioBtnChecked(state.data.selected)
                    isLoading(false)

                    binding.contentDescription.setTextColor(context.getColor(R.color.red_500))
                    setOnTrailingButtonClickListener {
                        // Goes back through getPaymentMethod, so the card shows loading again
                        // before the retry.
                        getPaymentMethod(paymentMethodName, path, amount, iconUrl)
                    }
                }

                else -> {}
            }
        }
    }

    private fun showContent() {
        binding.contentTitle.visibility = View.VISIBLE
        binding.contentDescription.visibility = View.VISIBLE
        // In cobrand configuration the trailing content stays hidden in both success and failure.
        val isCobrandConfig = InternalJaldeZoQris.configuration.isCobrand
        when {
            isCobrandConfig -> {
                binding.contentTrailing.visibility = View.GONE
            }
            !isCobrandConfig -> {
                binding.contentTrailing.visibility = View.VISIBLE
            }
        }
    }

    fun getPaymentMethod(
        paymentMethodName: String,
        path: String,
        amount: Double,
        iconUrl: String,
    ) {
        // Loading starts first so stale content is not shown while the request runs.
        isLoading(true)
        hideContent()
        this.paymentMethodName = paymentMethodName
        this.path = path
        this.amount = amount
        this.iconUrl = iconUrl

        // The view model gets the cached selected code with the new arguments; its answer comes
        // back through the collected flow.
        viewModel.getPaymentMethod(cache.selectedPaymentMethodCode, paymentMethodName, path, amount)
    }
}
