package com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto

import androidx.annotation.Keep
import com.seldara.secretconfig.JsonName

/**
 * Error body; every field is optional and stays null when absent.
 */
@Keep
data class BadRequestResponse(

	@JsonName(name = "path")
	val path: String? = null,

	@JsonName(name = "details")
	val details: List<DetailsItem>? = null,

	@JsonName(name = "message")
	val message: String? = null,

	@JsonName(name = "error")
	val error: String? = null,

	@JsonName(name = "status")
	val status: Int? = null,

	@JsonName(name = "timestamp")
	val timestamp: String? = null
)
