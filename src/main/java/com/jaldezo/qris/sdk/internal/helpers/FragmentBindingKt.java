/*
 * Creates a FragmentViewBindingDelegate for a fragment. The factory turns the fragment's root view
 * into a binding and is called again whenever the delegate sees a different view.
 */
package com.jaldezo.qris.sdk.internal.helpers;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class FragmentBindingKt {
    public static final <T extends ViewBinding> FragmentViewBindingDelegate<T> viewBinding(Fragment $this$viewBinding, Function1<? super View, ? extends T> viewBindingFactory) {
        Intrinsics.checkNotNullParameter($this$viewBinding, "<this>");
        Intrinsics.checkNotNullParameter(viewBindingFactory, "viewBindingFactory");
        return new FragmentViewBindingDelegate<>($this$viewBinding, viewBindingFactory);
    }
}
