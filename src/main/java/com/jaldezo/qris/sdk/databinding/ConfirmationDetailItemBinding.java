/*
 * Binds one confirmation_detail_item row: two TextViews for a title and a value plus a separator
 * View, all inside a ConstraintLayout root. Either inflate overload or a direct bind call yields a
 * binding whose fields are set once in the private constructor and not changed afterwards.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldezo.qris.sdk.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConfirmationDetailItemBinding implements ViewBinding {
    public final TextView labelTitle;
    public final TextView labelValue;
    private final ConstraintLayout rootView;
    /**
     * Held as a plain View because bind uses its lookup result without a cast.
     */
    public final View separatorLine;

    public static ConfirmationDetailItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ConfirmationDetailItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(R.layout.confirmation_detail_item, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override 
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ConfirmationDetailItemBinding(ConstraintLayout rootView, TextView labelTitle, TextView labelValue, View separatorLine) {
        this.rootView = rootView;
        this.labelTitle = labelTitle;
        this.labelValue = labelValue;
        this.separatorLine = separatorLine;
    }

    /**
     * Children are searched as labelTitle, labelValue, then separatorLine; for a row missing only
     * separatorLine both labels are found first and the exception names separatorLine, because id
     * was updated just before that search. The root is cast to ConstraintLayout only after all
     * three are present.
     */
    public static ConfirmationDetailItemBinding bind(View view) {
        int id = R.id.labelTitle;
        TextView labelTitle = (TextView) ViewBindings.findChildViewById(view, id);
        if (labelTitle != null) {
            id = R.id.labelValue;
            TextView labelValue = (TextView) ViewBindings.findChildViewById(view, id);
            if (labelValue != null) {
                id = R.id.separatorLine;
                View separatorLine = ViewBindings.findChildViewById(view, id);
                if (separatorLine != null) {
                    return new ConfirmationDetailItemBinding((ConstraintLayout) view, labelTitle, labelValue, separatorLine);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
