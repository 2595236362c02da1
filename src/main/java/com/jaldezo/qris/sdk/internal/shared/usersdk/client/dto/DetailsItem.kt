package com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto

import androidx.annotation.Keep
import com.seldara.secretconfig.JsonName

/**
 * rejectedValue is untyped because the rejected input may be any JSON value.
 */
@Keep
data class DetailsItem(

	@JsonName(name = "code")
	val code: String? = null,

	@JsonName(name = "field")
	val field: String? = null,

	@JsonName(name = "objectName")
	val objectName: String? = null,

	@JsonName(name = "defaultMessage")
	val defaultMessage: String? = null,

	@JsonName(name = "additionalData")
	val additionalData: List<AdditionalDataItem>? = null,

	@JsonName(name = "rejectedValue")
	val rejectedValue: Any? = null
)
