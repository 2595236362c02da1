/*
 * Fetches one payment method's details for the confirmation screen and publishes the result as a
 * card state on a shared flow. getPaymentMethod calls the service inside ioJob and networkCall
 * with showLoading false. It maps a success into view data and emits a success state; on failure
 * it emits a failed state holding a placeholder card.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation.component

import com.jaldezo.qris.sdk.internal.base.ApSharedFlow
import com.jaldezo.qris.sdk.internal.base.ApViewModel
import com.jaldezo.qris.sdk.internal.data.service.PaymentMethodService
import com.jaldezo.qris.sdk.internal.enums.CardMode
import com.jaldezo.qris.sdk.internal.enums.CardTrailing
import com.jaldezo.qris.sdk.internal.enums.PaymentMethodEnum
import com.jaldezo.qris.sdk.internal.helpers.failureResponse
import com.jaldezo.qris.sdk.internal.helpers.ioJob
import com.jaldezo.qris.sdk.internal.helpers.networkCall
import com.jaldezo.qris.sdk.internal.helpers.successResponse
import com.jaldezo.qris.sdk.internal.ui.confirmation.component.viewdata.PaymentMethodViewData
import com.jaldezo.qris.sdk.internal.ui.confirmation.component.viewstate.PaymentMethodCardState
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal class PaymentMethodCardVm(
    private val paymentMethodService: PaymentMethodService
) : ApViewModel() {
    /**
     * Only this class emits here; outside code sees the read-only view below.
     */
    private val _getPaymentMethodSharedFlow:ApSharedFlow<PaymentMethodCardState> = ApSharedFlow<PaymentMethodCardState>()

    val getPaymentMethodSharedFlow: SharedFlow<PaymentMethodCardState> = _getPaymentMethodSharedFlow.asSharedFlow()

    /**
     * The service gets only amount and path; paymentMethodName is used only by the failure
     * placeholder.
     */
    fun getPaymentMethod(selectedPaymentMethodCategory: PaymentMethodEnum, paymentMethodName: String, path: String, amount: Double) {
        ioJob {
            networkCall(
                showLoading = false,
            ) { paymentMethodService.getPaymentMethodDetail(amount, path) }.successResponse {
               // The selected category is passed along so the mapped card keeps the caller's
               // category.
               val data = PaymentMethodViewData.fromPaymentMethodResponse(it, selectedPaymentMethodCategory)
                _getPaymentMethodSharedFlow.emit(PaymentMethodCardState.GetPaymentMethodSuccess(data))
            }.failureResponse {
                // Placeholder card shown when the payment method could not be loaded
               val data = PaymentMethodViewData(
                    selectedPaymentMethodCategory.name,
                    selectedPaymentMethodCategory.name,
                    "",
                    paymentMethodName,
                    "",
                    "Gagal Memuat",
                    PaymentMethodViewData.Button("", CardTrailing.BUTTON, ""),
                    true,
                    false,
                    false,
                    false,
                    CardMode.DOUBLE
                )
                // The failed state still carries card data, so collectors can render the
                // placeholder instead of an empty slot.
                _getPaymentMethodSharedFlow.emit(PaymentMethodCardState.GetPaymentMethodFailed(data))
            }
        }
    }
}
