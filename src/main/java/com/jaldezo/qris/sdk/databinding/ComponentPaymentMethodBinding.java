/*
 * Wraps the component_payment_method layout so callers reach its root LinearLayoutCompat and the
 * ApCardGroup child through typed fields instead of repeated findViewById calls. Both inflate
 * overloads funnel into bind, which looks the child up once, and a binding is only built when that
 * lookup succeeds.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.internal.shared.component.ApCardGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ComponentPaymentMethodBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;
    public final ApCardGroup cardGroup;

    public static ComponentPaymentMethodBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is passed to the inflater even when not attaching, so the root's layout
     * parameters are built for that parent; attaching then happens by hand through addView, which
     * needs a non-null parent whenever the flag is true.
     */
    public static ComponentPaymentMethodBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(R.layout.component_payment_method, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override 
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    private ComponentPaymentMethodBinding(LinearLayoutCompat rootView, ApCardGroup cardGroup) {
        this.rootView = rootView;
        this.cardGroup = cardGroup;
    }

    public static ComponentPaymentMethodBinding bind(View view) {
        int id = R.id.cardGroup;
        ApCardGroup cardGroup = (ApCardGroup) ViewBindings.findChildViewById(view, id);
        if (cardGroup != null) {
            return new ComponentPaymentMethodBinding((LinearLayoutCompat) view, cardGroup);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
