/*
 * Lists every state the QR scanner screen can report, each a BaseViewState: an enabled/disabled
 * pair of QrisCpm flags, success results for dynamic and static QR inquiries, and error states
 * that carry display text. Because the interface is sealed, a when over it can cover every case
 * without an else branch.
 */
package com.jaldezo.qris.sdk.internal.ui.scanner.viewstate

import com.jaldezo.qris.sdk.internal.base.BaseViewState
import com.jaldezo.qris.sdk.internal.enums.PaymentMethod
import com.jaldezo.qris.sdk.internal.enums.TierType
import com.jaldezo.qris.sdk.internal.ui.scanner.viewdata.QrData

internal sealed interface QrisScannerState : BaseViewState {
    data object QrisCpmEnabled : QrisScannerState
    data object QrisCpmDisabled : QrisScannerState
    data class GeneralError(val message: String) : QrisScannerState
    /**
     * Unlike the other states, its fields are var, so they can be changed after construction;
     * button defaults to an empty string but may also be null.
     */
    data class ErrorInquiryDynamicExceedLimit(var title: String, var desc: String, var button: String? = "") : QrisScannerState
    /**
     * fundInquiriesPaymentMethodId has no default, so every caller must pass it; discount falls
     * back to 0.0.
     */
    data class InquirySuccessDynamicQr(
        val transactionToken: String? = null,
        val adjustAmountAllowed: Boolean,
        val qrData: QrData,
        val paymentMethods: List<PaymentMethod>? = null,
        val id: Int? = null,
        val createdAt: String? = null,
        val maximumAmount: Double? = null,
        val discount: Double = 0.0,
        val fundInquiriesPaymentMethodId: Int,
    ) : QrisScannerState
    /**
     * Holds the same fields as the dynamic-QR result plus tier, which is CLASSIC when not given.
     */
    data class InquirySuccessStaticQr(
        val transactionToken: String? = null,
        val adjustAmountAllowed: Boolean,
        val qrData: QrData,
        val paymentMethods: List<PaymentMethod>? = null,
        val id: Int? = null,
        val createdAt: String? = null,
        val maximumAmount: Double? = null,
        val discount: Double = 0.0,
        val tier: TierType = TierType.CLASSIC,
        val fundInquiriesPaymentMethodId: Int,
    ) : QrisScannerState
    data class InvalidMerchant(val message: String) : QrisScannerState
    data class InvalidToken(val message: String) : QrisScannerState
}
