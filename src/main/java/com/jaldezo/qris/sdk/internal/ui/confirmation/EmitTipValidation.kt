/*
 * Maps a tip type to the tip input state emitted on the UI shared flow. It shows either the
 * nominal tip view or the percentage tip view, or hides the nominal view.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

import com.jaldezo.qris.sdk.internal.enums.TipType
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.UIConfirmationState

internal suspend fun ConfirmationVm.emitTipValidation(type: TipType) {
    when (type) {
        // NONE is the only case that emits isShown = false.
        TipType.NONE -> {
            _uiConfirmationSharedFlow.emit(
                UIConfirmationState.TipValidationNominal(
                    isShown = false
                )
            )
        }

        TipType.PERCENTAGE -> {
            _uiConfirmationSharedFlow.emit(UIConfirmationState.TipValidationPercentage(true))
        }

        else -> {
            // Every TipType other than NONE and PERCENTAGE shows the nominal tip view.
            _uiConfirmationSharedFlow.emit(UIConfirmationState.TipValidationNominal(true))
        }
    }
}
