/*
 * Builds the auth-side objects on demand: the first getUserCache call runs the UserCache provider,
 * which reads the private factory Lazy, so the SharedPreferenceFactory bound to the given Context
 * is created then and handed to that UserCache. Both Lazy values use Kotlin's default synchronized
 * mode, so each object is built at most once per AuthContainer, even under concurrent reads.
 */
package com.jaldezo.qris.sdk.internal.containers;

import android.content.Context;

import com.jaldezo.qris.sdk.internal.configuration.cache.SharedPreferenceFactory;
import com.jaldezo.qris.sdk.internal.shared.usersdk.cache.UserCache;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Holds auth objects. The constructor builds neither the factory nor the UserCache; it hands
 * providers to LazyKt.lazy and each object is made when its Lazy is read.
 */
public final class AuthContainer {
   
    private final Lazy sharedPreferencesFactoryDelegate;
    private final SharedPreferenceFactory getSharedPreferencesFactory() {
        return (SharedPreferenceFactory)this.sharedPreferencesFactoryDelegate.getValue();
    }

    private final Lazy userCacheDelegate;
    public final UserCache getUserCache() {
        return (UserCache)this.userCacheDelegate.getValue();
    }

    public AuthContainer(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The Context is only captured here; it is first used when the factory Lazy is read.
        this.sharedPreferencesFactoryDelegate = LazyKt.lazy(new SharedPreferencesFactoryProvider(context));
        // As a local class it captures this AuthContainer, so the UserCache it builds shares this
        // container's factory Lazy instead of making a separate factory.
        final class UserCacheFactory extends Lambda<UserCache> implements Function0<UserCache> {
            @Override
            public final UserCache invoke() {
                return new UserCache(AuthContainer.this.getSharedPreferencesFactory());
            }

            public UserCacheFactory() {
                super(0);
            }
        }
        this.userCacheDelegate = LazyKt.lazy(new UserCacheFactory());
    }

}
