/*
 * Builds a PaymentMethodService around the ClientContainer's payment-method client, looked up only
 * when ServiceContainer's Lazy first runs it; before Container.initialize that lookup throws
 * IllegalStateException.
 */
package com.jaldezo.qris.sdk.internal.containers;

import com.jaldezo.qris.sdk.internal.data.service.PaymentMethodService;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class PaymentMethodServiceProvider extends Lambda<PaymentMethodService> implements Function0<PaymentMethodService> {
    public static final PaymentMethodServiceProvider INSTANCE = new PaymentMethodServiceProvider();

    @Override
    public final PaymentMethodService invoke() {
        return new PaymentMethodService(Container.INSTANCE.getClientContainer().getPaymentMethodClient());
    }

    public PaymentMethodServiceProvider() {
        super(0);
    }
}
