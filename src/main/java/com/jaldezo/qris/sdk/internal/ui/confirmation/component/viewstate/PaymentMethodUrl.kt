/*
 * One payment method entry, where only url may be null.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation.component.viewstate

data class PaymentMethodUrl(
    var id : String,
    var name : String,
    var url : String?,
    var icon : String,
    var category: String
)
