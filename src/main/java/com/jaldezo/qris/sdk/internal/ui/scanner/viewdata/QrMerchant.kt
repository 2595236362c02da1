package com.jaldezo.qris.sdk.internal.ui.scanner.viewdata

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * [QrMerchant] state data holder object containing merchant data.
 * @param merchantCity string value of merchant's city.
 * @param merchantName string value of merchant's name.
 * @param merchantId string value of merchant's id.
 * @param acquirerNns string value of merchant's acquirer info.
 * @param postalCode string value of merchant's postal code.
 * @param countryCode string data of country code.
 * @param mpan string data MPAN code
 * @param acquirerName string data of merchant acquirer
 * @constructor constructor to initialize class data holder to hold merchant data.
 */
@Parcelize
data class QrMerchant(var merchantCity: String,
                      var merchantName: String,
                      var merchantId: String,
                      var acquirerNns: String,
                      var postalCode: String,
                      var countryCode: String,
                      var mpan: String,
                      var acquirerName: String): Parcelable
