package com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.viewstate

/**
 * Whether the eligible and not-eligible lists together have anything to show.
 */
internal sealed interface UiApplyVoucherState {
    data object VoucherNotEmpty : UiApplyVoucherState
    data object EmptyVoucher : UiApplyVoucherState
}
