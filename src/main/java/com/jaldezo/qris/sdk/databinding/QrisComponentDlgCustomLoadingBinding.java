/*
 * Binds the qris_component_dlg_custom_loading layout, exposing only its ConstraintLayout root:
 * inflate creates the tree and bind wraps it without any child lookup.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldezo.qris.sdk.R;
import androidx.viewbinding.ViewBinding;

public final class QrisComponentDlgCustomLoadingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private QrisComponentDlgCustomLoadingBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QrisComponentDlgCustomLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QrisComponentDlgCustomLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.qris_component_dlg_custom_loading, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Performs no id lookups, so bind fails only on a null root, with message rootView, or on a
     * root that is not a ConstraintLayout, which the cast rejects.
     */
    @NonNull
    public static QrisComponentDlgCustomLoadingBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new QrisComponentDlgCustomLoadingBinding((ConstraintLayout) rootView);
    }
}
