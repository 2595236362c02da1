package com.jaldezo.qris.sdk.internal.containers;

import com.jaldezo.qris.sdk.internal.data.service.LoproService;
import com.seldara.secretconfig.Lambda;
import com.seldara.secretconfig.NoArgCallback;

final class LoproServiceProvider extends Lambda<LoproService> implements NoArgCallback<LoproService> {
    public static final LoproServiceProvider INSTANCE = new LoproServiceProvider();

    @Override
    public final LoproService invoke() {
        // The client comes from Container at call time; an uninitialized Container makes this
        // throw.
        return new LoproService(Container.INSTANCE.getClientContainer().getLoproClient());
    }

    public LoproServiceProvider() {
        super(0);
    }
}
