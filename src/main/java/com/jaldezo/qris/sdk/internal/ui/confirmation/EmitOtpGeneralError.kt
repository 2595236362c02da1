/*
 * Emits the OTP general-error state on the confirmation shared flow, carrying the message from the
 * given ErrorResult.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

import com.jaldezo.qris.sdk.internal.data.models.ErrorResult
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.ConfirmationState

internal suspend fun ConfirmationVm.emitOtpGeneralError(result: ErrorResult) {
    _confirmationSharedFlow.emit(
        ConfirmationState.ErrorOtpGeneralError((result.message))
    )
}
