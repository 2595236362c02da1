/*
 * Binds the qris_component_detail_qr_transaction layout, a LinearLayoutCompat root with two
 * TextViews and one ImageView reached by id. Either inflate overload creates the tree without
 * attaching it during inflation and calls bind, which resolves labelName, labelValue and
 * rvClipboard in that order. The first id not found stops the search and its resource name goes
 * into a NullPointerException; only a full set reaches the private constructor.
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

public final class QrisComponentDetailQrTransactionBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView labelName;

    @NonNull
    public final TextView labelValue;

    @NonNull
    public final ImageView rvClipboard;

    private QrisComponentDetailQrTransactionBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TextView labelName,
            @NonNull TextView labelValue,
            @NonNull ImageView rvClipboard) {
        this.rootView = rootView;
        this.labelName = labelName;
        this.labelValue = labelValue;
        this.rvClipboard = rvClipboard;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static QrisComponentDetailQrTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QrisComponentDetailQrTransactionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToRoot) {
        // false keeps the returned view as the layout root rather than parent; attaching, when
        // requested, happens through addView next.
        View root = inflater.inflate(R.layout.qris_component_detail_qr_transaction, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QrisComponentDetailQrTransactionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.labelName;
            TextView labelName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelName == null) {
                break missingId;
            }

            id = R.id.labelValue;
            TextView labelValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelValue == null) {
                break missingId;
            }

            id = R.id.rvClipboard;
            ImageView rvClipboard = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (rvClipboard == null) {
                break missingId;
            }

            // The root cast requires a LinearLayoutCompat; a different root class throws
            // ClassCastException after all three children were found.
            return new QrisComponentDetailQrTransactionBinding((LinearLayoutCompat) rootView, labelName, labelValue,
                    rvClipboard);
        }
        // id holds whichever lookup failed, for example R.id.rvClipboard when only the image is
        // absent, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
