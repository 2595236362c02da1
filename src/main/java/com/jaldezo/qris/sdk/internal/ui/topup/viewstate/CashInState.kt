/*
 * Sealed set of cash-in view states; its success state holds maxTopUp and an account string.
 */
package com.jaldezo.qris.sdk.internal.ui.topup.viewstate

import com.jaldezo.qris.sdk.internal.base.BaseViewState

internal sealed interface CashInState : BaseViewState {

    data class BalancePoliciesSuccess(
        val maxTopUp: Double,
        val account: String
    ) : CashInState

}
