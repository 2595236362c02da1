package com.jaldezo.qris.sdk.internal.helpers;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.seldara.secretconfig.g91;
import com.seldara.secretconfig.or1;
import com.seldara.secretconfig.rh4;

public final class FragmentBindingKt {
    /**
     * The returned delegate builds the binding from the Fragment's view through the given factory
     * when it is first read.
     */
    public static final <T extends rh4> FragmentViewBindingDelegate<T> viewBinding(Fragment $this$viewBinding, g91<? super View, ? extends T> viewBindingFactory) {
        or1.f($this$viewBinding, "<this>");
        or1.f(viewBindingFactory, "viewBindingFactory");
        return new FragmentViewBindingDelegate<>($this$viewBinding, viewBindingFactory);
    }
}
