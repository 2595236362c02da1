/*
 * Lazily builds a view binding from a fragment's current view and caches it until that view is
 * destroyed. getValue reuses the cached binding only while its root is still the fragment's view,
 * and otherwise calls the factory. Lifecycle observers registered in the constructor clear the
 * cache when each view is destroyed. getValue throws while the fragment has no view.
 */
package com.jaldezo.qris.sdk.internal.helpers;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

/**
 * A property delegate for a view binding property in a Fragment.
 *
 * The binding can only be obtained while the Fragment's view exists.
 *
 * For use via {@link FragmentBindingKt#viewBinding}.
 */
public final class FragmentViewBindingDelegate<T extends ViewBinding> {
    private final Fragment fragment;
    /**
     * Cached binding; null before the first read and after the view it was built from is
     * destroyed.
     */
    T binding;
    private final Function1<View, T> viewBindingFactory;



    public T getValue(Fragment thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        T viewBinding = this.binding;
        // The identity check rebuilds the binding when the fragment's view was replaced before the
        // cached binding was cleared.
        if (viewBinding != null && viewBinding.getRoot() == thisRef.getView()) {
            return viewBinding;
        }
        View view = thisRef.getView();
        if (view != null) {
            T newBinding = (T) this.viewBindingFactory.invoke(view);
            this.binding = newBinding;
            return newBinding;
        }
        throw new IllegalStateException("Should not attempt to get bindings when the Fragment's view is null.");
    }

    public FragmentViewBindingDelegate(Fragment fragment, Function1<? super View, ? extends T> viewBindingFactory) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(viewBindingFactory, "viewBindingFactory");
        this.fragment = fragment;
        this.viewBindingFactory = (Function1<View, T>) (Function1) viewBindingFactory;
        // Observing the fragment's own lifecycle lets the view-owner observer be attached at
        // creation and removed at destruction. As a result, each view lifecycle during the
        // fragment's life gets a destroy hook.
        fragment.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            // Drops the binding when the view it was built from is destroyed, so the old view is
            // not kept alive until the next read.
            private final Observer<LifecycleOwner> viewLifecycleOwnerObserver = viewLifecycleOwner -> {
                if (viewLifecycleOwner != null) {
                    viewLifecycleOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                        @Override
                        public void onDestroy(LifecycleOwner owner) {
                            binding = null;
                        }
                    });
                }
            };

            @Override
            public void onCreate(LifecycleOwner owner) {
                // observeForever takes no owner, so the matching removeObserver in onDestroy is
                // needed to stop it.
                fragment.getViewLifecycleOwnerLiveData().observeForever(viewLifecycleOwnerObserver);
            }

            @Override
            public void onDestroy(LifecycleOwner owner) {
                fragment.getViewLifecycleOwnerLiveData().removeObserver(viewLifecycleOwnerObserver);
            }
        });
    }

    public final Fragment getFragment() {
        return this.fragment;
    }

    public final Function1<View, T> getViewBindingFactory() {
        return this.viewBindingFactory;
    }
}
