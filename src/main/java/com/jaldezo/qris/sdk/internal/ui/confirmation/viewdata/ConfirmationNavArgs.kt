/*
 * Bundles the merchant, tip choice, amounts, discount, token, inquiry ids and an optional voucher
 * into one mutable value that can be written into a Parcel.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation.viewdata

import android.os.Parcelable
import com.jaldezo.qris.sdk.internal.enums.TipType
import com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.viewdata.ApplyVoucherViewData
import com.jaldezo.qris.sdk.internal.ui.scanner.viewdata.QrMerchant
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code from these constructor properties, so every property type
 * must be one it can write; selectedVoucher may be null.
 */
@Parcelize
data class ConfirmationNavArgs(
    var qrMerchant: QrMerchant,
    var tipType: TipType,
    var tipAmount: Double,
    var tipPercentage: Double,
    var transactionAmount: Double,
    var discount: Double,
    var transactionToken: String,
    var inquiryId: Int,
    var createdAt: String,
    var fundInquiriesPaymentMethodId: Int,
    var selectedVoucher: ApplyVoucherViewData?
) : Parcelable
