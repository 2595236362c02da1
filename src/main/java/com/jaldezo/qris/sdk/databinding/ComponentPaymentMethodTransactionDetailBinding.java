/*
 * Binds the component_payment_method_transaction_detail layout, exposing an ImageView logo and a
 * TextView label under a LinearLayoutCompat root. inflate builds the view tree and optionally
 * attaches it, then bind resolves both children in a fixed order and constructs the holder, whose
 * fields are set once in the private constructor.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.jaldezo.qris.sdk.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ComponentPaymentMethodTransactionDetailBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;
    public final ImageView ivPaymentMethodLogo;
    public final TextView tvPaymentMethod;

    public static ComponentPaymentMethodTransactionDetailBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When the flag is true the view is added to the given parent after inflation, so the parent
     * must be non-null in that case; the one-argument overload passes null and false, leaving the
     * view detached.
     */
    public static ComponentPaymentMethodTransactionDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(R.layout.component_payment_method_transaction_detail, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override 
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    private ComponentPaymentMethodTransactionDetailBinding(LinearLayoutCompat rootView, ImageView ivPaymentMethodLogo, TextView tvPaymentMethod) {
        this.rootView = rootView;
        this.ivPaymentMethodLogo = ivPaymentMethodLogo;
        this.tvPaymentMethod = tvPaymentMethod;
    }

    public static ComponentPaymentMethodTransactionDetailBinding bind(View view) {
        // id is reassigned before each lookup, so when the logo is found but tv_payment_method is
        // not, the exception at the end names tv_payment_method; the root cast to
        // LinearLayoutCompat runs only after both children are found.
        int id = R.id.iv_payment_method_logo;
        ImageView ivPaymentMethodLogo = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivPaymentMethodLogo != null) {
            id = R.id.tv_payment_method;
            TextView tvPaymentMethod = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvPaymentMethod != null) {
                return new ComponentPaymentMethodTransactionDetailBinding((LinearLayoutCompat) view, ivPaymentMethodLogo, tvPaymentMethod);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
