/*
 * View binding for the alert component layout. inflate() creates the view tree and hands it to
 * bind(), which looks up each required child by ID and wraps them in an instance whose public
 * fields give direct access. bind() stops at the first missing child and throws, so an instance
 * always holds all seven children.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.internal.shared.component.button.ApButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ComponentAlertBinding implements ViewBinding
{
    /**
     * Root of the inflated layout, typed as LinearLayoutCompat because bind() casts the given view
     * to it.
     */
    private final LinearLayoutCompat rootView;
    public final LinearLayout alertLayout;
    public final TextView description;
    public final ImageView leftIcon;
    public final ConstraintLayout rightIcon;
    public final ApButton rightIconBtnAlert;
    public final TextView title;
    public final LinearLayout wordingLayout;

    /**
     * Creates a tree with no parent.
     */
    public static ComponentAlertBinding inflate(LayoutInflater layoutInflater)
    {
        return inflate(layoutInflater, null, false);
    }

    public static ComponentAlertBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent)
    {
        // Inflates with attachToRoot false even when attaching, so the parent supplies layout
        // parameters but the view is added explicitly below. With attachToParent true, a null
        // viewGroup fails at addView.
        View inflate = layoutInflater.inflate(R.layout.component_alert, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayoutCompat getRoot()
    {
        return this.rootView;
    }

    private ComponentAlertBinding(LinearLayoutCompat linearLayoutCompat, LinearLayout linearLayout, TextView textView, ImageView imageView, ConstraintLayout constraintLayout, ApButton apButton, TextView textView2, LinearLayout linearLayout2)
    {
        this.rootView = linearLayoutCompat;
        this.alertLayout = linearLayout;
        this.description = textView;
        this.leftIcon = imageView;
        this.rightIcon = constraintLayout;
        this.rightIconBtnAlert = apButton;
        this.title = textView2;
        this.wordingLayout = linearLayout2;
    }

    public static ComponentAlertBinding bind(View view)
    {
        // id always holds the ID being looked up, so after a failed lookup it names the missing
        // child in the exception message.
        int id = R.id.alertLayout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            id = R.id.description;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.leftIcon;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = R.id.rightIcon;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                    if (constraintLayout != null) {
                        id = R.id.rightIconBtnAlert;
                        ApButton apButton = (ApButton) ViewBindings.findChildViewById(view, id);
                        if (apButton != null) {
                            id = R.id.title;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView2 != null) {
                                id = R.id.wordingLayout;
                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (linearLayout2 != null) {
                                    // A root view that is not a LinearLayoutCompat makes this cast
                                    // throw ClassCastException.
                                    return new ComponentAlertBinding((LinearLayoutCompat) view, linearLayout, textView, imageView, constraintLayout, apButton, textView2, linearLayout2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null; getResourceName turns the numeric ID into its
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
