package com.jaldezo.qris.sdk.internal.containers;

import com.jaldezo.qris.sdk.internal.data.service.ConfirmationService;
import com.seldara.secretconfig.Lambda;
import com.seldara.secretconfig.NoArgCallback;

final class ConfirmationServiceProvider extends Lambda<ConfirmationService> implements NoArgCallback<ConfirmationService> {
    public static final ConfirmationServiceProvider INSTANCE = new ConfirmationServiceProvider();

    @Override
    public final ConfirmationService invoke() {
        // Uses the confirmation client from the current ClientContainer. It fails with
        // IllegalStateException before initialize() or after clear().
        return new ConfirmationService(Container.INSTANCE.getClientContainer().getConfirmationClient());
    }

    public ConfirmationServiceProvider() {
        super(0);
    }
}
