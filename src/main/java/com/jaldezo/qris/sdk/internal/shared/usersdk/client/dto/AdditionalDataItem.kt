/*
 * Key and value pair read by Moshi, where either field is null when it is absent.
 */
package com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class AdditionalDataItem(

	@Json(name = "value")
	val value: String? = null,

	@Json(name = "key")
	val key: String? = null
)
