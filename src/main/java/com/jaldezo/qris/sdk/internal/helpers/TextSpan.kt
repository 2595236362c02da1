/*
 * Carries text, its style objects, occurrence numbers and a click callback.
 */
package com.jaldezo.qris.sdk.internal.helpers

data class TextSpan(
    val text: String,
    val styles: List<Any>,
    var occurrences: List<Int> = listOf(),
    val onClick: () -> Unit = {},
)
