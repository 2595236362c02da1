package com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto

import androidx.annotation.Keep
import com.seldara.secretconfig.JsonName

/**
 * Fields default to null, so keys missing from the JSON stay null.
 */
@Keep
data class AdditionalDataItem(

	@JsonName(name = "value")
	val value: String? = null,

	@JsonName(name = "key")
	val key: String? = null
)
