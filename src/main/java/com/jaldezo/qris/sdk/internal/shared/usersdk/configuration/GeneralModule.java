package com.jaldezo.qris.sdk.internal.shared.usersdk.configuration;

import okhttp3.logging.HttpLoggingInterceptor;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Stateless singleton. Each interceptor call builds a new instance, while the dispatcher call
 * always returns the same Dispatchers.getIO().
 */
public final class GeneralModule {

    public static final GeneralModule INSTANCE = new GeneralModule();

    private GeneralModule() {
    }

    public final HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        return httpLoggingInterceptor;
    }

    public final CoroutineDispatcher provideDefaultDispatcherIO() {
        return Dispatchers.getIO();
    }
}
