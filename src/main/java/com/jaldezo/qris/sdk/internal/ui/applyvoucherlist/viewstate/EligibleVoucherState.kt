/*
 * Result of loading eligible vouchers; failure and an empty result share one state.
 */
package com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.viewstate

import com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.viewdata.ApplyVoucherViewData

internal sealed interface EligibleVoucherState {
    data object FetchFailedOrEmpty : EligibleVoucherState
    /**
     * totalElements is a var, changeable after construction.
     */
    data class FetchSuccess(
        val data: List<ApplyVoucherViewData>,
        var totalElements: Int
    ) : EligibleVoucherState
}
