package com.jaldezo.qris.sdk.internal.data.models.response

import com.seldara.secretconfig.du1

 /**
  * Every field defaults to null, so an instance can be built with no arguments. Timestamps are
  * kept as raw strings.
  */
 data class ContentCobrand(
    @du1(name = "id")
    val id: Int? = null,
    @du1(name = "featureCode")
    val featureCode: String? = null,
    @du1(name = "status")
    val status: String? = null,
    @du1(name = "createdAt")
    val createdAt: String? = null,
    @du1(name = "updatedAt")
    val updatedAt: String? = null
)
