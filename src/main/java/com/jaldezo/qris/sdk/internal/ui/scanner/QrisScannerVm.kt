/*
 * Runs the QR payment scanner's network calls on IO jobs and reports each outcome through two
 * shared flows: one for inquiry results and CPM feature states, the other for NFC and tap
 * onboarding UI states. requestCobrandFeatures writes feature switches into the global
 * InternalJaldeZoQris configuration while it reads them, so anything reading that configuration
 * later sees the latest fetch. requestInquiry sends a raw QR string to one of two inquiry
 * endpoints and maps the response to view data. It then splits the result into a static case
 * (amount adjustable) or a dynamic case, and the dynamic case is checked against the maximum
 * amount first. validateQrisTap does no network work and reads only the cache.
 */
package com.jaldezo.qris.sdk.internal.ui.scanner

import com.jaldezo.qris.sdk.internal.InternalJaldeZoQris
import com.jaldezo.qris.sdk.internal.base.ApSharedFlow
import com.jaldezo.qris.sdk.internal.base.ApViewModel
import com.jaldezo.qris.sdk.internal.data.models.ErrorResult
import com.jaldezo.qris.sdk.internal.data.models.response.QrInquiryQrisDto
import com.jaldezo.qris.sdk.internal.data.models.response.QrInquiryResponse
import com.jaldezo.qris.sdk.internal.data.service.ScannerService
import com.jaldezo.qris.sdk.internal.data.storages.Cache
import com.jaldezo.qris.sdk.internal.enums.CobrandFeatures
import com.jaldezo.qris.sdk.internal.enums.TierType
import com.jaldezo.qris.sdk.internal.enums.TipType
import com.jaldezo.qris.sdk.internal.helpers.failureResponse
import com.jaldezo.qris.sdk.internal.helpers.ioJob
import com.jaldezo.qris.sdk.internal.helpers.networkCall
import com.jaldezo.qris.sdk.internal.helpers.successResponse
import com.jaldezo.qris.sdk.internal.helpers.uiJob
import com.jaldezo.qris.sdk.internal.ui.scanner.viewdata.QrData
import com.jaldezo.qris.sdk.internal.ui.scanner.viewdata.QrMerchant
import com.jaldezo.qris.sdk.internal.ui.scanner.viewdata.QrTip
import com.jaldezo.qris.sdk.internal.ui.scanner.viewstate.QrisScannerState
import com.jaldezo.qris.sdk.internal.ui.scanner.viewstate.QrisUIScannerState
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Every network call goes through the scanner service, and the cache is read only for the tap
 * onboarding flag.
 */
