/*
 * Binds the header confirmation layout. inflate() builds the layout, and bind() resolves the three
 * labels, the logo frame, its background image and the initial text view by ID, returning an
 * instance only if all six are found. The root must be a ConstraintLayout, since bind() casts the
 * given view to that type.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldezo.qris.sdk.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ComponentHeaderConfirmationBinding implements ViewBinding
{
    private final ConstraintLayout rootView;
    /**
     * Callers reach each child through these final fields, which bind() guarantees are non-null.
     */
    public final TextView lblAcquirerMpan;
    public final TextView lblMerchantName;
    public final TextView lblMerhantInformation;
    public final FrameLayout logo;
    public final ImageView logoBackground;
    public final TextView tvInitial;

    /**
     * Shortcut for inflating without a parent, so the returned root is not attached anywhere.
     */
    public static ComponentHeaderConfirmationBinding inflate(LayoutInflater layoutInflater)
    {
        return inflate(layoutInflater, null, false);
    }

    public static ComponentHeaderConfirmationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent)
    {
        // Passing viewGroup lets the inflater build layout parameters for it, while false defers
        // the actual add to the check below.
        View inflate = layoutInflater.inflate(R.layout.component_header_confirmation, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot()
    {
        return this.rootView;
    }

    private ComponentHeaderConfirmationBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, FrameLayout frameLayout, ImageView imageView, TextView textView4)
    {
        this.rootView = constraintLayout;
        this.lblAcquirerMpan = textView;
        this.lblMerchantName = textView2;
        this.lblMerhantInformation = textView3;
        this.logo = frameLayout;
        this.logoBackground = imageView;
        this.tvInitial = textView4;
    }

    public static ComponentHeaderConfirmationBinding bind(View view)
    {
        // Lookups run in a fixed order and id is updated before each one, so the thrown message
        // always names the first child that is missing.
        int id = R.id.lblAcquirerMpan;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.lblMerchantName;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
                id = R.id.lblMerhantInformation;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView3 != null) {
                    id = R.id.logo;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                    if (frameLayout != null) {
                        id = R.id.logoBackground;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView != null) {
                            id = R.id.tvInitial;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView4 != null) {
                                return new ComponentHeaderConfirmationBinding((ConstraintLayout) view, textView, textView2, textView3, frameLayout, imageView, textView4);
                            }
                        }
                    }
                }
            }
        }
        // Only reached on a missing child; because of the nesting, none of the later lookups run
        // after a failure.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
