/*
 * Results of loading the payment method list: two failure states with no data, or a success
 * holding the selection, total amount and links.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation.component.viewstate

import com.jaldezo.qris.sdk.internal.base.BaseViewState
import com.jaldezo.qris.sdk.internal.enums.PaymentMethodEnum

sealed interface PaymentMethodListState: BaseViewState {

    data object FetchServerFailed : PaymentMethodListState

    data object FetchConnectionFailed : PaymentMethodListState

    data class FetchSuccess(
        val selectedPaymentMethod : PaymentMethodEnum,
        val totalAmount: Double,
        var urls: List<PaymentMethodUrl>
    ) : PaymentMethodListState
}
