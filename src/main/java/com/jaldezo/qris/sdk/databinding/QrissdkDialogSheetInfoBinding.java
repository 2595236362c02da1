/*
 * Binds the qrissdk_dialog_sheet_info layout to typed fields. The layout has a LinearLayout root
 * holding two MaterialButtons, an icon, a title, a message label and an inner LinearLayout. Each
 * inflate overload inflates without attaching, optionally adds the root to the parent and passes
 * it to bind. bind looks up the six child IDs in order and throws a NullPointerException naming
 * the first one that is absent.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.qris.sdk.R;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class QrissdkDialogSheetInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialButton btnConfirm;
    @NonNull
    public final MaterialButton btnSecondary;
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final TextView labelMsg;
    /**
     * A LinearLayout nested under the root, separate from the root LinearLayout held in rootView.
     */
    @NonNull
    public final LinearLayout llPaymentPassword;
    @NonNull
    public final TextView title;

    private QrissdkDialogSheetInfoBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton btnConfirm, @NonNull MaterialButton btnSecondary,
            @NonNull ImageView imgIcon, @NonNull TextView labelMsg,
            @NonNull LinearLayout llPaymentPassword, @NonNull TextView title) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.btnSecondary = btnSecondary;
        this.imgIcon = imgIcon;
        this.labelMsg = labelMsg;
        this.llPaymentPassword = llPaymentPassword;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QrissdkDialogSheetInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QrissdkDialogSheetInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView below instead of by the inflater, so the layout root, not
        // the parent, reaches bind.
        View root = inflater.inflate(R.layout.qrissdk_dialog_sheet_info, parent, false);
        // Requires a non-null parent when attachToParent is true; otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QrissdkDialogSheetInfoBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the first missing view can be reported.
        int id;
        missingId: {
            id = R.id.btnConfirm;
            MaterialButton btnConfirm = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.btnSecondary;
            MaterialButton btnSecondary = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnSecondary == null) {
                break missingId;
            }

            id = R.id.imgIcon;
            ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.labelMsg;
            TextView labelMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelMsg == null) {
                break missingId;
            }

            // The field is llPaymentPassword but the resource ID is ll_payment_password, so the
            // lookup must use the resource form.
            id = R.id.ll_payment_password;
            LinearLayout llPaymentPassword = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llPaymentPassword == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed. The root is cast to LinearLayout, so any
            // other root type throws ClassCastException here.
            return new QrissdkDialogSheetInfoBinding((LinearLayout) rootView, btnConfirm,
                    btnSecondary, imgIcon, labelMsg, llPaymentPassword, title);
        }
        // Example: if btnConfirm and btnSecondary are found but imgIcon is absent, id still holds
        // R.id.imgIcon and the message names it. labelMsg, llPaymentPassword and title are then
        // not looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
