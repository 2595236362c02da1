/*
 * Loads the vouchers a user can apply to a payment as two paged lists, eligible and not eligible,
 * checks a typed voucher code, and reports each outcome as a state on its own shared flow. The
 * page counters advance only after a successful response, so each call fetches the next page.
 * getVoucher runs the eligible fetch and then the not-eligible fetch, waiting for each to finish.
 * It then reads emptyPageCount, a counter both fetches update, to choose between an empty screen
 * and a voucher list. validateSelectedVoucher feeds the bottom bar from the current selection.
 */
package com.jaldezo.qris.sdk.internal.ui.applyvoucherlist

import com.jaldezo.qris.sdk.internal.base.ApSharedFlow
import com.jaldezo.qris.sdk.internal.base.ApViewModel
import com.jaldezo.qris.sdk.internal.data.models.request.InquiryType
import com.jaldezo.qris.sdk.internal.data.models.request.RedeemVoucherCodeRequest
import com.jaldezo.qris.sdk.internal.data.models.request.VoucherInquiryRequest
import com.jaldezo.qris.sdk.internal.data.service.LoproService
import com.jaldezo.qris.sdk.internal.enums.PaymentMethod
import com.jaldezo.qris.sdk.internal.helpers.failureResponse
import com.jaldezo.qris.sdk.internal.helpers.ioJob
import com.jaldezo.qris.sdk.internal.helpers.networkCall
import com.jaldezo.qris.sdk.internal.helpers.successResponse
import com.jaldezo.qris.sdk.internal.helpers.uiJob
import com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.viewdata.ApplyVoucherViewData
import com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.viewstate.EligibleVoucherState
import com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.viewstate.NotEligibleVoucherState
import com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.viewstate.RedeemVoucherCodeState
import com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.viewstate.UiApplyVoucherState
import com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.viewstate.VoucherBottomBarState
import kotlinx.coroutines.flow.asSharedFlow
import java.util.ArrayList

internal class ApplyVoucherListVm(private val service: LoproService) : ApViewModel() {
    /**
     * Zero-based page indexes sent in the inquiry request; they advance even when the returned
     * page is empty.
     */
    private var eligibleCurrentPage = 0
    private var eligibleTotalElements = 0
    private var notEligibleCurrentPage = 0
    /**
     * Shared by both list fetches: an empty or failed fetch increments it and a non-empty one
     * resets it to 0, so its value depends on the order of the fetches.
     */
    private var emptyPageCount = 0

    /**
     * Sent as the page size of every inquiry, eligible and not eligible alike.
     */
    private var maxPageSize = 3

    private val _eligibleSharedFlow = ApSharedFlow<EligibleVoucherState>()
    val eligibleSharedFlow = _eligibleSharedFlow.asSharedFlow()

    private val _notEligibleSharedFlow = ApSharedFlow<NotEligibleVoucherState>()
    val notEligibleSharedFlow = _notEligibleSharedFlow.asSharedFlow()

    private val _uiVoucherSharedFlow = ApSharedFlow<UiApplyVoucherState>()
    val uiVoucherSharedFlow = _uiVoucherSharedFlow.asSharedFlow()

    private val _uiBottomBarSharedFlow = ApSharedFlow<VoucherBottomBarState>()
    val uiBottomBarSharedFlow = _uiBottomBarSharedFlow.asSharedFlow()

    private val _uiRedeemVoucherCodeSharedFlow = ApSharedFlow<RedeemVoucherCodeState>()
    val redeemVoucherCodeSharedFlow = _uiRedeemVoucherCodeSharedFlow.asSharedFlow()

    /**
     * Compared against the status and codeName fields of the redeem response to choose which
     * invalid state to emit.
     */
    private val REDEEM_PROMO_CODE_RESPONSE_INVALID = "INVALID"
    private val REDEEM_PROMO_CODE_RESPONSE_PROMO_NOT_YET_USED = "PROMO_NOT_YET_USED"

    fun checkVoucherRedeemCode(
        campaignCode: String,
        totalPrice: Double,
        paymentMethod: PaymentMethod,
        merchantId: String,
        nns: String
    ) = ioJob {
        networkCall(false) {
            service.createRedeemVoucherCode(
                RedeemVoucherCodeRequest(
                    campaignCode,
                    totalPrice,
                    paymentMethod,
                    merchantId,
                    nns
                )
            )
        }
            .successResponse {
                // Only a status of INVALID counts as a rejection; any other status, including an
                // unexpected one, emits the valid state.
                if (it.status == REDEEM_PROMO_CODE_RESPONSE_INVALID) {
                    if (it.codeName == REDEEM_PROMO_CODE_RESPONSE_PROMO_NOT_YET_USED) {
                        _uiRedeemVoucherCodeSharedFlow.emit(
                            RedeemVoucherCodeState.RedeemVoucherCodeInvalidNotYetUsed(
                                it
                            )
                        )
                    } else {
                        _uiRedeemVoucherCodeSharedFlow.emit(RedeemVoucherCodeState.RedeemVoucherCodeInvalid(it))
                    }
                } else {
                    _uiRedeemVoucherCodeSharedFlow.emit(RedeemVoucherCodeState.RedeemVoucherCodeValid(it))
                }
            }
            .failureResponse {
                // A network or service failure emits a state with no response attached, unlike the
                // three outcomes above.
                _uiRedeemVoucherCodeSharedFlow.emit(RedeemVoucherCodeState.RedeemVoucherCodeFailed)
            }
    }

