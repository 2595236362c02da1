/*
 * Parcelable screen model for one voucher in the apply-voucher list, built from a response
 * ApplyVoucherItem through the factory. Selection state (isSelected, countSelected, cashbackInfo)
 * is mutable so the UI can change it after mapping.
 */
package com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.viewdata

import android.os.Parcelable
import com.jaldezo.qris.sdk.internal.data.models.response.ApplyVoucherItem
import com.jaldezo.qris.sdk.internal.data.models.response.BenefitType
import com.jaldezo.qris.sdk.internal.enums.PaymentMethod
import kotlinx.parcelize.Parcelize

@Parcelize
data class ApplyVoucherViewData(
    val id: Int,
    val couponCode: String,
    val benefitType: BenefitType,
    val title: String,
    val description: String,
    val termAndCondition: String,
    val redemptionValue: Double,
    val redemptionValueFormatted: String,
    val maxRedemptionInfo: String,
    val minTransactionInfo: String,
    val notEligibleInfo: String? = null,
    var cashbackInfo: String? = "",
    var countSelected:Int? = 0,
    var isSelected: Boolean = false,
    var imageThumbnail: String,
    var paymentMethodInfo: List<PaymentMethod>
) : Parcelable {
    companion object {
        /**
         * Missing fields become defaults: id -999, benefitType DISCOUNT, redemptionValue 0.0, text
         * fields "". notEligibleInfo also becomes "", not null. imageUrl fills imageThumbnail, and
         * paymentMethodInfo is passed as it is. cashbackInfo, countSelected and isSelected keep
         * the constructor defaults "", 0 and false.
         */
        fun from(source: ApplyVoucherItem) =
            ApplyVoucherViewData(
                id = source.id ?: -999,
                couponCode = source.couponCode ?: "",
                benefitType = source.benefitType?: BenefitType.DISCOUNT,
                title = source.title ?: "",
                description = source.description ?: "",
                termAndCondition = source.termAndCondition ?: "",
                redemptionValue = source.redemptionValue?.toDouble() ?: 0.0,
                redemptionValueFormatted = source.redemptionValueFormatted ?: "",
                maxRedemptionInfo = source.maxRedemptionInfo ?: "",
                minTransactionInfo = source.minTransactionInfo ?: "",
                imageThumbnail = source.imageUrl ?: "",
                paymentMethodInfo = source.paymentMethodInfo,
                notEligibleInfo = source.notEligibleInfo ?: ""
            )
    }
}
