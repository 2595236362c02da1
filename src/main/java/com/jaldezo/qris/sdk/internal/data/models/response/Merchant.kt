package com.jaldezo.qris.sdk.internal.data.models.response

import com.seldara.secretconfig.JsonName

data class Merchant(
    @JsonName("merchantCity") var merchantCity: String? = null,
    @JsonName("categoryCode") var categoryCode: String? = null,
    @JsonName("merchantName") var merchantName: String? = null,
    @JsonName("merchantId") var merchantId: String? = null,
    @JsonName("acquirerNns") var acquirerNns: String? = null,
    @JsonName("postalCode") var postalCode: String? = null,
    @JsonName("countryCode") var countryCode: String? = null,
    @JsonName("mpan") var mpan: String? = null,
    @JsonName("acquirerName") var acquirerName: String? = null
)
