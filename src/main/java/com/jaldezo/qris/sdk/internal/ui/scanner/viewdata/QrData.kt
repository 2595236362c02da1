package com.jaldezo.qris.sdk.internal.ui.scanner.viewdata

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * [QrData] a holder object for containing merchant, tip and tenor data of a transaction.
 * @param transactionAmount transaction amount.
 * @param merchant object of [QrMerchant].
 * @param tip object of [QrTip].
 * @param tenor string data of the tenor.
 * @constructor construct a class of [QrData] object holder.
 */
@Parcelize
data class QrData(var transactionAmount: Double,
                  var merchant: QrMerchant,
                  var tip: QrTip,
                  var tenor: String = ""): Parcelable
