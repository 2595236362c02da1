/*
 * Lets AuthContainer's Lazy create a SharedPreferenceFactory from the Context captured here; the
 * Context is kept unused until the Lazy first invokes it, and each invoke returns a new factory.
 */
package com.jaldezo.qris.sdk.internal.containers;

import android.content.Context;

import com.jaldezo.qris.sdk.internal.configuration.cache.SharedPreferenceFactory;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class SharedPreferencesFactoryProvider extends Lambda<SharedPreferenceFactory> implements Function0<SharedPreferenceFactory> {
    final Context context;

    @Override
    public final SharedPreferenceFactory invoke() {
        return new SharedPreferenceFactory(context);
    }

    public SharedPreferencesFactoryProvider(Context context) {
        super(0);
        this.context = context;
    }
}
