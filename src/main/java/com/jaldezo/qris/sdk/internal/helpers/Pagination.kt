package com.jaldezo.qris.sdk.internal.helpers

import com.squareup.moshi.Json

/**
 * One page of a paged server list.
 */
data class Pagination<T>(
    @Json(name = "content")
    val content: List<T>,
    @Json(name = "totalElements")
    val totalElements: Int?,
    @Json(name = "totalPages")
    val totalPages: Int?
)
