/*
 * Builds a LoproService around the Lopro client taken from the global Container at invoke time, so
 * Container.initialize must come before the first getLoproService call.
 */
package com.jaldezo.qris.sdk.internal.containers;

import com.jaldezo.qris.sdk.internal.data.service.LoproService;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class LoproServiceProvider extends Lambda<LoproService> implements Function0<LoproService> {
    public static final LoproServiceProvider INSTANCE = new LoproServiceProvider();

    @Override
    public final LoproService invoke() {
        return new LoproService(Container.INSTANCE.getClientContainer().getLoproClient());
    }

    public LoproServiceProvider() {
        super(0);
    }
}