    fun getEligibleVoucher(
        merchantId: String,
        nns: String,
        totalPrice: Int,
        paymentMethod: PaymentMethod
    ) = ioJob {
        networkCall(false) {
            service.getApplyVoucherInquiry(
                VoucherInquiryRequest(
                    eligibleCurrentPage,
                    maxPageSize,
                    merchantId,
                    nns,
                    totalPrice.toDouble(),
                    InquiryType.ELIGIBLE,
                    paymentMethod = paymentMethod
                )
            )
        }
            .successResponse { pagination ->
                eligibleCurrentPage++
                eligibleTotalElements = pagination.totalElements ?: 0
                // The page counter is already advanced at this point, so the next call asks for
                // the following page even after an empty result.
                if (pagination.content.isEmpty()) {
                    emptyPageCount++
                    _eligibleSharedFlow.emit(EligibleVoucherState.FetchFailedOrEmpty)
                } else {
                    emptyPageCount = 0
                    val items = ArrayList<ApplyVoucherViewData>()
                    pagination.content.forEach {
                        items.add(ApplyVoucherViewData.from(it))
                    }
                    // Carries the server's total count, which is 0 when the response has none,
                    // rather than a has-more flag as the not-eligible list does.
                    _eligibleSharedFlow.emit(EligibleVoucherState.FetchSuccess(items, eligibleTotalElements))
                }
            }
            .failureResponse {
                emptyPageCount++
                _eligibleSharedFlow.emit(EligibleVoucherState.FetchFailedOrEmpty)
            }
    }

    fun getNotEligibleVoucher(
        merchantId: String,
        nns: String,
        totalPrice: Int,
        paymentMethod: PaymentMethod
    ) = ioJob {
        networkCall(false) {
            service.getApplyVoucherInquiry(
                VoucherInquiryRequest(
                    notEligibleCurrentPage,
                    maxPageSize,
                    merchantId,
                    nns,
                    totalPrice.toDouble(),
                    InquiryType.NOT_ELIGIBLE,
                    paymentMethod = paymentMethod
                )
            )
        }
            .successResponse { pagination ->
                notEligibleCurrentPage++
                if (pagination.content.isEmpty()) {
                    emptyPageCount++
                    _notEligibleSharedFlow.emit(NotEligibleVoucherState.FetchFailedOrEmpty)
                } else {
                    emptyPageCount = 0
                    val items = ArrayList<ApplyVoucherViewData>()
                    pagination.content.forEach {
                        items.add(ApplyVoucherViewData.from(it))
                    }
                    // The flag is true while more pages remain. Elvis binds tighter than <, so the
                    // check is page < (totalPages ?: 1). With totalPages 3 it is true after pages
                    // 1 and 2 and false after page 3; with no totalPages it is false after the
                    // first page.
                    _notEligibleSharedFlow.emit(
                        NotEligibleVoucherState.FetchSuccess(
                            items,
                            notEligibleCurrentPage < pagination.totalPages ?: 1
                        )
                    )
                }
            }
            .failureResponse {
                emptyPageCount++
                _notEligibleSharedFlow.emit(NotEligibleVoucherState.FetchFailedOrEmpty)
            }
    }

    fun getVoucher(
        merchantId: String,
        nns: String,
        totalPrice: Int,
        paymentMethod: PaymentMethod
    ) {
        ioJob {
            // The counter is reset first, so only the two fetches below count toward the empty
            // check.
            emptyPageCount = 0
            // Joining makes the not-eligible fetch start only after the eligible one has updated
            // the counter. If eligible is empty (1) and not eligible is empty (2), the screen is
            // empty. If either fetch returns items, the reset keeps the count below 2.
            getEligibleVoucher(merchantId, nns, totalPrice, paymentMethod).join()
            getNotEligibleVoucher(merchantId, nns, totalPrice, paymentMethod).join()
            // both the eligible and the not-eligible fetch came back empty or failed
            if (emptyPageCount == 2) {
                // emptyPageCount reaches 2 only when both fetches after the reset were empty or
                // failed, because any non-empty page resets it to 0.
                _uiVoucherSharedFlow.emit(UiApplyVoucherState.EmptyVoucher)
            } else {
                _uiVoucherSharedFlow.emit(UiApplyVoucherState.VoucherNotEmpty)
            }
        }
    }

    fun validateSelectedVoucher(selectedVoucher: List<ApplyVoucherViewData>) {
        // Runs on the UI job, because it only maps the size of the selection and makes no network
        // call.
        uiJob {
            if (selectedVoucher.isEmpty()) {
                _uiBottomBarSharedFlow.emit(VoucherBottomBarState.Empty)
            } else {
                // The selection size is passed along so the bar can show how many vouchers are
                // picked.
                _uiBottomBarSharedFlow.emit(VoucherBottomBarState.NotEmpty(selectedVoucher.size))
            }
        }
    }
}
