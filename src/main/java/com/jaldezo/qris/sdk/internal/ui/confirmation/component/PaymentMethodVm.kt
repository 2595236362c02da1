/*
 * Fetches the payment methods offered for an amount and fund inquiry and publishes the outcome on
 * a shared flow as a PaymentMethodListState. Only methods whose category equals a
 * PaymentMethodEnum entry name, ignoring case, are kept and turned into PaymentMethodUrl items.
 * Callers observe listOfPaymentMethodsFlow, and each call to getListOfPaymentMethods feeds results
 * into it asynchronously.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation.component

import com.jaldezo.qris.sdk.internal.base.ApSharedFlow
import com.jaldezo.qris.sdk.internal.base.ApViewModel
import com.jaldezo.qris.sdk.internal.data.service.PaymentMethodService
import com.jaldezo.qris.sdk.internal.enums.PaymentMethodEnum
import com.jaldezo.qris.sdk.internal.helpers.failureResponse
import com.jaldezo.qris.sdk.internal.helpers.ioJob
import com.jaldezo.qris.sdk.internal.helpers.networkCall
import com.jaldezo.qris.sdk.internal.helpers.successResponse
import com.jaldezo.qris.sdk.internal.ui.confirmation.component.viewstate.PaymentMethodListState
import com.jaldezo.qris.sdk.internal.ui.confirmation.component.viewstate.PaymentMethodUrl
import java.net.HttpURLConnection
import kotlinx.coroutines.flow.asSharedFlow

internal class PaymentMethodVm(private val service: PaymentMethodService): ApViewModel() {

    /**
     * Private mutable source, so only this view model emits states; observers get the read-only
     * view below.
     */
    private val _listOfPaymentMethodsFlow = ApSharedFlow<PaymentMethodListState>()

    val listOfPaymentMethodsFlow = _listOfPaymentMethodsFlow.asSharedFlow()

    /**
     * Starts a background job with loading shown. On success, a method with a null category is
     * dropped, a null id becomes "0", and a missing name, url or icon becomes "". On failure, the
     * error status picks the state.
     */
    fun getListOfPaymentMethods(selectedPaymentMethod: PaymentMethodEnum, amount: Double, fundInquiryId: Int) {
        ioJob {
            networkCall(
                showLoading = true,
                block = {
                    service.getPaymentMethodList(amount, fundInquiryId)
                }
            ).successResponse { data ->
                val listOfPaymentMethods = data.paymentMethods.filter { paymentMethod ->
                    // Filter payment methods to show only those that have valid enum entries, based on their category
                    paymentMethod.category != null &&
                            PaymentMethodEnum.entries.any { it.name.equals(paymentMethod.category, ignoreCase = true) }
                }.map { paymentMethod ->
                    PaymentMethodUrl(
                        id = (paymentMethod.id ?: 0).toString(),
                        name = paymentMethod.name.orEmpty(),
                        url = paymentMethod.url.orEmpty(),
                        icon = paymentMethod.icon.orEmpty(),
                        category = paymentMethod.category.orEmpty()
                    )
                }
                // totalAmount carries the requested amount unchanged, and the given selection is
                // passed back as is. The list can be empty when no category matches.
                _listOfPaymentMethodsFlow.emit(PaymentMethodListState.FetchSuccess(
                    selectedPaymentMethod = selectedPaymentMethod,
                    totalAmount = amount,
                    urls = listOfPaymentMethods
                ))
            }.failureResponse { error ->
                when(error.status) {
                    // Status 408 is reported as a connection problem, so the screen can tell it
                    // apart from server errors.
                    HttpURLConnection.HTTP_CLIENT_TIMEOUT -> {
                        _listOfPaymentMethodsFlow.emit(PaymentMethodListState.FetchConnectionFailed)
                    }

                    else -> {
                        // Any other status, such as 500, is treated as a server-side failure.
                        _listOfPaymentMethodsFlow.emit(PaymentMethodListState.FetchServerFailed)
                    }
                }

            }
        }
    }
}
