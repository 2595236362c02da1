/*
 * Holds one rejected entry decoded by Moshi; every field is nullable and defaults to null, so a
 * key missing from the JSON leaves that property null rather than failing.
 */
package com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class RejectedValue(

    @Json(name = "accountId")
    val accountId: Int? = null,

    @Json(name = "amount")
    val amount: Int? = null,

    @Json(name = "direction")
    val direction: String? = null,

    @Json(name = "type")
    val type: String? = null,

    @Json(name = "tittle")
    val tittle: String? = null,

    @Json(name = "notes")
    val notes: String? = null,

    @Json(name = "realAmount")
    val realAmount: Int? = null
)
