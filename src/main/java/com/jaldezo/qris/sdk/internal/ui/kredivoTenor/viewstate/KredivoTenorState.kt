/*
 * Models tenor loading as three view states: failure, connection error, or success with the option
 * list.
 */
package com.jaldezo.qris.sdk.internal.ui.kredivoTenor.viewstate

import com.jaldezo.qris.sdk.internal.base.BaseViewState
import com.jaldezo.qris.sdk.internal.ui.kredivoTenor.viewdata.KredivoTenorViewdata

/**
 * Sealed, so an exhaustive when over it needs no else branch.
 */
internal sealed interface KredivoTenorState : BaseViewState {
    data object TenorFailed : KredivoTenorState
    data object TenorConnectionError : KredivoTenorState
    data class TenorSuccess(val data : List<KredivoTenorViewdata>) : KredivoTenorState

}
