/*
 * Sealed view states for card selection; the selected case keeps both a previous and a current
 * card.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate

import com.jaldezo.qris.sdk.internal.base.BaseViewState
import com.jaldezo.qris.sdk.internal.shared.component.ApCard
import com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.viewdata.ApplyVoucherViewData

sealed interface VoucherValidationState : BaseViewState {
    data class NoVoucherSelected(
        var selectedCard: ApCard,
    ) : VoucherValidationState

    data class VoucherSelected(
        var previousCard: ApCard,
        var selectedCard: ApCard,
        var appliedVoucher: ApplyVoucherViewData?,
    ) : VoucherValidationState
}
