/*
 * Loads one transaction's detail from the service inside an IO job and turns the response into
 * header, detail-row and payment-method view data, which it emits as a single state on a shared
 * flow. A voided transaction, an empty detail list or a failed call all emit the failed state. A
 * pending status emits the pending state, and every other status emits the success state with the
 * same three pieces of view data.
 */
package com.jaldezo.qris.sdk.internal.ui.transactiondetail

import com.jaldezo.qris.sdk.internal.base.ApSharedFlow
import com.jaldezo.qris.sdk.internal.base.ApViewModel
import com.jaldezo.qris.sdk.internal.data.service.TransactionDetailService
import com.jaldezo.qris.sdk.internal.enums.PaymentMethod
import com.jaldezo.qris.sdk.internal.data.models.response.TransactionDetailContentResponse
import com.jaldezo.qris.sdk.internal.helpers.TransactionDetailStatusColor.Companion as TransactionDetailStatusColor
import com.jaldezo.qris.sdk.internal.helpers.failureResponse
import com.jaldezo.qris.sdk.internal.helpers.ioJob
import com.jaldezo.qris.sdk.internal.helpers.networkCall
import com.jaldezo.qris.sdk.internal.helpers.successResponse
import com.jaldezo.qris.sdk.internal.ui.transactiondetail.viewdata.TransactionHeaderViewData
import com.jaldezo.qris.sdk.internal.ui.transactiondetail.viewdata.TransactionListViewData
import com.jaldezo.qris.sdk.internal.ui.transactiondetail.viewdata.TransactionPaymentMethodListViewData
import com.jaldezo.qris.sdk.internal.ui.transactiondetail.viewstate.TransactionDetailState
import kotlinx.coroutines.flow.asSharedFlow

internal class TransactionDetailVm(
    val service: TransactionDetailService,
) : ApViewModel() {

    /**
     * Mutable and private, so only this view model emits states; the screen reads them through the
     * read-only flow below.
     */
    private val _paymentAmountSharedFlow = ApSharedFlow<TransactionDetailState>()
    /**
     * Read-only view of the flow above for the screen to collect.
     */
    val paymentAmountSharedFlow = _paymentAmountSharedFlow.asSharedFlow()

    /**
     * The id is passed unchanged to the service; the result arrives only through
     * paymentAmountSharedFlow, not as a return value.
     */
    fun getTransactionQrDetail(transactionId: String) {
        ioJob {
            networkCall { service.getTransactionDetail(transactionId) }
                .successResponse {
                    // No detail rows or a voided transaction is shown as a failure
                    if (it.detailAdditionalData.isEmpty() || it.status == TransactionDetailContentResponse.Status.VOID) {
                        // The same failed state is used here as for a failed call.
                        _paymentAmountSharedFlow.emit(TransactionDetailState.TransactionDetailFailed)
                        // Leaves only the success lambda, so no view data is built and no second
                        // state is emitted.
                        return@successResponse
                    }

                    // The badge color comes from a lookup keyed by the status enum constant's
                    // name.
                    val header = TransactionHeaderViewData(
                        title = it.title,
                        datetime = it.datetime,
                        amount = it.amount,
                        amountFormatted = it.amountFormatted,
                        statusTitle = it.statusTitle,
                        statusColor = TransactionDetailStatusColor.forKey(it.status.name).defaultBadgeColor()
                    )

                    // Each additional-data entry becomes one row, in response order; its label
                    // becomes the row title and the copyable flag is kept.
                    val listViewData = it.detailAdditionalData.map{ data ->
                        TransactionListViewData(
                            title = data.label,
                            value = data.value,
                            key = data.key,
                            isCopyable = data.copyable
                        )
                    }

                    // valueOf needs each type string to match a PaymentMethod constant name
                    // exactly; otherwise it throws IllegalArgumentException.
                    val paymentMethods = it.paymentMethods.map { paymentMethod ->
                        TransactionPaymentMethodListViewData(
                            type = PaymentMethod.valueOf(paymentMethod.type),
                            title = paymentMethod.title,
                            amount = paymentMethod.amount
                        )
                    }

                    // Only PENDING gets the pending state; every other status that passed the void
                    // check above gets the success state.
                    if (it.status == TransactionDetailContentResponse.Status.PENDING) {
                        _paymentAmountSharedFlow.emit(
                            TransactionDetailState.TransactionDetailPending(
                                headerViewData = header,
                                transactionListViewData = listViewData,
                                paymentDetailViewData = paymentMethods
                            )
                        )
                    } else {
                        _paymentAmountSharedFlow.emit(
                            TransactionDetailState.TransactionDetailSuccess(
                                headerViewData = header,
                                transactionListViewData = listViewData,
                                paymentDetailViewData = paymentMethods
                            )
                        )
                    }
                }.failureResponse {
                    // The screen cannot tell this case apart from a voided transaction or an empty
                    // detail list.
                    _paymentAmountSharedFlow.emit(TransactionDetailState.TransactionDetailFailed)
                }
        }
    }
}
