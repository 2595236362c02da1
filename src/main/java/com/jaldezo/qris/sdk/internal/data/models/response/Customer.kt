package com.jaldezo.qris.sdk.internal.data.models.response

import com.seldara.secretconfig.du1

/**
 * name is a mutable var defaulting to null, so it can be filled in later.
 */
data class Customer (
    @du1(name = "name")
    var name: String? = null
)
