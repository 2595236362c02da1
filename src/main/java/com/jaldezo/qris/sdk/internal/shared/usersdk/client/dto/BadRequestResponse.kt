/*
 * Body of a bad request error, read by Moshi, with path, message, error text, status code,
 * timestamp and per-field details. Every field is nullable and defaults to null, and @Keep stops
 * code shrinking from removing the class.
 */
package com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class BadRequestResponse(

	@Json(name = "path")
	val path: String? = null,

	@Json(name = "details")
	val details: List<DetailsItem>? = null,

	@Json(name = "message")
	val message: String? = null,

	@Json(name = "error")
	val error: String? = null,

	@Json(name = "status")
	val status: Int? = null,

	@Json(name = "timestamp")
	val timestamp: String? = null
)
