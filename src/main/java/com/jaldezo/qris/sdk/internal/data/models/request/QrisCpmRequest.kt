/*
 * Moshi request body holding a CpmType, a QrFeature and a PIN, all three required with no
 * defaults.
 */
package com.jaldezo.qris.sdk.internal.data.models.request

import com.squareup.moshi.Json
import java.io.Serializable

data class QrisCpmRequest(
    @field:Json(name = "type") var type: CpmType,
    @field:Json(name = "pin") var pin: String,
    @field:Json(name = "qrFeature") var qrFeature: QrFeature
) : Serializable
