/*
 * Fetches balance policies from the service and publishes them to observers as a CashInState.
 * getBalancePolicies wraps the service call in ioJob and networkCall, and only its successResponse
 * block emits, pairing the body's monthlyIncome with the cached phone number.
 */
package com.jaldezo.qris.sdk.internal.ui.topup

import com.jaldezo.qris.sdk.internal.base.ApSharedFlow
import com.jaldezo.qris.sdk.internal.base.ApViewModel
import com.jaldezo.qris.sdk.internal.data.service.CashInService
import com.jaldezo.qris.sdk.internal.data.storages.Cache
import com.jaldezo.qris.sdk.internal.helpers.ioJob
import com.jaldezo.qris.sdk.internal.helpers.networkCall
import com.jaldezo.qris.sdk.internal.helpers.successResponse
import com.jaldezo.qris.sdk.internal.ui.topup.viewstate.CashInState
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal class CashInTopUpVm(
    private val service: CashInService,
    private val cache: Cache
) : ApViewModel() {

    private val _balancePoliciesState = ApSharedFlow<CashInState>()
    /**
     * Read-only view of the private flow, so screens can collect states but only this view model
     * emits them.
     */
    val balancePoliciesState: SharedFlow<CashInState> = _balancePoliciesState.asSharedFlow()

    fun getBalancePolicies() {
        ioJob {
            networkCall {
                service.getBalancePolicies()
            }.successResponse { body ->
                _balancePoliciesState.emit(CashInState.BalancePoliciesSuccess(
                    body.monthlyIncome, cache.phoneNumber))
            }
        }
    }

}
