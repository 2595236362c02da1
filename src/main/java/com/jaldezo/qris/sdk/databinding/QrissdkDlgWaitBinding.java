/*
 * Wraps the qrissdk_dlg_wait layout. It exposes no child views, so the binding holds only its
 * ConstraintLayout root. Both inflate overloads end in bind, which does no ID lookups and only
 * checks the root for null before casting it.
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

public final class QrissdkDlgWaitBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private QrissdkDlgWaitBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QrissdkDlgWaitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QrissdkDlgWaitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.qrissdk_dlg_wait, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QrissdkDlgWaitBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass the cast and be stored, so getRoot would later
        // return null despite its NonNull annotation.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A non-null root of any class other than ConstraintLayout throws ClassCastException here.
        return new QrissdkDlgWaitBinding((ConstraintLayout) rootView);
    }
}
