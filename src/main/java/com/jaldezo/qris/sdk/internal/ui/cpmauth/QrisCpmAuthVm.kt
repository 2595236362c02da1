/*
 * Sends the entered PIN and CPM type as a QR generation request on an IO coroutine. It turns the
 * result into one CpmAuthViewState, published on a shared flow for the screen to collect. A
 * success carries the QR content and id. A failure is classified by the code of its first error
 * detail, with the retryIn and retryCount values stored under that code in the additional data.
 * The Indonesian PIN warnings and lock text are built here rather than taken from the server.
 */
package com.jaldezo.qris.sdk.internal.ui.cpmauth

import com.jaldezo.qris.sdk.internal.base.ApSharedFlow
import com.jaldezo.qris.sdk.internal.base.ApViewModel
import com.jaldezo.qris.sdk.internal.data.models.request.CpmType
import com.jaldezo.qris.sdk.internal.data.models.request.QrFeature
import com.jaldezo.qris.sdk.internal.data.models.request.QrisCpmRequest
import com.jaldezo.qris.sdk.internal.data.service.CpmService
import com.jaldezo.qris.sdk.internal.helpers.failureResponse
import com.jaldezo.qris.sdk.internal.helpers.ioJob
import com.jaldezo.qris.sdk.internal.helpers.networkCall
import com.jaldezo.qris.sdk.internal.helpers.successResponse
import com.jaldezo.qris.sdk.internal.ui.cpmauth.viewstate.CpmAuthViewState
import kotlinx.coroutines.flow.asSharedFlow

internal class QrisCpmAuthVm(private val service: CpmService) : ApViewModel() {

    /**
     * Only this class emits; collectors get the read-only view below.
     */
    private val _generateQrStringSharedFlow = ApSharedFlow<CpmAuthViewState>()
    val generateQrStringSharedFlow = _generateQrStringSharedFlow.asSharedFlow()

    /**
     * Returns at once; the outcome arrives later as a state on generateQrStringSharedFlow.
     */
    fun generateQris(pin: String, cpmType: CpmType) {
        ioJob {
            val result = networkCall {
                service.generateQrisCpm(QrisCpmRequest(cpmType, pin, QrFeature.CPM))
            }

            // A missing qrContent becomes an empty string, but a response without an id throws at
            // the !! assertion.
            result.successResponse { response ->
                _generateQrStringSharedFlow.emit(
                    CpmAuthViewState.GenerateSuccess(
                        response.qrContent.orEmpty(),
                        response.id!!,
                    )
                )
            }.failureResponse { errorResult ->
                val code = errorResult.details?.firstOrNull()?.code.orEmpty()

                // retryIn is given in seconds; shown to the user in minutes
                val tmp = errorResult.getAdditionalDataValue(code, RETRY_IN)?.toInt()
                // Integer division truncates: retryIn "300" gives 5, "90" gives 1 and "30" gives
                // 0. A missing value falls back to 5 minutes.
                val time = tmp?.let { it / 60 } ?: 5

                // Kept as text: the hyphenated PIN code compares it as a string, while the
                // underscored one parses it.
                val retryCount = errorResult.getAdditionalDataValue(code, RETRY_COUNT)
                // Hyphenated and underscored spellings are separate branches. An error with no
                // details yields an empty code and lands in the final else.
                when (code) {
                    "TransactionTokenExpired" -> {
                        _generateQrStringSharedFlow.emit(CpmAuthViewState.TransactionTokenExpired)
                    }
                    "PIN-NOT-MATCH" -> {
                        // Only "1" and "2" give warnings here. A count of "3" or more, or none at
                        // all, shows the server message, never a lock.
                        when (retryCount) {
                            "1" -> {
                                _generateQrStringSharedFlow.emit(CpmAuthViewState.ErrorPinNotMatch("PIN yang kamu masukkan salah"))
                            }
                            "2" -> {
                                _generateQrStringSharedFlow.emit(CpmAuthViewState.ErrorPinNotMatch("PIN salah, kamu punya kesempatan 1 kali lagi!"))
                            }
                            else -> {
                                _generateQrStringSharedFlow.emit(CpmAuthViewState.GenerateError(errorResult.message))
                            }
                        }
                    }
                    "PIN_NOT_MATCH" -> {
                        // Attempts cycle in threes: 1 and 4 show the first warning, 2 and 5 the
                        // last-chance warning, 3 and 6 the lock. A null count shows the server message.
                        when (retryCount?.toInt()?.mod(3)) {
                            1 -> {
                                _generateQrStringSharedFlow.emit(CpmAuthViewState.ErrorPinNotMatch("PIN yang kamu masukkan salah"))
                            }
                            2 -> {
                                _generateQrStringSharedFlow.emit(CpmAuthViewState.ErrorPinNotMatch("PIN salah, kamu punya kesempatan 1 kali lagi!"))
                            }
                            // A count of "0" also lands here, because 0 mod 3 is 0, and shows the
                            // lock with the minutes computed above.
                            0 -> {
                                _generateQrStringSharedFlow.emit(CpmAuthViewState.ErrorPinTemporaryLock("Kamu sudah 3 kali salah PIN. Coba kembali setelah $time menit"))
                            }
                            else -> {
                                _generateQrStringSharedFlow.emit(CpmAuthViewState.GenerateError(errorResult.message))
                            }
                        }
                    }
                    "PIN_SUBMIT_TEMPORARY_LOCK", "PIN-SUBMIT-TEMPORARY-LOCK" -> {
                        // Both spellings share the lock text with the computed minutes, whatever
                        // the retry count.
                        _generateQrStringSharedFlow.emit(CpmAuthViewState.ErrorPinTemporaryLock("Kamu sudah 3 kali salah PIN. Coba kembali setelah $time menit"))
                    }
                    "PIN_SUBMIT_PERMANENT_LOCK", "PIN-SUBMIT-PERMANENT-LOCK" -> {
                        // A permanent lock passes the server's own message through unchanged.
                        _generateQrStringSharedFlow.emit(CpmAuthViewState.ErrorPinPermanentLock(errorResult.message))
                    }
                    else -> {
                        // An unrecognised code emits an empty message instead of the server's
                        // text.
                        _generateQrStringSharedFlow.emit(CpmAuthViewState.GenerateError(""))
                    }
                }
            }
        }
    }

    /**
     * Keys read from the additional data stored under each error code.
     */
    companion object {
        const val RETRY_IN = "retryIn"
        const val RETRY_COUNT = "retryCount"
    }
}
