package com.jaldezo.qris.sdk.internal.data.models.request

import com.seldara.secretconfig.du1
import java.io.Serializable

/**
 * All fields are required. Java serialization of this class succeeds only if CpmType and QrFeature
 * are also serializable.
 */
data class QrisCpmRequest(
    @field:du1(name = "type") var type: CpmType,
    @field:du1(name = "pin") var pin: String,
    @field:du1(name = "qrFeature") var qrFeature: QrFeature
) : Serializable
