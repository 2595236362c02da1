/*
 * Binds the kredivo_tenor_view layout, whose root is itself the card_tenor_view. bind takes the
 * root directly as that field, then looks up five children in order and throws a
 * NullPointerException naming the first one missing. inflate builds the tree and passes its root
 * to bind, and getRoot returns that same root.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldezo.qris.sdk.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class KredivoTenorViewBinding implements ViewBinding {
    /**
     * Same object as rootView, because bind passes the root for both; changes through either field
     * affect one view.
     */
    public final ConstraintLayout cardTenorView;
    public final TextView contentDescription;
    public final LinearLayout contentLeading;
    public final LinearLayout contentList;
    public final TextView contentTitle;
    private final ConstraintLayout rootView;
    /**
     * A Material CircularProgressIndicator; its visibility and progress are not set here.
     */
    public final CircularProgressIndicator waitCircular;

    private KredivoTenorViewBinding(ConstraintLayout rootView, ConstraintLayout cardTenorView, TextView contentDescription, LinearLayout contentLeading, LinearLayout contentList, TextView contentTitle, CircularProgressIndicator waitCircular) {
        this.rootView = rootView;
        this.cardTenorView = cardTenorView;
        this.contentDescription = contentDescription;
        this.contentLeading = contentLeading;
        this.contentList = contentList;
        this.contentTitle = contentTitle;
        this.waitCircular = waitCircular;
    }

    /**
     * The root is cast before any lookup, so a root that is not a ConstraintLayout throws
     * ClassCastException even when all children exist.
     */
    public static KredivoTenorViewBinding bind(View view) {
        // the root view is also the card_tenor_view
        ConstraintLayout cardTenorView = (ConstraintLayout) view;
        // id holds the last looked-up view id so a missing view can be reported by name
        int id = R.id.content_description;
        // findChildViewById searches only below the root, which is why card_tenor_view is not
        // looked up but taken from the cast above.
        TextView contentDescription = (TextView) ViewBindings.findChildViewById(view, id);
        if (contentDescription != null) {
            id = R.id.content_leading;
            LinearLayout contentLeading = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (contentLeading != null) {
                id = R.id.content_list;
                LinearLayout contentList = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (contentList != null) {
                    id = R.id.content_title;
                    TextView contentTitle = (TextView) ViewBindings.findChildViewById(view, id);
                    if (contentTitle != null) {
                        // The last of five nested lookups; if content_title is absent, this one
                        // never runs and the error names content_title.
                        id = R.id.waitCircular;
                        CircularProgressIndicator waitCircular = (CircularProgressIndicator) ViewBindings.findChildViewById(view, id);
                        if (waitCircular != null) {
                            // The root is passed twice, once as the root and once as
                            // cardTenorView, so both fields hold the same view.
                            return new KredivoTenorViewBinding(cardTenorView, cardTenorView, contentDescription, contentLeading, contentList, contentTitle, waitCircular);
                        }
                    }
                }
            }
        }
        // id names the first child not found; the root can never be the missing view, since it is
        // not looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static KredivoTenorViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static KredivoTenorViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used only for layout params; attachment is done below, so bind always
        // receives this layout's root.
        View inflate = layoutInflater.inflate(R.layout.kredivo_tenor_view, viewGroup, false);
        if (attachToParent) {
            // A null viewGroup with attachToParent true throws NullPointerException here, before
            // bind runs.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // com.seldara.secretconfig.rh4
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
