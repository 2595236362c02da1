/*
 * Binds the kredivo_tenor_item layout: inflate builds the tree and hands its root to bind. bind
 * looks up the card, an ImageView and a ShimmerFrameLayout in that order and throws on the first
 * one missing. After that it casts the root to ConstraintLayout for the new instance.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.internal.shared.component.ApCard;
import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class KredivoTenorItemBinding implements ViewBinding {
    public final ApCard cardTenor;
    public final ImageView iconLeftShimmer;
    private final ConstraintLayout rootView;
    /**
     * A ShimmerFrameLayout from the Facebook Shimmer library; nothing here starts or stops its
     * shimmer.
     */
    public final ShimmerFrameLayout tenorShimmer;

    private KredivoTenorItemBinding(ConstraintLayout rootView, ApCard cardTenor, ImageView iconLeftShimmer, ShimmerFrameLayout tenorShimmer) {
        this.rootView = rootView;
        this.cardTenor = cardTenor;
        this.iconLeftShimmer = iconLeftShimmer;
        this.tenorShimmer = tenorShimmer;
    }

    /**
     * The three lookups are nested, so if iconLeftShimmer is absent the tenor_shimmer lookup never
     * runs and the error names iconLeftShimmer.
     */
    public static KredivoTenorItemBinding bind(View view) {
        // id holds the last looked-up view id so a missing view can be reported by name
        int id = R.id.card_tenor;
        ApCard cardTenor = (ApCard) ViewBindings.findChildViewById(view, id);
        if (cardTenor != null) {
            id = R.id.iconLeftShimmer;
            ImageView iconLeftShimmer = (ImageView) ViewBindings.findChildViewById(view, id);
            if (iconLeftShimmer != null) {
                id = R.id.tenor_shimmer;
                ShimmerFrameLayout tenorShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, id);
                if (tenorShimmer != null) {
                    // Reached only with all three children found; the root cast to
                    // ConstraintLayout can still throw ClassCastException here.
                    return new KredivoTenorItemBinding((ConstraintLayout) view, cardTenor, iconLeftShimmer, tenorShimmer);
                }
            }
        }
        // The message carries the resource name of id, which is the first child not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static KredivoTenorItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static KredivoTenorItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Not attached here, so bind gets the item root; with a RecyclerView parent,
        // attachToParent should stay false in the caller.
        View inflate = layoutInflater.inflate(R.layout.kredivo_tenor_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // com.seldara.secretconfig.rh4
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
