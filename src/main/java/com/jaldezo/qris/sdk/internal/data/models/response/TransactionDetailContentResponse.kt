/*
 * Maps a transaction-detail JSON payload onto Kotlin types through Moshi, reading each property
 * from the key named in its @Json annotation. Nested types hold the status, the labelled key/value
 * rows and the per-method payment breakdown. The amount arrives both as a Double and as a
 * ready-formatted string.
 */
package com.jaldezo.qris.sdk.internal.data.models.response

import com.squareup.moshi.Json

data class TransactionDetailContentResponse(
    @Json(name = "id")
    val id: Int,
    @Json(name = "title")
    val title: String,
    @Json(name = "datetime")
    val datetime: String,
    @Json(name = "status")
    val status: Status,
    @Json(name = "statusTitle")
    val statusTitle: String,
    @Json(name = "amount")
    val amount: Double,
    @Json(name = "amountFormatted")
    val amountFormatted: String,
    @Json(name = "selfHref")
    val selfHref: String,
    @Json(name = "detailAdditionalData")
    val detailAdditionalData: List<AdditionalData>,
    @Json(name = "paymentMethods")
    val paymentMethods: List<AdditionalDataPaymentMethod>
) {
    /**
     * Represents the possible statuses of the transaction.
     */
    enum class Status {
        /**
         * Moshi's enum adapter matches the JSON string to these constant names exactly, so any
         * other status string makes parsing throw.
         */
        SUCCESS,
        PENDING,
        PROCESSING,
        VOID
    }

    /**
     * Represents additional data related to the transaction.
     */
    data class AdditionalData(
        @Json(name = "key")
        val key: String,
        @Json(name = "value")
        val value: String,
        @Json(name = "label")
        val label: String,
        @Json(name = "copyable")
        val copyable: Boolean
    )

    /**
     * Here amount is a String, unlike the parent's Double, so it is kept exactly as received.
     */
    data class AdditionalDataPaymentMethod(
        @Json(name = "type")
        val type: String,
        @Json(name = "title")
        val title: String,
        @Json(name = "amount")
        val amount: String
    )

}
