/*
 * Holds one tenure option that Moshi parses from a JSON response, with each key mapped by its
 * @field:Json name. Most money values arrive twice, as a raw Int and as a display string, so
 * callers can show the text without formatting it.
 */
package com.jaldezo.qris.sdk.internal.data.models.response

import com.squareup.moshi.Json

/**
 * Every property is non-null and has no default, so each key is expected in the payload.
 * interestRate is the only fractional value.
 */
data class KredivoTenorResponse(
    @field:Json(name = "tenure") val tenure: String,
    @field:Json(name = "tenureFormatted") val tenureFormatted: String,
    @field:Json(name = "baseAmount") val baseAmount: Int,
    @field:Json(name = "baseAmountFormatted") val baseAmountFormatted: String,
    @field:Json(name = "installmentAmount") val installmentAmount: Int,
    @field:Json(name = "installmentAmountFormatted") val installmentAmountFormatted: String,
    @field:Json(name = "monthlyInstallment") val monthlyInstallment: Int,
    @field:Json(name = "monthlyInstallmentFormatted") val monthlyInstallmentFormatted: String,
    @field:Json(name = "serviceFee") val serviceFee: Int,
    @field:Json(name = "serviceFeeFormatted") val serviceFeeFormatted: String,
    @field:Json(name = "interestAmount") val interestAmount: Int,
    @field:Json(name = "interestAmountFormatted") val interestAmountFormatted: String,
    @field:Json(name = "interestRate") val interestRate: Double,
    @field:Json(name = "mdrAmount") val mdrAmount: Int,
    @field:Json(name = "mdrAmountFormatted") val mdrAmountFormatted: String
)
