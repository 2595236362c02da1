/*
 * Binds a layout with a root ConstraintLayout, a bottom bar, an animation view and two text views,
 * and exposes them as final fields once bind has found all four children.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.internal.shared.component.bottombar.ApBottomBar;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentQrisCpmAuthBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ApBottomBar componentBottomBar;
    public final LottieAnimationView lottieIcon;
    public final TextView tvMessage;
    public final TextView tvTitle;

    /**
     * Passes no parent, so no parent layout params are applied and the caller attaches the root
     * itself.
     */
    public static FragmentQrisCpmAuthBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates unattached and adds the view by hand when attachToParent is true, which needs a
     * non-null viewGroup; the result is always checked by bind.
     */
    public static FragmentQrisCpmAuthBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_qris_cpm_auth, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // com.seldara.secretconfig.rh4
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private FragmentQrisCpmAuthBinding(ConstraintLayout rootView, ApBottomBar componentBottomBar, LottieAnimationView lottieIcon, TextView tvMessage, TextView tvTitle) {
        this.rootView = rootView;
        this.componentBottomBar = componentBottomBar;
        this.lottieIcon = lottieIcon;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    /**
     * Looks up componentBottomBar, lottieIcon, tv_message and tv_title in that order. A null at
     * any step skips the rest and reaches the throw with id set to that step's id.
     */
    public static FragmentQrisCpmAuthBinding bind(View view) {
        // Holds the id currently looked up so the error can name the missing view
        int id = R.id.componentBottomBar;
        ApBottomBar apBottomBar = (ApBottomBar) ViewBindings.findChildViewById(view, id);
        if (apBottomBar != null) {
            id = R.id.lottieIcon;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
            if (lottieAnimationView != null) {
                id = R.id.tv_message;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.tv_title;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        // textView maps to tvMessage and textView2 to tvTitle. Both are TextViews,
                        // so swapping them here would compile but show text in the wrong place.
                        return new FragmentQrisCpmAuthBinding((ConstraintLayout) view, apBottomBar, lottieAnimationView, textView, textView2);
                    }
                }
            }
        }
        // For example, a tree without tv_title passes the first three checks and throws naming
        // R.id.tv_title.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
