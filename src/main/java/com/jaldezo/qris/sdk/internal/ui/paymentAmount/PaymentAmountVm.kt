/*
 * Handles keypad-style entry of a payment amount and an optional tip, and accepts each keystroke
 * only if the total stays within the tier's limit. configureTip sets tipType and should run first:
 * until it sets ANY, validateTipAmount does nothing, and only PERCENTAGE makes totals include a
 * percentage tip. The amount and tip are kept as digit strings across calls, with "0" meaning
 * nothing entered. initialValue re-emits them, and each outcome goes out as a state on one of the
 * two shared flows.
 */
package com.jaldezo.qris.sdk.internal.ui.paymentAmount

import com.jaldezo.qris.sdk.internal.base.ApSharedFlow
import com.jaldezo.qris.sdk.internal.base.ApViewModel
import com.jaldezo.qris.sdk.internal.enums.TierType
import com.jaldezo.qris.sdk.internal.enums.TipType
import com.jaldezo.qris.sdk.internal.helpers.uiJob
import com.jaldezo.qris.sdk.internal.ui.paymentAmount.viewstate.PaymentAmountState
import com.jaldezo.qris.sdk.internal.ui.paymentAmount.viewstate.PaymentAmountState.LimitAmountExceedForClassic
import com.jaldezo.qris.sdk.internal.ui.paymentAmount.viewstate.PaymentAmountState.LimitAmountExceedForPreferred
import com.jaldezo.qris.sdk.internal.ui.paymentAmount.viewstate.PaymentAmountState.RestoredAmount
import com.jaldezo.qris.sdk.internal.ui.paymentAmount.viewstate.PaymentAmountState.WithinNominalLimitAmount
import com.jaldezo.qris.sdk.internal.ui.paymentAmount.viewstate.PaymentAmountState.WithinNominalLimitWithPercentageTipAmount
import com.jaldezo.qris.sdk.internal.ui.paymentAmount.viewstate.PaymentAmountState.WithinTipLimitAmount
import com.jaldezo.qris.sdk.internal.ui.paymentAmount.viewstate.PaymentTipState
import com.jaldezo.qris.sdk.internal.ui.paymentAmount.viewstate.PaymentTipState.WithFixedTipAmount
import com.jaldezo.qris.sdk.internal.ui.paymentAmount.viewstate.PaymentTipState.WithPercentageTipAmount
import com.jaldezo.qris.sdk.internal.ui.paymentAmount.viewstate.PaymentTipState.WithTipAmount
import com.jaldezo.qris.sdk.internal.ui.paymentAmount.viewstate.PaymentTipState.WithoutTipAmount
import com.jaldezo.qris.sdk.internal.ui.scanner.viewdata.QrTip
import kotlinx.coroutines.flow.asSharedFlow

internal class PaymentAmountVm : ApViewModel() {

    /**
     * Receives the states from initialValue, validateTipAmount and validateNominalAmount,
     * including both limit-exceeded states.
     */
    private val _paymentAmountSharedFlow = ApSharedFlow<PaymentAmountState>()
    val paymentAmountSharedFlow =
        _paymentAmountSharedFlow.asSharedFlow()

    private val _paymentTipSharedFlow = ApSharedFlow<PaymentTipState>()
    val paymentTipSharedFlow =
        _paymentTipSharedFlow.asSharedFlow()

    /**
     * Stays "0" until a keystroke passes the limit check. The trailing boolean in emitted states
     * is true exactly when this equals "0".
     */
    private var currentAmount = "0"
    private var currentTipAmount = "0"
    private var tipType = TipType.NONE

    fun configureTip(qrTip: QrTip) =
        uiJob {
            tipType = qrTip.type
            when (qrTip.type) {
                TipType.NONE -> _paymentTipSharedFlow.emit(WithoutTipAmount)
                TipType.ANY -> _paymentTipSharedFlow.emit(WithTipAmount)
                TipType.FIXED -> _paymentTipSharedFlow.emit(
                    WithFixedTipAmount(
                        qrTip.amount.toString()
                    )
                )
                TipType.PERCENTAGE -> _paymentTipSharedFlow.emit(
                    WithPercentageTipAmount(
                        qrTip.percentage
                    )
                )
            }
        }

    /**
     * Emits the stored amount and tip unchanged, so a view can redisplay them without any new
     * input.
     */
    fun initialValue() =
        uiJob {
            _paymentAmountSharedFlow.emit(
                RestoredAmount(
                    currentAmount,
                    currentTipAmount,
                    currentAmount == "0"
                )
            )
        }

