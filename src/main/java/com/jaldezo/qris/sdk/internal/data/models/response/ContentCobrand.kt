/*
 * Maps one cobrand content record from JSON.
 */
package com.jaldezo.qris.sdk.internal.data.models.response

import com.squareup.moshi.Json

 /**
  * Every field is nullable and defaults to null, so even an empty JSON object parses; createdAt
  * and updatedAt stay raw strings.
  */
 data class ContentCobrand(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "featureCode")
    val featureCode: String? = null,
    @Json(name = "status")
    val status: String? = null,
    @Json(name = "createdAt")
    val createdAt: String? = null,
    @Json(name = "updatedAt")
    val updatedAt: String? = null
)
