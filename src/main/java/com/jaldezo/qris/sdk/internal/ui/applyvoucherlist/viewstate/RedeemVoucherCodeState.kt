/*
 * Outcomes of redeeming a voucher code: three variants carry the RedeemVoucherCodeResponse,
 * distinguishing valid, invalid and invalid-not-yet-used results, while the failed case carries no
 * response.
 */
package com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.viewstate

import com.jaldezo.qris.sdk.internal.data.models.response.RedeemVoucherCodeResponse

internal sealed interface RedeemVoucherCodeState {
    data class RedeemVoucherCodeValid(val data: RedeemVoucherCodeResponse) : RedeemVoucherCodeState
    data class RedeemVoucherCodeInvalid(val data: RedeemVoucherCodeResponse) : RedeemVoucherCodeState
    data class RedeemVoucherCodeInvalidNotYetUsed(val data: RedeemVoucherCodeResponse) : RedeemVoucherCodeState
    data object RedeemVoucherCodeFailed : RedeemVoucherCodeState
}
