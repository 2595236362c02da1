package com.jaldezo.qris.sdk.internal.helpers

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Moshi adapter for values marked [ConvertDoubleToLong]: JSON numbers (read as Double when the
 * JSON went through an untyped map) become Long, dropping any fraction.
 */
class DoubleToLongAdapter {
    @FromJson
    @ConvertDoubleToLong
    fun fromJson(value: Double): Long = value.toLong()

    @ToJson
    fun toJson(@ConvertDoubleToLong value: Long): Double = value.toDouble()
}
