/*
 * Routes a click to one of three static handlers picked by kind, passing the stored data and the
 * clicked view. Kinds 0 and 1 need a PinKeyboard in data, and any other kind needs a
 * PaymentAmountFragment.
 */
package com.seldara.secretconfig;

import android.view.View;

import com.jaldezo.qris.sdk.internal.shared.component.pin.PinKeyboard;
import com.jaldezo.qris.sdk.internal.ui.paymentAmount.PaymentAmountFragment;

public final class ClickDispatcher2 implements View.OnClickListener {
	public final int kind;
	public final Object data;
	
	public ClickDispatcher2(final Object data, final int kind) {
		this.kind = kind;
		this.data = data;
	}
	
	@Override
	public final void onClick(View view) {
		switch (kind) {
			case 0: PinKeyboard.g((PinKeyboard) data, view); return;
			case 1: PinKeyboard.a((PinKeyboard) data, view); return;
			default: PaymentAmountFragment.c((PaymentAmountFragment) data, view);
		}
	}
}
