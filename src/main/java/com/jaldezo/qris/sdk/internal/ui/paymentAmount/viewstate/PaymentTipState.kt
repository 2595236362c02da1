/*
 * Closed set of tip modes that also implements BaseViewState; only the fixed case, which holds a
 * String, and the percentage case, which holds a Double, carry a value.
 */
package com.jaldezo.qris.sdk.internal.ui.paymentAmount.viewstate

import com.jaldezo.qris.sdk.internal.base.BaseViewState

sealed interface PaymentTipState : BaseViewState {

    data object WithoutTipAmount : PaymentTipState

    data object WithTipAmount : PaymentTipState

    data class WithFixedTipAmount(val amount : String) : PaymentTipState

    data class WithPercentageTipAmount(val percentage : Double) : PaymentTipState
}
