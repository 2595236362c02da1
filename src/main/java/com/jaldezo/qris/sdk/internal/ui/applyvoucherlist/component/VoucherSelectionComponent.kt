/*
 * Custom FrameLayout that shows the "apply voucher" row on a payment screen and changes it to a
 * summary once a voucher is chosen. The constructor reads the two optional XML text attributes,
 * inflates the binding and attaches its root. setupApplyVoucherComponent then shows or hides the
 * tappable row from the VOUCHER cobrand flag. onClick wires taps, and showSelectedVoucherInfo
 * switches between the picked-voucher state and the default state.
 */
package com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.databinding.QrisComponentVoucherSelectionBinding
import com.jaldezo.qris.sdk.internal.data.models.response.BenefitType
import com.jaldezo.qris.sdk.internal.enums.CobrandFeatures
import com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.viewdata.ApplyVoucherViewData

class VoucherSelectionComponent(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {

    /**
     * Assigned once in init and used by every method; it holds the inflated layout attached by
     * addView.
     */
    private var binding: QrisComponentVoucherSelectionBinding
    /**
     * Used when the XML omits textCashbackInfo; only the constructor reads it.
     */
    private var cashbackInfo = "Pakai Promo"
    private var totalVoucherUsed = ""


    init {
        attrs.let { attributeSet ->
            val typedArray = context.obtainStyledAttributes(
                attributeSet,
                R.styleable.JaldezoSdkCompApplyVoucher,
                0,0)

            // Missing attributes fall back to the same defaults as the field initialisers.
            cashbackInfo = typedArray.getString(R.styleable.JaldezoSdkCompApplyVoucher_textCashbackInfo)?:"Pakai Promo"
            totalVoucherUsed = typedArray.getString(R.styleable.JaldezoSdkCompApplyVoucher_textTotalVoucherUsed)?:""
            // Recycled right after both reads, so the TypedArray cannot be used after this point.
            typedArray.recycle()
        }

        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated without a parent, so it only joins the view tree through addView below.
        binding = QrisComponentVoucherSelectionBinding.inflate(layoutInflater)
        binding.layoutApplyVoucher.visibility = View.VISIBLE
        binding.ivVoucher.setImageResource(R.drawable.jaldezo_sdk_ic_voucher)
        // The voucher count stays hidden until showSelectedVoucherInfo receives non-null data.
        binding.tvTotalVoucherUsed.visibility = View.GONE
        binding.tvCashbackInfo.text = cashbackInfo
        binding.tvTotalVoucherUsed.text = totalVoucherUsed
        addView(binding.root)
    }

    private fun initComponent() {
        if (CobrandFeatures.VOUCHER.visibility) {
            showComponent(true)
        } else {
            showComponent(false)
        }
    }

    /**
     * Both the divider and the clickable row always change visibility together.
     */
    private fun showComponent(isShow: Boolean) {
        if (isShow) {
            binding.viewDividerBottom.visibility = View.VISIBLE
            binding.applyVoucherJaldezo.visibility = View.VISIBLE
        } else {
            binding.viewDividerBottom.visibility = View.GONE
            binding.applyVoucherJaldezo.visibility = View.GONE
        }
    }
    /**
     * Replaces any earlier listener; only the applyVoucherJaldezo view responds to taps.
     */
    fun onClick(callback: () -> Unit) {
        binding.applyVoucherJaldezo.setOnClickListener { callback() }
    }

    /**
     * Until this is called, the row and divider keep the visibility set in the layout file.
     */
    fun setupApplyVoucherComponent()
    {
        initComponent()
    }

    fun showSelectedVoucherInfo(data: ApplyVoucherViewData?) {
        if (data != null) {
            // The when has no else branch, so it must cover every BenefitType value; a new enum
            // value would need a branch here.
            val cashbackInfo = when(data.benefitType)
            {
                BenefitType.BALANCE -> resources.getString(R.string.jaldezo_sdk_lopro_voucher_cashback_balance, data.redemptionValueFormatted)
                BenefitType.POINT -> resources.getString(R.string.jaldezo_sdk_lopro_voucher_cashback_point, data.redemptionValueFormatted)
                BenefitType.DISCOUNT -> resources.getString(R.string.jaldezo_sdk_lopro_voucher_discount, data.redemptionValueFormatted)
            }

            binding.ivVoucher.setImageResource(R.drawable.jaldezo_sdk_ic_checkmark_blue_circle)
            binding.tvCashbackInfo.text = cashbackInfo
            binding.tvTotalVoucherUsed.visibility = View.VISIBLE
            // The count is always 1, so only one selected voucher is ever reported.
            binding.tvTotalVoucherUsed.text = resources.getString(R.string.jaldezo_sdk_lopro_total_selected_voucher, 1)
        }else{
            binding.ivVoucher.setImageResource(R.drawable.jaldezo_sdk_ic_voucher)
            binding.tvCashbackInfo.text = resources.getString(R.string.jaldezo_sdk_apply_voucher_title)
            binding.tvTotalVoucherUsed.visibility = View.GONE
        }
    }

}
