/*
 * Wraps the qris_component_cardgroup layout, whose root LinearLayout is the only view the binding
 * exposes. Inflate builds the tree and hands it to bind, which checks for null, casts the root and
 * passes it twice to the constructor, so cardGroupLayout and getRoot return one object.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.qris.sdk.R;
import androidx.viewbinding.ViewBinding;

public final class QrisComponentCardgroupBinding implements ViewBinding {
    @NonNull
    public final LinearLayout cardGroupLayout;
    @NonNull
    private final LinearLayout rootView;

    private QrisComponentCardgroupBinding(@NonNull LinearLayout rootView,
                                          @NonNull LinearLayout cardGroupLayout) {
        this.rootView = rootView;
        this.cardGroupLayout = cardGroupLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QrisComponentCardgroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QrisComponentCardgroupBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.qris_component_cardgroup, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QrisComponentCardgroupBinding bind(@NonNull View rootView) {
        // The explicit check gives a NullPointerException whose message is the parameter name,
        // before any cast is attempted.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup: the root itself serves as the card group layout, and a root of any
        // other class throws ClassCastException here.
        LinearLayout cardGroupLayout = (LinearLayout) rootView;
        LinearLayout linearLayout = cardGroupLayout;
        return new QrisComponentCardgroupBinding((LinearLayout) rootView, linearLayout);
    }
}
