/*
 * Lists vouchers that cannot be applied, with no selection; the only action is a detail tap
 * reported to the listener with the voucher itself. Each row shows the same title, logo, limits
 * and payment badges as an eligible card, plus a footer built from notEligibleInfo. addData
 * appends and redraws everything. refreshData replaces the whole list and clearData empties it,
 * both using range notifications computed from the size before clearing.
 */
package com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.component

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.databinding.QrisComponentApplyVoucherNotEligibleCardBinding
import com.jaldezo.qris.sdk.internal.enums.PaymentMethod
import com.jaldezo.qris.sdk.internal.helpers.setImageFromUrl
import com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.viewdata.ApplyVoucherViewData

internal class ApplyVoucherNotEligibleAdapter(
    private val context: Context
) : RecyclerView.Adapter<ApplyVoucherNotEligibleAdapter.LoproApplyVoucherEligibleViewHolder>() {

    private var notEligibleVoucherClickListener: NotEligibleVoucherClickListener? = null
    private val _voucherList = mutableListOf<ApplyVoucherViewData>()
    val voucherList: List<ApplyVoucherViewData> get() = _voucherList
    /**
     * Used to capture the old count before clearing, because it reads 0 afterwards.
     */
    val dataSize get() = voucherList.size

    inner class LoproApplyVoucherEligibleViewHolder(
        val binding: QrisComponentApplyVoucherNotEligibleCardBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LoproApplyVoucherEligibleViewHolder {

        val binding = QrisComponentApplyVoucherNotEligibleCardBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return LoproApplyVoucherEligibleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LoproApplyVoucherEligibleViewHolder, position: Int) {

        val applyVoucher = _voucherList[position]

        holder.binding.apply {

            tvTitleVoucher.text = applyVoucher.title

            ivLogo.setImageFromUrl(
                url = applyVoucher.imageThumbnail,
                placeholderResId = R.drawable.jaldezo_sdk_ic_logo_blue
            )

            tvMaxCashbackInfo.text = applyVoucher.maxRedemptionInfo
            tvMinTrxInfo.text = applyVoucher.minTransactionInfo

            cardApNotEli.isVisible =
                applyVoucher.paymentMethodInfo.contains(PaymentMethod.BALANCE)

            cardPlNotEli.isVisible =
                applyVoucher.paymentMethodInfo.contains(PaymentMethod.PAYLATER)

            // Passes the voucher object directly, unlike the eligible adapter, which passes a
            // list.
            tvInfo.setOnClickListener {
                notEligibleVoucherClickListener?.onDetailClick(
                    position,
                    applyVoucher
                )
            }

            // The footer is filled only when notEligibleInfo is present; when it is null, this
            // bind leaves the footer text as it was.
            applyVoucher.notEligibleInfo?.run {
                llLoproVoucherFooterInfo.setText(
                    holder.binding.root.context.getString(
                        R.string.jaldezo_sdk_lopro_apply_voucher_not_eligible_footer_info,
                        applyVoucher.notEligibleInfo
                    )
                )
            }
        }
    }

    override fun getItemCount() = _voucherList.size

    fun addData(newDataList: List<ApplyVoucherViewData>) {
        // Appends, so repeated calls accumulate pages.
        _voucherList.addAll(newDataList)

        Log.d("DEBUG", "Voucher List \n$_voucherList")

        notifyDataSetChanged()
    }

    fun refreshData(newDataList: List<ApplyVoucherViewData>) {
        // With 5 old and 3 new items this reports a removal of 0 to 5, then an insertion of 0 to
        // 3.
        val lastPosition = dataSize
        _voucherList.clear()
        notifyItemRangeRemoved(0, lastPosition)

        _voucherList.addAll(newDataList)

        notifyItemRangeInserted(0, dataSize)
    }

    /**
     * The size is captured before clearing so the removal range covers every old row.
     */
    fun clearData() {
        val lastPosition = dataSize
        _voucherList.clear()

        notifyItemRangeRemoved(0, lastPosition)
    }

    fun setOnItemClickListener(listener: NotEligibleVoucherClickListener) {
        notEligibleVoucherClickListener = listener
    }

    /**
     * Only detail taps are reported.
     */
    interface NotEligibleVoucherClickListener {
        fun onDetailClick(position: Int, voucher: ApplyVoucherViewData)
    }
}
