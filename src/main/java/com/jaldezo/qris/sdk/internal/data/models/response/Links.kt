package com.jaldezo.qris.sdk.internal.data.models.response

import com.seldara.secretconfig.JsonName

/**
 * self defaults to null, so a Links can be built without any link.
 */
data class Links(
    @field:JsonName("self") val self: Self? = null
)
