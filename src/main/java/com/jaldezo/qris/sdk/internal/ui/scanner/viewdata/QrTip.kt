package com.jaldezo.qris.sdk.internal.ui.scanner.viewdata

import android.os.Parcelable
import com.jaldezo.qris.sdk.internal.enums.TipType
import kotlinx.parcelize.Parcelize

/**
 * [QrTip] class data holder object to hold merchant tip data.
 * @param amount transaction amount tip.
 * @param percentage percentage of the tip.
 * @param type tip type based on [TipType] enum class.
 * @constructor Construct a class tip data.
 */
@Parcelize
data class QrTip(var amount: Double = 0.0,
                 var percentage: Double = 0.0,
                 var type: TipType): Parcelable
