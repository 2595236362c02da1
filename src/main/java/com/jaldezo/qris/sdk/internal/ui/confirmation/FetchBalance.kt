/*
 * Expression-bodied extension returning the payment-method service's balance call result
 * unchanged.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

internal suspend fun ConfirmationVm.fetchBalance() = paymentMethodService.getBalance()
