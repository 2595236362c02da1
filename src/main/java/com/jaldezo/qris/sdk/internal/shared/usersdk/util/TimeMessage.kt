package com.jaldezo.qris.sdk.internal.shared.usersdk.util

/**
 * A wait in seconds as words, leaving out the parts that are zero: 3725 gives "1 jam 2 menit 5 detik",
 * 60 gives "1 menit", 45 gives "45 detik".
 */
fun Long.getConvertedTimeMsg(): String {
    val parts = listOf(this / 3600 to "jam", this % 3600 / 60 to "menit", this % 60 to "detik")
    return parts.filter { it.first > 0 }.joinToString(" ") { "${it.first} ${it.second}" }
}
