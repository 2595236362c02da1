/*
 * Holds storage and UI helpers for the SDK, each created on first access through its own Lazy: a
 * SharedPreferences file, a Cache over that file, a loading dialog and a SpannableHelper. The
 * Cache provider reads the private preferences Lazy, so the first getCache call also opens the
 * file. The constructor only stores providers and does no disk or view work itself.
 */
package com.jaldezo.qris.sdk.internal.containers;

import android.content.Context;
import android.content.SharedPreferences;

import com.jaldezo.qris.sdk.internal.data.storages.Cache;
import com.jaldezo.qris.sdk.internal.helpers.SpannableHelper;
import com.jaldezo.qris.sdk.internal.shared.component.DlgLoading;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class CommonContainer {

    private final Lazy sharedPreferencesDelegate;
    private final Lazy cacheDelegate;
    private final Lazy dlgWaitDelegate;
    private final Lazy spannableHelperDelegate;

    /**
     * The Lazy returns an untyped Object; the check throws at once if the platform ever gave back
     * null, instead of passing null into Cache.
     */
    private final SharedPreferences getSharedPreferences() {
        Object value = this.sharedPreferencesDelegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (SharedPreferences) value;
    }

    public final Cache getCache() {
        return (Cache) this.cacheDelegate.getValue();
    }

    public final DlgLoading getDlgWait() {
        return (DlgLoading) this.dlgWaitDelegate.getValue();
    }

    public final SpannableHelper getSpannableHelper() {
        return (SpannableHelper) this.spannableHelperDelegate.getValue();
    }

    public CommonContainer(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        this.sharedPreferencesDelegate = LazyKt.lazy(new SharedPreferencesProvider(context));

        final class CacheFactory extends Lambda<Cache> implements Function0<Cache> {
            @Override
            public final Cache invoke() {
                // Cache is backed by the fixed "jaldezo_cache_auth" file from
                // SharedPreferencesProvider, not by a name given to SharedPreferenceFactory.
                return new Cache(CommonContainer.this.getSharedPreferences());
            }

            public CacheFactory() {
                super(0);
            }
        }

        this.cacheDelegate = LazyKt.lazy(new CacheFactory());
        // The provider singleton is shared, but each CommonContainer's Lazy caches its own
        // SpannableHelper.
        this.spannableHelperDelegate = LazyKt.lazy(SpannableHelperProvider.INSTANCE);
        // The dialog is bound to the Context given here; it is built on the first getDlgWait call
        // and the same instance is returned after that.
        this.dlgWaitDelegate = LazyKt.lazy(new DlgWaitProvider(context));
    }
}
