/*
 * Binds the fragment_transaction_result layout to typed fields: inflate builds the tree and passes
 * its root to bind. bind looks up eight children in a fixed order and throws a
 * NullPointerException naming the first missing one. Only when all eight are found does it cast
 * the root to ConstraintLayout and build the instance, so every field of a returned binding is
 * non-null.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.internal.shared.component.bottombar.ApBottomBar;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Fields are declared in alphabetical order with rootView among them, but the constructor and bind
 * take the root first.
 */
public final class FragmentTransactionResultBinding implements ViewBinding {
    public final ApBottomBar componentBottomBar;
    public final LinearLayout llMerchantInfo;
    /**
     * A LottieAnimationView from the Lottie library; no animation is loaded here, so the caller
     * must set one.
     */
    public final LottieAnimationView lottieIcon;
    private final ConstraintLayout rootView;
    public final TextView tvAmount;
    public final TextView tvDescription;
    public final TextView tvMerchantName;
    public final TextView tvTitle;
    public final TextView tvTransactionDate;

    /**
     * Private so that only bind creates instances, after checking each child for null.
     */
    private FragmentTransactionResultBinding(ConstraintLayout rootView, ApBottomBar componentBottomBar, LinearLayout llMerchantInfo, LottieAnimationView lottieIcon, TextView tvAmount, TextView tvDescription, TextView tvMerchantName, TextView tvTitle, TextView tvTransactionDate) {
        this.rootView = rootView;
        this.componentBottomBar = componentBottomBar;
        this.llMerchantInfo = llMerchantInfo;
        this.lottieIcon = lottieIcon;
        this.tvAmount = tvAmount;
        this.tvDescription = tvDescription;
        this.tvMerchantName = tvMerchantName;
        this.tvTitle = tvTitle;
        this.tvTransactionDate = tvTransactionDate;
    }

    /**
     * Lookups stop at the first null. For example, if tvDescription is missing, the first four
     * succeed, id becomes R.id.tvDescription and bind throws with that name.
     */
    public static FragmentTransactionResultBinding bind(View view) {
        // id holds the last looked-up view id so a missing view can be reported by name
        int id = R.id.componentBottomBar;
        // findChildViewById does not match view itself, so a root that carries one of these ids
        // would still count as missing.
        ApBottomBar componentBottomBar = (ApBottomBar) ViewBindings.findChildViewById(view, id);
        if (componentBottomBar != null) {
            id = R.id.llMerchantInfo;
            LinearLayout llMerchantInfo = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (llMerchantInfo != null) {
                id = R.id.lottieIcon;
                LottieAnimationView lottieIcon = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
                if (lottieIcon != null) {
                    id = R.id.tvAmount;
                    TextView tvAmount = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvAmount != null) {
                        id = R.id.tvDescription;
                        TextView tvDescription = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvDescription != null) {
                            id = R.id.tvMerchantName;
                            TextView tvMerchantName = (TextView) ViewBindings.findChildViewById(view, id);
                            if (tvMerchantName != null) {
                                id = R.id.tvTitle;
                                TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                if (tvTitle != null) {
                                    id = R.id.tvTransactionDate;
                                    TextView tvTransactionDate = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (tvTransactionDate != null) {
                                        // The root cast runs only after all eight lookups succeed;
                                        // a root that is not a ConstraintLayout fails here with
                                        // ClassCastException.
                                        return new FragmentTransactionResultBinding((ConstraintLayout) view, componentBottomBar, llMerchantInfo, lottieIcon, tvAmount, tvDescription, tvMerchantName, tvTitle, tvTransactionDate);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the id of the lookup that returned null, because it is updated before
        // each lookup and never after.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentTransactionResultBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentTransactionResultBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching so that bind receives the layout's own root rather than the
        // parent.
        View inflate = layoutInflater.inflate(R.layout.fragment_transaction_result, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null when attachToParent is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // com.seldara.secretconfig.rh4
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
