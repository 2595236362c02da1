/*
 * Mutable holder for merchant and acquirer identity and location fields, each a nullable String
 * that defaults to null.
 */
package com.jaldezo.qris.sdk.internal.ui.paymentAmount.viewdata

data class QrMerchant (
    var merchantCity: String? = null,
    var merchantName: String? = null,
    var merchantId: String? = null,
    var acquirerNns: String? = null,
    var postalCode: String? = null,
    var countryCode: String? = null,
    var mpan: String? = null,
    var acquirerName: String? = null
)
