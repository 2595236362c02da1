package com.jaldezo.qris.sdk.internal.shared.usersdk.configuration;

import com.seldara.secretconfig.ai1;
import com.seldara.secretconfig.eb0;
import com.seldara.secretconfig.mn0;

/**
 * Stateless singleton. Each interceptor call builds a new instance, while the dispatcher call
 * always returns the same mn0.b.
 */
public final class GeneralModule {

    public static final GeneralModule INSTANCE = new GeneralModule();

    private GeneralModule() {
    }

    public final ai1 provideHttpLoggingInterceptor() {
        ai1 httpLoggingInterceptor = new ai1();
        httpLoggingInterceptor.c = 4;
        return httpLoggingInterceptor;
    }

    public final eb0 provideDefaultDispatcherIO() {
        return mn0.b;
    }
}
