package com.jaldezo.qris.sdk.internal.data.models.response

import com.seldara.secretconfig.JsonName

/**
 * Every field is non-null and has no default, so each key must be supplied. Amounts arrive both as
 * Int and as a separate formatted string that the server provides. interestRate alone has no
 * formatted counterpart.
 */
data class KredivoTenorResponse(
    @field:JsonName("tenure") val tenure: String,
    @field:JsonName("tenureFormatted") val tenureFormatted: String,
    @field:JsonName("baseAmount") val baseAmount: Int,
    @field:JsonName("baseAmountFormatted") val baseAmountFormatted: String,
    @field:JsonName("installmentAmount") val installmentAmount: Int,
    @field:JsonName("installmentAmountFormatted") val installmentAmountFormatted: String,
    @field:JsonName("monthlyInstallment") val monthlyInstallment: Int,
    @field:JsonName("monthlyInstallmentFormatted") val monthlyInstallmentFormatted: String,
    @field:JsonName("serviceFee") val serviceFee: Int,
    @field:JsonName("serviceFeeFormatted") val serviceFeeFormatted: String,
    @field:JsonName("interestAmount") val interestAmount: Int,
    @field:JsonName("interestAmountFormatted") val interestAmountFormatted: String,
    @field:JsonName("interestRate") val interestRate: Double,
    @field:JsonName("mdrAmount") val mdrAmount: Int,
    @field:JsonName("mdrAmountFormatted") val mdrAmountFormatted: String
)
