package com.jaldezo.qris.sdk.internal.helpers;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.seldara.secretconfig.ew1;
import com.seldara.secretconfig.g91;
import com.seldara.secretconfig.or1;
import com.seldara.secretconfig.rh4;

/**
 * A property delegate for a view binding property in a Fragment.
 *
 * The binding can only be obtained while the Fragment's view exists.
 *
 * For use via {@link FragmentBindingKt#viewBinding}.
 */
public final class FragmentViewBindingDelegate<T extends rh4> {
    private final Fragment fragment;
    T binding;
    private final g91<View, T> viewBindingFactory;



    public T getValue(Fragment thisRef, ew1<?> property) {
        or1.f(thisRef, "thisRef");
        or1.f(property, "property");
        T viewBinding = this.binding;
        // A cached binding is reused only while its root is still the Fragment's current view;
        // once the view is recreated a new binding is built.
        if (viewBinding != null && viewBinding.getRoot() == thisRef.getView()) {
            return viewBinding;
        }
        View view = thisRef.getView();
        if (view != null) {
            T newBinding = (T) this.viewBindingFactory.invoke(view);
            this.binding = newBinding;
            return newBinding;
        }
        // getView is null before the view is created and after it is destroyed, so reading the
        // binding then fails here.
        throw new IllegalStateException("Should not attempt to get bindings when the Fragment's view is null.");
    }

    public FragmentViewBindingDelegate(Fragment fragment, g91<? super View, ? extends T> viewBindingFactory) {
        or1.f(fragment, "fragment");
        or1.f(viewBindingFactory, "viewBindingFactory");
        this.fragment = fragment;
        this.viewBindingFactory = (g91<View, T>) (g91) viewBindingFactory;
        // The lifecycle observer is registered once, when the delegate is constructed.
        fragment.getLifecycle().a(new FragmentViewBindingDelegate$1(this));
    }

    public final Fragment getFragment() {
        return this.fragment;
    }

    public final g91<View, T> getViewBindingFactory() {
        return this.viewBindingFactory;
    }
}
