/*
 * Builds the display data for one payment-method card from a server response. Missing fields
 * become empty strings or false, and the action type picks the card's trailing control. A
 * non-empty message both adds a third row and turns off the payment button.
 * fromPaymentMethodResponse is the entry point, and the two private helpers exist only to serve
 * it.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation.component.viewdata

import com.jaldezo.qris.sdk.internal.data.models.response.PaymentMethodResponse
import com.jaldezo.qris.sdk.internal.enums.CardMode
import com.jaldezo.qris.sdk.internal.enums.CardTrailing
import com.jaldezo.qris.sdk.internal.enums.PaymentMethodEnum

internal data class PaymentMethodViewData(
    val paymentMethodCategory:String,
    val paymentMethodId:String,
    val paymentMethodIconUrl:String,
    val paymentMethodName:String,
    val paymentMethodValue:String,
    val errorValue:String,
    val button:Button,
    val enabled:Boolean,
    val clickable:Boolean,
    val selected:Boolean,
    val paymentButtonEnabled:Boolean,
    val cardMode: CardMode
){
    companion object {
        /**
         * Only the exact string "BUTTON" gives BUTTON. Anything else, including an unknown type
         * such as "LINK", falls back to RADIO_BUTTON.
         */
        private fun convertPaymentMethodResponseAction(action:String?):CardTrailing {
            return if(action == "RADIO_BUTTON"){
                CardTrailing.RADIO_BUTTON
            }else if (action == "BUTTON"){
                CardTrailing.BUTTON
            }else{
                CardTrailing.RADIO_BUTTON
            }


        }

        // A card with a message needs the third row to show it
        private fun setCardMode(message: String):CardMode{

            // The caller passes "" for a null message, so a missing message gives DOUBLE.
            return if(message.isNotEmpty()){
                CardMode.TRIPLE
            } else {
                CardMode.DOUBLE
            }
        }

        fun fromPaymentMethodResponse(
            response:PaymentMethodResponse,
            selectedPaymentMethodCategory: PaymentMethodEnum
        ): PaymentMethodViewData {

            // A null action or action type is passed as "BUTTON", so it yields a BUTTON trailing.
            // A null id becomes the text "null". Selection is a case-sensitive match of category
            // against the enum name, so a null category never matches. A message like "Limit
            // exceeded" gives TRIPLE and disables the payment button.
            return PaymentMethodViewData(
                paymentMethodCategory = response.category ?: "",
                paymentMethodId = "${response.id}",
                paymentMethodIconUrl = response.iconUrl ?: "",
                paymentMethodName = response.title ?: "",
                paymentMethodValue = response.description ?: "",
                errorValue = response.message ?: "",
                button = Button(title = response.action?.title ?: "",
                    type = convertPaymentMethodResponseAction(response.action?.type ?: "BUTTON"),
                    action = response.action?.uri ?:""),
                enabled = response.enabled ?: false,
                clickable = response.clickable ?: false,
                selected = (response.category == selectedPaymentMethodCategory.name),
                paymentButtonEnabled = response.message.isNullOrEmpty(),
                cardMode = setCardMode(response.message ?: ""),
            )
        }
    }
    /**
     * Holds the trailing control's label, its kind and its action uri, which is empty when the
     * response has none.
     */
    data class Button(
        val title:String,
        val type: CardTrailing,
        val action:String
    )
}
