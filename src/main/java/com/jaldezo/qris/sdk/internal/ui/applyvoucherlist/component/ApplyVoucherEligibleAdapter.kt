/*
 * Shows the vouchers that can be applied and lets the user pick at most one. addData appends a
 * page, moves any preselected voucher to the top, marks it selected, seeds the checked list with
 * it, and tells the listener whether more pages remain. Taps on a card or its checkbox only report
 * to the listener's onItemClick with the current checked list. Selection itself changes through
 * onCheckBoxChecked, which updates both the items' isSelected flags and _checkedVoucherList and
 * refreshes the affected rows. getBottomBarBtnPrimaryProperties reads that same state to pick the
 * action button's label and style.
 */
package com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.component

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.databinding.QrisComponentApplyVoucherEligibleCardBinding
import com.jaldezo.qris.sdk.internal.enums.ButtonStyle
import com.jaldezo.qris.sdk.internal.enums.ButtonType
import com.jaldezo.qris.sdk.internal.enums.PaymentMethod
import com.jaldezo.qris.sdk.internal.helpers.setImageFromUrl
import com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.viewdata.ApplyVoucherViewData

internal class ApplyVoucherEligibleAdapter(
    private val context: Context
) : RecyclerView.Adapter<ApplyVoucherEligibleAdapter.LoproApplyVoucherEligibleViewHolder>() {

    /**
     * Set through setOnItemClickListener; while it is null, taps and load completion are silently
     * dropped.
     */
    private var eligibleVoucherClickListener: EligibleVoucherClickListener? = null

    private val _voucherList = mutableListOf<ApplyVoucherViewData>()
    val voucherList: List<ApplyVoucherViewData> get() = _voucherList

    /**
     * Holds at most one voucher in the shown flows: addData clears it before adding the
     * preselected one, and onCheckBoxChecked removes the old choice before adding a new one.
     */
    private val _checkedVoucherList = mutableListOf<ApplyVoucherViewData>()
    val checkedVoucherList: List<ApplyVoucherViewData> get() = _checkedVoucherList

    data class BottomBarBtnPrimaryProperties(
        var label: String,
        var type: ButtonType,
        var style: ButtonStyle
    )

    inner class LoproApplyVoucherEligibleViewHolder(
        val binding: QrisComponentApplyVoucherEligibleCardBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LoproApplyVoucherEligibleViewHolder {

        val binding = QrisComponentApplyVoucherEligibleCardBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )

        return LoproApplyVoucherEligibleViewHolder(binding)
    }

    /**
     * Counts the checked list, not the isSelected flags, so both must be kept in step.
     */
    private val selectedDataSize get() = checkedVoucherList.size

    override fun onBindViewHolder(holder: LoproApplyVoucherEligibleViewHolder, position: Int) {

        val applyVoucherModel = _voucherList[position]

        holder.binding.run {
            tvTitleVoucher.text = applyVoucherModel.title
            ivLogo.setImageFromUrl(
                url = applyVoucherModel.imageThumbnail,
                placeholderResId = R.drawable.jaldezo_sdk_ic_logo_blue
            )
            tvMaxCashbackInfo.text = applyVoucherModel.maxRedemptionInfo
            tvMinTrxInfo.text = applyVoucherModel.minTransactionInfo
            // The row's checked look comes from the model flag, which only addData and
            // onCheckBoxChecked change.
            cbSelectVoucher.setCheckboxChecked(applyVoucherModel.isSelected)

            cardContent.setOnClickListener {
                eligibleVoucherClickListener?.onItemClick(
                    position,
                    checkedVoucherList
                )
            }

            layoutContent.apply {
                setBackgroundResource(
                    if (applyVoucherModel.isSelected) {
                        R.drawable.jaldezo_sdk_shape_outline_primary
                    } else {
                        R.drawable.rectangle_grey_300_radius_8
                    }
                )
            }

            cbSelectVoucher.setOnCheckedChangeListener { _, _ ->
                eligibleVoucherClickListener?.onItemClick(
                    position,
                    checkedVoucherList
                )
            }

            // Badges follow the payment methods listed on the voucher; both, one or neither may
            // show.
            cardAp.isVisible =
                applyVoucherModel.paymentMethodInfo.contains(PaymentMethod.BALANCE)
            cardPl.isVisible =
                applyVoucherModel.paymentMethodInfo.contains(PaymentMethod.PAYLATER)

            // Detail taps send only this voucher in a new one-element list, not the checked list.
            tvInfo.setOnClickListener {
                eligibleVoucherClickListener?.onDetailClick(
                    position,
                    mutableListOf(applyVoucherModel)
                )
            }

            cardContent.setOnClickListener {
                eligibleVoucherClickListener?.onItemClick(
                    position,
                    checkedVoucherList
                )
            }
        }
    }

    override fun getItemCount() = voucherList.size

    fun addData(
        newDataList: List<ApplyVoucherViewData>,
        selectedData: ApplyVoucherViewData?,
        totalSize: Int
    ) {
        // New items go after existing ones, so each page call grows the list.
        _voucherList.addAll(newDataList)
        _checkedVoucherList.clear()

        if (selectedData != null) {
            // Removes every item with the preselected id, including one in this page, then
            // reinserts it at index 0 so it appears once, on top; for example [A, B, C] with B
            // preselected becomes [B, A, C].
            _voucherList.removeAll { vo ->
                vo.id == selectedData.id
            }
            _voucherList.add(0, selectedData)
            // The first match is the item just put at index 0, so the flag is set on selectedData
            // itself.
            _voucherList.find { vo ->
                vo.id == selectedData.id
            }?.isSelected = true

            _checkedVoucherList.add(selectedData)
        }

        // True when more remain on the server; for example totalSize 25 with 20 loaded gives true,
        // and 20 of 20 gives false.
        eligibleVoucherClickListener?.onFinishLoad(totalSize > voucherList.size)

        // A full refresh is used because both order and flags may have changed.
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: EligibleVoucherClickListener) {
        eligibleVoucherClickListener = listener
    }

    fun getBottomBarBtnPrimaryProperties(position: Int): BottomBarBtnPrimaryProperties {
        // Only the row that is already selected gets the danger outline "use later" button; any
        // other row, or no selection, gets the filled primary "choose" button.
        return if (position == getCurrentSelectedItemIndex() && selectedDataSize > 0) {
            BottomBarBtnPrimaryProperties(
                context.getString(R.string.jaldezo_sdk_lopro_btn_use_voucher_later),
                ButtonType.DANGER,
                ButtonStyle.OUTLINE
            )
        } else {
            BottomBarBtnPrimaryProperties(
                context.getString(R.string.jaldezo_sdk_choose),
                ButtonType.PRIMARY,
                ButtonStyle.FILLED
            )
        }
    }

    /**
     * Toggles the selection: with nothing selected, the tapped row becomes selected; tapping the
     * selected row clears it; tapping another row clears the old one and selects the new one, for
     * example selected 2, tap 4 gives 2 cleared and 4 selected.
     */
    fun onCheckBoxChecked(position: Int) {
        val currentSelectedItemIndex = getCurrentSelectedItemIndex()
        val currentItemSelected = voucherList.find { vo -> vo.isSelected }

        if (currentSelectedItemIndex < 0) {
            voucherList[position].isSelected = true

            _checkedVoucherList.add(voucherList[position])
        } else {
            _checkedVoucherList.remove(currentItemSelected)
            voucherList[currentSelectedItemIndex].isSelected = false

            notifyItemChanged(currentSelectedItemIndex)

            if (currentSelectedItemIndex != position) {
                voucherList[position].isSelected = true

                _checkedVoucherList.add(voucherList[position])
            }
        }

        notifyItemChanged(position)
    }

    /**
     * Returns -1 when nothing is selected, which onCheckBoxChecked treats as the empty case.
     */
    fun getCurrentSelectedItemIndex(): Int {
        return voucherList.indexOfFirst { vo -> vo.isSelected }
    }

    /**
     * Returns null when nothing is checked.
     */
    fun getSelectedItem(): ApplyVoucherViewData? {
        return checkedVoucherList.firstOrNull()
    }

    interface EligibleVoucherClickListener {
        fun onItemClick(position: Int, declaredSelectedItems: List<ApplyVoucherViewData>)
        fun onFinishLoad(finishLoad: Boolean)
        fun onDetailClick(position: Int, selectedItem: List<ApplyVoucherViewData>)
    }
}
