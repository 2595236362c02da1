/*
 * Sealed set of payment method card states, so a when over them needs no else branch.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation.component.viewstate

import com.jaldezo.qris.sdk.internal.base.BaseViewState
import com.jaldezo.qris.sdk.internal.ui.confirmation.component.viewdata.PaymentMethodViewData

internal sealed interface PaymentMethodCardState: BaseViewState {

    data class GetPaymentMethodSuccess(val data: PaymentMethodViewData) : PaymentMethodCardState
    /**
     * Failure carries the same view data type as success.
     */
    data class GetPaymentMethodFailed(val data: PaymentMethodViewData) : PaymentMethodCardState
}
