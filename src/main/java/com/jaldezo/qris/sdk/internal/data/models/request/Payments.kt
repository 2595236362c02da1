package com.jaldezo.qris.sdk.internal.data.models.request

import com.seldara.secretconfig.du1
import java.io.Serializable

/**
 * Amount is text defaulting to "0" and never null; the other fields may be null but default to an
 * empty string.
 */
data class Payments(
    @field:du1(name = "method") var method: String? = "",
    @field:du1(name = "amount") var amount: String = "0",
    @field:du1(name = "partner") var partner: String? = "",
    @field:du1(name = "tenor") var tenor: String? = "",
    @field:du1(name = "code") var code: String? = ""
) :
    Serializable
