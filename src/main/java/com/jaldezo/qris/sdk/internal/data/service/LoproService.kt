/*
 * Fetches one page of vouchers that can apply to a purchase and redeems a voucher code, returning
 * each Retrofit Response unchanged.
 */
package com.jaldezo.qris.sdk.internal.data.service

import com.jaldezo.qris.sdk.internal.data.client.LoproClient
import com.jaldezo.qris.sdk.internal.data.models.request.RedeemVoucherCodeRequest
import com.jaldezo.qris.sdk.internal.data.models.request.VoucherInquiryRequest
import com.jaldezo.qris.sdk.internal.data.models.response.ApplyVoucherItem
import com.jaldezo.qris.sdk.internal.data.models.response.RedeemVoucherCodeResponse
import com.jaldezo.qris.sdk.internal.helpers.Pagination
import retrofit2.Response

/**
 * Thin wrapper over LoproClient; the inquiry request is spread into the client's query values.
 */
class LoproService(private val client: LoproClient) {

    /**
     * totalPrice is turned into text with toString, and couponInquiryType is sent as its enum
     * name. A null couponInquiryType stays null instead of becoming text.
     */
    suspend fun getApplyVoucherInquiry(request: VoucherInquiryRequest): Response<Pagination<ApplyVoucherItem>> =
        client.getApplyVoucherInquiry(
            request.page,
            request.size,
            request.merchantId,
            request.nns,
            request.totalPrice.toString(),
            request.couponInquiryType?.name,
            request.paymentMethod
        )

    /**
     * Unlike the inquiry, the redeem request goes to the client whole.
     */
    suspend fun createRedeemVoucherCode(request: RedeemVoucherCodeRequest): Response<RedeemVoucherCodeResponse> =
        client.redeemVoucherCode(request)
}
