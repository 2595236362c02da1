/*
 * Opens the fixed "jaldezo_cache_auth" preferences file in private mode (0) from the captured
 * Context; CommonContainer's Cache is the consumer, and every call with the same Context gets that
 * same named file.
 */
package com.jaldezo.qris.sdk.internal.containers;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class SharedPreferencesProvider extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {
    final Context context;

    @Override
    public final SharedPreferences invoke() {
        return context.getSharedPreferences("jaldezo_cache_auth", 0);
    }

    public SharedPreferencesProvider(Context context) {
        super(0);
        this.context = context;
    }
}