internal class QrisScannerVm(
    private val service: ScannerService,
    private val cache: Cache,
) : ApViewModel() {

    /**
     * These mutable flows stay private and collectors get read-only views; inquiry and CPM results
     * go to the first, NFC and tap states to the second.
     */
    private val _qrisScannerInquirySharedFlow = ApSharedFlow<QrisScannerState>()
    private val _qrisScannerUIStateFlow = ApSharedFlow<QrisUIScannerState>()

    val qrisScannerInquirySharedFlow = _qrisScannerInquirySharedFlow.asSharedFlow()
    val qrisScannerUIStateFlow = _qrisScannerUIStateFlow.asSharedFlow()

    fun requestCobrandFeatures() {
        ioJob {
            // networkCall is given false here, while requestInquiry uses its default argument.
            val response = networkCall(false) { service.getCobrandFeatures() }
            response.successResponse { success ->
                InternalJaldeZoQris.configuration.applyVoucherEnable = success.content.isNotEmpty()
                success.content.forEach { data ->
                    val isActive = data.status == "ACTIVE"
                    // Feature codes not matched here are ignored; if a code appears twice, the
                    // later entry wins in the configuration and each entry emits its own state.
                    when(data.featureCode) {
                        "QRIS_CPM" -> {
                            InternalJaldeZoQris.configuration.qrisCpmEnable = isActive
                            // Enabled is emitted only when the feature is active and the user is
                            // eligible; an active feature for an ineligible user still stores true
                            // in the configuration but emits Disabled.
                            if (isActive && InternalJaldeZoQris.configuration.isUserEligibleQrisCpm) _qrisScannerInquirySharedFlow.emit(QrisScannerState.QrisCpmEnabled)
                            else _qrisScannerInquirySharedFlow.emit(QrisScannerState.QrisCpmDisabled)
                        }
                        "VOUCHER" -> {
                            InternalJaldeZoQris.configuration.applyVoucherEnable = isActive
                        }
                        "QRIS_CPM_NFC" -> {
                            InternalJaldeZoQris.configuration.qrisCpmNfcEnable = isActive
                            // This follows the same rule as QRIS_CPM, but the result goes to the
                            // UI flow instead of the inquiry flow.
                            if (isActive && InternalJaldeZoQris.configuration.isUserEligibleQrisCpm) _qrisScannerUIStateFlow.emit(QrisUIScannerState.QrisCpmNfcEnabled)
                            else _qrisScannerUIStateFlow.emit(QrisUIScannerState.QrisCpmNfcDisabled)
                        }
                    }
                }
            }
        }
    }

    fun requestInquiry(rawQr: String) {
        ioJob {
            val response = networkCall {
                // The endpoint is chosen on every call from the multi source of funds visibility
                // at that moment.
                if (CobrandFeatures.MULTI_SOURCE_OF_FUNDS.visibility) {
                    service.inquiryV3(rawQr)
                } else {
                    service.inquiry(rawQr)
                }
            }
            // The failure handler below is chained on the value returned here, so both branches
            // act on the same response.
            val responseSuccess = response.successResponse { qrInquiryResponse ->
                val tier = determineTier(qrInquiryResponse.maximumAmount)
                val qrData = buildQrData(qrInquiryResponse.qrInquiryQrisDto)
                if (qrInquiryResponse.adjustAmountAllowed) {
                    // An adjustable amount takes this path and is emitted without the limit check
                    // the dynamic path applies; a missing fundInquiryId becomes 0.
                    _qrisScannerInquirySharedFlow.emit(
                        QrisScannerState.InquirySuccessStaticQr(
                            transactionToken = qrInquiryResponse.transactionToken,
                            adjustAmountAllowed = qrInquiryResponse.adjustAmountAllowed,
                            qrData = qrData,
                            paymentMethods = qrInquiryResponse.paymentMethods,
                            id = qrInquiryResponse.id,
                            createdAt = qrInquiryResponse.createdAt,
                            maximumAmount = qrInquiryResponse.maximumAmount,
                            tier = tier,
                            fundInquiriesPaymentMethodId = qrInquiryResponse.fundInquiryId ?: 0
                        )
                    )
                } else {
                    handleDynamicQr(qrInquiryResponse, qrData)
                }
            }
            responseSuccess.failureResponse { errorResult: ErrorResult ->
                if (errorResult.message == "merchant is not allowed"){
                    _qrisScannerInquirySharedFlow.emit(
                        QrisScannerState.InvalidMerchant(message = errorResult.message)
                    )
                }else{
                    _qrisScannerInquirySharedFlow.emit(
                        QrisScannerState.GeneralError(message = errorResult.message)
                    )
                }
            }
        }
    }

    private suspend fun handleDynamicQr(dto: QrInquiryResponse, qrData: QrData) {
        // The state is built first so the limit check reads the same amount and maximum that would
        // be emitted.
        val dynamicQr = QrisScannerState.InquirySuccessDynamicQr(
            transactionToken = dto.transactionToken,
            adjustAmountAllowed = dto.adjustAmountAllowed,
            qrData = qrData,
            paymentMethods = dto.paymentMethods,
            id = dto.id,
            createdAt = dto.createdAt,
            maximumAmount = dto.maximumAmount,
            fundInquiriesPaymentMethodId = dto.fundInquiryId ?: 0
        )

        // Without a maximumAmount there is no limit to exceed. The comparison is
        // strict, so an amount equal to the maximum is allowed.
        val isExceeded = dynamicQr.qrData.transactionAmount > (dynamicQr.maximumAmount ?: Double.MAX_VALUE)

        if (isExceeded){
            // The text depends only on whether the maximum is exactly 2,000,000; an exceeded
            // maximum of 5,000,000, for example, shows the 10,000,000 text.
            val message = if (dynamicQr.maximumAmount == 2000000.toDouble()){
                "Limit transaksi user Classic maksimal Rp 2.000.000, upgrade dulu ke User Preferred yuk"
            }else{
                "Limit transaksi QRIS, maksimal Rp 10.000.000"
            }

            _qrisScannerInquirySharedFlow.emit(QrisScannerState.ErrorInquiryDynamicExceedLimit(
                title = "Melebihi Limit",
                desc = message
            ))
        }else{
            _qrisScannerInquirySharedFlow.emit(dynamicQr)
        }
    }

    // A maximum amount of exactly 2,000,000 identifies a Classic user.
    private fun determineTier(d: Double?): TierType {
        // A null maximum never equals 2,000,000, so it yields PREFERRED, as does 2,000,000.01.
        return if (d == 2_000_000.toDouble()) {
            TierType.CLASSIC
        } else {
            TierType.PREFERRED
        }
    }

    /**
     * Missing merchant fields become empty strings, and a missing tip becomes zero amount and
     * percentage with type NONE, so this view data holds no nulls for them.
     */
    private fun buildQrData(qrInquiryQrisDto: QrInquiryQrisDto): QrData {
        return QrData(
            transactionAmount = qrInquiryQrisDto.transactionAmount,
            merchant = QrMerchant(
                merchantCity = qrInquiryQrisDto.merchant?.merchantCity ?: "",
                merchantName = qrInquiryQrisDto.merchant?.merchantName ?: "",
                merchantId = qrInquiryQrisDto.merchant?.merchantId ?: "",
                acquirerNns = qrInquiryQrisDto.merchant?.acquirerNns ?: "",
                postalCode = qrInquiryQrisDto.merchant?.postalCode ?: "",
                countryCode = qrInquiryQrisDto.merchant?.countryCode ?: "",
                mpan = qrInquiryQrisDto.merchant?.mpan ?: "",
                acquirerName = qrInquiryQrisDto.merchant?.acquirerName ?: ""
            ),
            tip = QrTip(
                amount = qrInquiryQrisDto.tip?.amount ?: 0.0,
                percentage = qrInquiryQrisDto.tip?.percentage ?: 0.0,
                type= qrInquiryQrisDto.tip?.type ?: TipType.NONE,
            )
        )
    }

    /**
     * This uses a UI job rather than IO and makes no network call, and the result goes to the UI
     * flow.
     */
    fun validateQrisTap() = uiJob {
        if (cache.qrisTapOnboarded) {
            _qrisScannerUIStateFlow.emit(QrisUIScannerState.QrisTapAlreadyOnboard)
        } else {
            _qrisScannerUIStateFlow.emit(QrisUIScannerState.QrisTapNeedOnboard)
        }
    }
}
