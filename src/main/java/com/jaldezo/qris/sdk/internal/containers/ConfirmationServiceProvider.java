/*
 * Builds a ConfirmationService around the confirmation client taken from the global Container when
 * the Lazy first runs it; it throws IllegalStateException if Container has not been initialized by
 * then.
 */
package com.jaldezo.qris.sdk.internal.containers;

import com.jaldezo.qris.sdk.internal.data.service.ConfirmationService;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class ConfirmationServiceProvider extends Lambda<ConfirmationService> implements Function0<ConfirmationService> {
    public static final ConfirmationServiceProvider INSTANCE = new ConfirmationServiceProvider();

    @Override
    public final ConfirmationService invoke() {
        return new ConfirmationService(Container.INSTANCE.getClientContainer().getConfirmationClient());
    }

    public ConfirmationServiceProvider() {
        super(0);
    }
}
