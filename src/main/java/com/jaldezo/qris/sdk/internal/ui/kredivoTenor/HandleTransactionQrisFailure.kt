/*
 * Turns an ErrorResult from a failed QRIS transaction request into one UI state. With no details
 * it reports a plain failure; otherwise the first detail's code picks the state, and that code's
 * retry data shapes the PIN messages. Every state goes to _confirmationSharedFlow except token
 * expiry, which goes to _transactionDetailViewState.
 */
package com.jaldezo.qris.sdk.internal.ui.kredivoTenor

import com.jaldezo.qris.sdk.internal.data.models.ErrorResult
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.ConfirmationState
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.TransactionDetailHistoryState

internal suspend fun KredivoTenorVm.handleTransactionQrisFailure(result: ErrorResult) {
    when {
        // With no details there is no code to inspect, so only the top-level message is shown.
        result.details.isNullOrEmpty() -> _confirmationSharedFlow.emit(
            ConfirmationState.QrisTransactionFailed(
                result.message
            )
        )

        else -> {
            // Only the first detail is examined, and any later details are ignored.
            val error = result.details?.firstOrNull()?.code!!
            val retryIn =
                result.getAdditionalDataValue(error, "retryIn")
            // retryIn is cut to whole minutes by integer division, so "300" gives 5 and "90" gives
            // 1. When it is absent, the lock message falls back to 5 minutes.
            val retryInMinutes = retryIn?.toInt()?.div(60) ?: 5
            // retryCount stays a string: the hyphen-style PIN code compares it as text, while the
            // underscore-style code parses it to an Int.
            val retryCount = result.getAdditionalDataValue(error, "retryCount")
            // Lock codes are matched in both underscore and hyphen spellings, and any unlisted
            // code shows the server message as a generic confirmation error.
            when (error) {
                "TransactionTokenExpired" -> _transactionDetailViewState.emit(
                    TransactionDetailHistoryState.TransactionTokenExpired
                )

                "PIN-NOT-MATCH" -> when {
                    // The hyphen-style code matches only the exact strings "1" and "2", so a count
                    // of "3" falls to the generic confirmation error rather than a lock message.
                    retryCount == "1" -> _confirmationSharedFlow.emit(
                        ConfirmationState.ErrorPinNotMatch(
                            "PIN yang kamu masukkan salah"
                        )
                    )

                    retryCount == "2" -> _confirmationSharedFlow.emit(
                        ConfirmationState.ErrorPinNotMatch(
                            "PIN salah, kamu punya kesempatan 1 kali lagi!"
                        )
                    )

                    else -> _confirmationSharedFlow.emit(
                        ConfirmationState.ErrorConfirmation(
                            result.message
                        )
                    )
                }

                "PIN_NOT_MATCH" -> when (retryCount?.let { it.toInt().mod(3) }) {
                    // The underscore-style code takes retryCount modulo 3, so 4 acts like 1 and 5
                    // like 2. If retryCount is absent, a generic confirmation error is sent.
                    1 -> _confirmationSharedFlow.emit(ConfirmationState.ErrorPinNotMatch("PIN yang kamu masukkan salah"))
                    2 -> _confirmationSharedFlow.emit(ConfirmationState.ErrorPinNotMatch("PIN salah, kamu punya kesempatan 1 kali lagi!"))
                    // A remainder of 0, such as a count of 3 or 6, reports a temporary lock using
                    // retryInMinutes.
                    0 -> _confirmationSharedFlow.emit(
                        ConfirmationState.ErrorPinTemporaryLock(
                            "Kamu sudah 3 kali salah PIN. Coba kembali setelah $retryInMinutes menit"
                        )
                    )

                    else -> _confirmationSharedFlow.emit(
                        ConfirmationState.ErrorConfirmation(
                            result.message
                        )
                    )
                }

                "PIN_SUBMIT_PERMANENT_LOCK", "PIN-SUBMIT-PERMANENT-LOCK" -> _confirmationSharedFlow.emit(
                    ConfirmationState.ErrorPinPermanentLock(result.message)
                )

                "PIN_SUBMIT_TEMPORARY_LOCK", "PIN-SUBMIT-TEMPORARY-LOCK" -> _confirmationSharedFlow.emit(
                    ConfirmationState.ErrorPinTemporaryLock("Kamu sudah 3 kali salah PIN. Coba kembali setelah $retryInMinutes menit")
                )

                "OTP-REQUEST-LOCK" -> _confirmationSharedFlow.emit(ConfirmationState.ErrorOtpLock(result.message))

                else -> _confirmationSharedFlow.emit(ConfirmationState.ErrorConfirmation(result.message))
            }
        }
    }
}
