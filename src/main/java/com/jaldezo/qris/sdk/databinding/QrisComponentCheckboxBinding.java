/*
 * Binds the qris_component_checkbox layout: a LinearLayout root holding a MaterialCheckBox and a
 * TextView that bind finds by id. The inflate overloads produce the tree and pass it to bind,
 * which looks up the two children, fails with the name of the first missing one, and otherwise
 * builds the binding with the root stored both privately and as checkboxLayout.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.qris.sdk.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class QrisComponentCheckboxBinding implements ViewBinding {
    @NonNull
    public final MaterialCheckBox checkbox;
    @NonNull
    public final TextView checkboxLabel;
    /**
     * Same object as the root; bind passes rootView for both this field and the private one.
     */
    @NonNull
    public final LinearLayout checkboxLayout;
    @NonNull
    private final LinearLayout rootView;

    private QrisComponentCheckboxBinding(@NonNull LinearLayout rootView,
                                         @NonNull MaterialCheckBox checkbox,
                                         @NonNull TextView checkboxLabel,
                                         @NonNull LinearLayout checkboxLayout) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.checkboxLabel = checkboxLabel;
        this.checkboxLayout = checkboxLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QrisComponentCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QrisComponentCheckboxBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.qris_component_checkbox, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up checkbox, then checkboxLabel. If checkbox is absent, id still equals R.id.checkbox
     * at the break, the message names it, and the label is never searched.
     */
    @NonNull
    public static QrisComponentCheckboxBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.checkbox;
            MaterialCheckBox checkbox = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.checkboxLabel;
            TextView checkboxLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (checkboxLabel == null) {
                break missingId;
            }

            // The root is used directly and only after both lookups, so a root that is not a
            // LinearLayout is detected, by ClassCastException, only once the children have been
            // found.
            LinearLayout checkboxLayout = (LinearLayout) rootView;
            LinearLayout linearLayout = checkboxLayout;
            return new QrisComponentCheckboxBinding((LinearLayout) rootView, checkbox, checkboxLabel, linearLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
