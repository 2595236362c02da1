/*
 * Binds the qris_component_detail_qr_transaction_payment_method layout: a LinearLayoutCompat root
 * with ivIcon, tvTitle and tvTotal resolved by id. Inflate creates the tree without attaching
 * during inflation, optionally adds it to parent, then bind checks ivIcon, tvTitle and tvTotal in
 * order and either returns a binding holding all three or throws naming the first absent id.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.jaldezo.qris.sdk.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class QrisComponentDetailQrTransactionPaymentMethodBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Cast from the found view without a type check, so a non-ImageView under iv_icon throws
     * ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTotal;

    private QrisComponentDetailQrTransactionPaymentMethodBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ImageView ivIcon,
            @NonNull TextView tvTitle,
            @NonNull TextView tvTotal) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvTotal = tvTotal;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static QrisComponentDetailQrTransactionPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QrisComponentDetailQrTransactionPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToRoot) {
        // The parent supplies layout params but attachment is deferred, so root is the inflated
        // layout and not parent.
        View root = inflater.inflate(R.layout.qris_component_detail_qr_transaction_payment_method, parent,
                false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if tv_title is missing, ivIcon is found, the tvTitle lookup returns null, the block
     * exits with id set to R.id.tv_title, and tvTotal is never looked up.
     */
    @NonNull
    public static QrisComponentDetailQrTransactionPaymentMethodBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_total;
            TextView tvTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            return new QrisComponentDetailQrTransactionPaymentMethodBinding((LinearLayoutCompat) rootView, ivIcon,
                    tvTitle, tvTotal);
        }
        // Reached only through a break; the resource name of the failing id goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
