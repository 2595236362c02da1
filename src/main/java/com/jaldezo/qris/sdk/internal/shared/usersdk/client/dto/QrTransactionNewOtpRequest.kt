/*
 * Holds a QR transaction's amounts, payments and optional promotions as a Parcelable object.
 */
package com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto

import android.os.Parcelable
import androidx.annotation.Keep
import com.jaldezo.qris.sdk.internal.data.models.request.Payments
import com.jaldezo.qris.sdk.internal.data.models.request.PromotionCouponCode
import kotlinx.parcelize.Parcelize

/**
 * Only payments must be supplied; tipAmount and amount default to 0.0 yet accept null.
 */
@Keep
@Parcelize
data class QrTransactionNewOtpRequest(
    var tipAmount: Double? = 0.0,
    var amount: Double? = 0.0,
    var payments: List<Payments>,
    var promotions: List<PromotionCouponCode>? = null,
) : Parcelable
