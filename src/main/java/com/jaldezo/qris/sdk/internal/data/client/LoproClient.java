/*
 * Retrofit interface for coupons: a paged inquiry listing vouchers for a merchant and price, and a
 * POST that redeems a voucher code. Both are suspending calls returning a Response.
 */
package com.jaldezo.qris.sdk.internal.data.client;

import com.jaldezo.qris.sdk.internal.data.models.request.RedeemVoucherCodeRequest;
import com.jaldezo.qris.sdk.internal.data.models.response.ApplyVoucherItem;
import com.jaldezo.qris.sdk.internal.data.models.response.RedeemVoucherCodeResponse;
import com.jaldezo.qris.sdk.internal.enums.PaymentMethod;
import com.jaldezo.qris.sdk.internal.helpers.Pagination;
import retrofit2.http.Body;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.Response;

public interface LoproClient {

    /**
     * page and size are primitives and always sent; null String filters are left out of the query,
     * and paymentMethod becomes text through Retrofit's string converter, which by default uses
     * toString().
     */
    @GET("/promotion-service/me/coupons/inquiry")
    public abstract Object getApplyVoucherInquiry(@Query("page") int page, @Query("size") int size,
                                                  @Query("merchantId") String merchantId, @Query("nns") String nns, @Query("totalPrice") String totalPrice,
                                                  @Query("couponInquiryType") String couponInquiryType, @Query("paymentMethod") PaymentMethod paymentMethod,
                                                  Continuation<? super Response<Pagination<ApplyVoucherItem>>> continuation);

    @POST("/promotion-service/me/coupons/redeem")
    public abstract Object redeemVoucherCode(@Body RedeemVoucherCodeRequest redeemVoucherCodeRequest, Continuation<? super Response<RedeemVoucherCodeResponse>> continuation);

}
