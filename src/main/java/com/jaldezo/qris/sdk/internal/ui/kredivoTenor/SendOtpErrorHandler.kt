/*
 * Turns a failed OTP send into an ErrorOtpGeneralError state that carries the error's message and
 * emits it on the view model's confirmation flow.
 */
package com.jaldezo.qris.sdk.internal.ui.kredivoTenor

import com.jaldezo.qris.sdk.internal.data.models.ErrorResult
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.ConfirmationState

internal class SendOtpErrorHandler(
    private val vm: KredivoTenorVm
) {

    suspend operator fun invoke(result: ErrorResult) {
        vm._confirmationSharedFlow.emit(
            ConfirmationState.ErrorOtpGeneralError(
                message = result.message
            )
        )
    }

}
