/*
 * Result of loading not-eligible vouchers; failure and an empty result share one state.
 */
package com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.viewstate

import com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.viewdata.ApplyVoucherViewData

internal sealed interface NotEligibleVoucherState {
    data object FetchFailedOrEmpty : NotEligibleVoucherState
    /**
     * canLoadMore is a var, mutable after construction.
     */
    data class FetchSuccess(
        val data: List<ApplyVoucherViewData>,
        var canLoadMore: Boolean
    ) : NotEligibleVoucherState
}
