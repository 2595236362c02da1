/*
 * Holds one tenure option for display, pairing a few raw integer amounts with ready-formatted
 * strings.
 */
package com.jaldezo.qris.sdk.internal.ui.kredivoTenor.viewdata

/**
 * Selection and MDR fields are var, so they can change in place without copy().
 */
data class KredivoTenorViewdata(
    val tenure: String,
    val tenureFormatted: String,
    val monthlyInstallmentFormatted: String,
    val baseAmountFormatted: String,
    val installmentAmountFormatted: String,
    val interestAmount: Int,
    val interestAmountFormatted: String,
    val serviceFee: Int,
    val serviceFeeFormatted: String,
    var isSelected: Boolean,
    var mdrAmountFormatted: String,
    var mdrAmount: Int,
)
