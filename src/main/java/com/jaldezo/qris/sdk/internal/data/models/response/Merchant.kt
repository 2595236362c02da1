/*
 * Carries merchant details that Moshi parses from a JSON response, with each key named by @Json.
 */
package com.jaldezo.qris.sdk.internal.data.models.response

import com.squareup.moshi.Json

/**
 * Every property is a nullable var that defaults to null, so missing keys stay null and callers
 * can set values after parsing.
 */
data class Merchant(
    @Json(name = "merchantCity") var merchantCity: String? = null,
    @Json(name = "categoryCode") var categoryCode: String? = null,
    @Json(name = "merchantName") var merchantName: String? = null,
    @Json(name = "merchantId") var merchantId: String? = null,
    @Json(name = "acquirerNns") var acquirerNns: String? = null,
    @Json(name = "postalCode") var postalCode: String? = null,
    @Json(name = "countryCode") var countryCode: String? = null,
    @Json(name = "mpan") var mpan: String? = null,
    @Json(name = "acquirerName") var acquirerName: String? = null
)
