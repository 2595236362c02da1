/*
 * One validation detail within BadRequestResponse, with an error code, a field, an object name, a
 * default message and extra key and value data. rejectedValue is typed Any?, so Moshi keeps
 * whatever JSON type arrives, such as a string, a number, a list or a map.
 */
package com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class DetailsItem(

	@Json(name = "code")
	val code: String? = null,

	@Json(name = "field")
	val field: String? = null,

	@Json(name = "objectName")
	val objectName: String? = null,

	@Json(name = "defaultMessage")
	val defaultMessage: String? = null,

	@Json(name = "additionalData")
	val additionalData: List<AdditionalDataItem>? = null,

	@Json(name = "rejectedValue")
	val rejectedValue: Any? = null
)