    fun validateTipAmount(
        inputTipAmount: String,
        tier: TierType
    ) =
        uiJob {
            // For any other tip type the input is ignored and nothing is emitted.
            if (tipType == TipType.ANY) {
                val validatedTipAmount =
                    processInputAmount(currentTipAmount, inputTipAmount)
                // Since tipType is ANY here, the total is the amount plus the candidate tip. For
                // example, amount "150000" with tip "2000" and input "5" gives tip "20005" and a
                // total of 170005.0.
                val totalAmount =
                    calculateTotalAmount(
                        currentAmount.toDouble(),
                        0.0,
                        validatedTipAmount.toDouble()
                    )
                if (isWithinLimitTotalAmount(totalAmount, tier)) {
                    // The tip is stored only after it passes, so a rejected keystroke leaves the
                    // previous tip in place.
                    currentTipAmount = validatedTipAmount
                    _paymentAmountSharedFlow.emit(
                        WithinTipLimitAmount(
                            currentTipAmount,
                            currentAmount == "0"
                        )
                    )
                } else {
                    // Every tier other than CLASSIC gets the Preferred state.
                    if (tier == TierType.CLASSIC) {
                        _paymentAmountSharedFlow.emit(LimitAmountExceedForClassic)
                    } else {
                        _paymentAmountSharedFlow.emit(LimitAmountExceedForPreferred)
                    }
                }
            }
        }

    fun validateNominalAmount(
        inputAmount: String,
        tier: TierType,
        percentageTipAmount: Double,
        tipAmount: Double
    ) =
        uiJob {
            val validatedAmount =
                processInputAmount(currentAmount, inputAmount)
            // Under PERCENTAGE the total is amount × (1 + percentage/100); otherwise it is amount
            // plus tipAmount. Example: "190000" plus "0" gives 1,900,000, and with 10% that is
            // 2,090,000. That exceeds the CLASSIC limit of 2,000,000, so
            // LimitAmountExceedForClassic is emitted and currentAmount keeps "190000".
            val totalAmount =
                calculateTotalAmount(
                    validatedAmount.toDouble(),
                    percentageTipAmount,
                    tipAmount
                )
            if (isWithinLimitTotalAmount(totalAmount, tier)) {
                currentAmount = validatedAmount
                if (tipType == TipType.PERCENTAGE) {
                    // The tip is recomputed from the new amount, and its string is the Double's
                    // form: 150,000 at 10% yields "15000.0".
                    val percentageTipAmountValue =
                        calculatePercentageTipAmount(
                            validatedAmount.toDouble(),
                            percentageTipAmount
                        )
                    _paymentAmountSharedFlow.emit(
                        WithinNominalLimitWithPercentageTipAmount(
                            currentAmount, percentageTipAmountValue.toString(), currentAmount == "0"
                        )
                    )
                } else {
                    _paymentAmountSharedFlow.emit(
                        WithinNominalLimitAmount(currentAmount, currentAmount == "0")
                    )
                }
            } else {
                if (tier == TierType.CLASSIC) {
                    _paymentAmountSharedFlow.emit(LimitAmountExceedForClassic)
                } else {
                    _paymentAmountSharedFlow.emit(LimitAmountExceedForPreferred)
                }
            }
        }

    // Appends typed input to the current value; empty input removes the last character.
    private fun processInputAmount(
        valueText: String,
        inputChannel: String
    ): String {
        // Traces: "0" + "5" gives "5", so no leading zero is kept; "12" + "3" gives "123"; "7" +
        // "" gives "0"; "123" + "" gives "12". Multi-character input is appended whole.
        return if (valueText == "0" && inputChannel.isNotEmpty()) inputChannel
        else if (inputChannel.isEmpty() && valueText.length <= 1) "0"
        else if (inputChannel.isEmpty()) valueText.substring(0, valueText.length - 1)
        else "$valueText$inputChannel"
    }

    /**
     * The percentage branch ignores fixedTip, and the other branch ignores percentageTip.
     */
    private fun calculateTotalAmount(
        amount: Double,
        percentageTip: Double = 0.0,
        fixedTip: Double = 0.0
    ) = if (tipType == TipType.PERCENTAGE) amount + calculatePercentageTipAmount(
        amount, percentageTip
    ) else amount + fixedTip

    /**
     * The comparison is inclusive, so a total exactly equal to the limit is accepted.
     */
    private fun isWithinLimitTotalAmount(amount: Double, tier: TierType) =
        amount <= getTierLimit(tier)

    private fun calculatePercentageTipAmount(
        amount: Double,
        percentageTip: Double
    ) = (percentageTip * amount) / 100

    /**
     * CLASSIC caps totals at 2,000,000 and PREFERRED at 10,000,000.
     */
    private fun getTierLimit(tier: TierType) =
        when (tier) {
            TierType.PREFERRED -> 10_000_000.0
            TierType.CLASSIC -> 2_000_000.0
        }
}
