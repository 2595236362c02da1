/*
 * Builds a CashInService around the cash-in client looked up in the global Container at invoke
 * time, so Container.initialize must have run before the cash-in getter is first called.
 */
package com.jaldezo.qris.sdk.internal.containers;

import com.jaldezo.qris.sdk.internal.data.service.CashInService;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class CashInServiceProvider extends Lambda<CashInService> implements Function0<CashInService> {
    public static final CashInServiceProvider INSTANCE = new CashInServiceProvider();

    @Override
    public final CashInService invoke() {
        return new CashInService(Container.INSTANCE.getClientContainer().getCashInClient());
    }

    public CashInServiceProvider() {
        super(0);
    }
}
