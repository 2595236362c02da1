package com.jaldezo.qris.sdk.internal.data.models.response

import com.seldara.secretconfig.JsonName

/**
 * Every property is non-null with no default, so there is no no-arg constructor and both lists
 * must be supplied. Keep amount (numeric) and amountFormatted (display text) in step.
 */
data class TransactionDetailContentResponse(
    @JsonName(name = "id")
    val id: Int,
    @JsonName(name = "title")
    val title: String,
    @JsonName(name = "datetime")
    val datetime: String,
    @JsonName(name = "status")
    val status: Status,
    @JsonName(name = "statusTitle")
    val statusTitle: String,
    @JsonName(name = "amount")
    val amount: Double,
    @JsonName(name = "amountFormatted")
    val amountFormatted: String,
    @JsonName(name = "selfHref")
    val selfHref: String,
    @JsonName(name = "detailAdditionalData")
    val detailAdditionalData: List<AdditionalData>,
    @JsonName(name = "paymentMethods")
    val paymentMethods: List<AdditionalDataPaymentMethod>
) {
    /**
     * Represents the possible statuses of the transaction.
     */
    enum class Status {
        SUCCESS,
        PENDING,
        PROCESSING,
        VOID
    }

    /**
     * Represents additional data related to the transaction.
     */
    data class AdditionalData(
        @JsonName(name = "key")
        val key: String,
        @JsonName(name = "value")
        val value: String,
        @JsonName(name = "label")
        val label: String,
        @JsonName(name = "copyable")
        val copyable: Boolean
    )

    /**
     * amount is a String here, unlike the Double amount on the parent, so it holds text as given
     * and is not used in arithmetic.
     */
    data class AdditionalDataPaymentMethod(
        @JsonName(name = "type")
        val type: String,
        @JsonName(name = "title")
        val title: String,
        @JsonName(name = "amount")
        val amount: String
    )

}
