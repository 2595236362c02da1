package com.jaldezo.qris.sdk.internal.ui.scanner.viewstate

import com.jaldezo.qris.sdk.internal.base.BaseViewState

/**
 * Screen states of the scanner that are not inquiry results: where the Tap button leads, and
 * whether it is shown.
 */
internal sealed interface QrisUIScannerState : BaseViewState {
    data object QrisTapAlreadyOnboard : QrisUIScannerState
    data object QrisTapNeedOnboard : QrisUIScannerState
    data object QrisCpmNfcEnabled : QrisUIScannerState
    data object QrisCpmNfcDisabled : QrisUIScannerState
}
