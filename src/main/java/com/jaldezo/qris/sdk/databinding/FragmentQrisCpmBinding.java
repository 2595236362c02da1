/*
 * Binds a layout with a root ConstraintLayout and eleven child views, including a badge, a payment
 * method component, a renew button, a nested content ConstraintLayout, a QR image view and timeout
 * texts, each stored in a final field. inflate creates the tree from a fixed layout resource and
 * delegates to bind, which can also be called on a tree inflated elsewhere. bind checks all eleven
 * ids before calling the private constructor, so every field of a returned binding is non-null;
 * the first missing id aborts with an exception naming it.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.internal.shared.component.ApBadge;
import com.jaldezo.qris.sdk.internal.shared.component.JaldezoSdkCompToolbarQr;
import com.jaldezo.qris.sdk.internal.shared.component.ComponentPaymentMethod;
import com.jaldezo.qris.sdk.internal.shared.component.button.ApButton;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentQrisCpmBinding implements ViewBinding {
    /**
     * The bound tree's top view as handed to bind; it is distinct from clContent, which is a
     * ConstraintLayout found beneath it.
     */
    private final ConstraintLayout rootView;
    public final ApBadge badge;
    public final ComponentPaymentMethod balancePaymentMethod;
    public final ApButton btnRenew;
    public final ConstraintLayout clContent;
    public final ImageView ivQr;
    public final LinearLayout llDivider;
    public final JaldezoSdkCompToolbarQr toolbar;
    public final TextView tvMessageTimeout;
    public final TextView tvMethodTitle;
    public final TextView tvTimeTitle;
    public final TextView tvTitleTimeout;

    /**
     * Passes no parent, so the root gets no parent layout params and is not attached anywhere.
     */
    public static FragmentQrisCpmBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is used only for layout params during inflation; adding to it happens only when
     * attachToParent is true, and then viewGroup must not be null.
     */
    public static FragmentQrisCpmBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_qris_cpm, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // com.seldara.secretconfig.rh4
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Positional arguments with repeated types: two ConstraintLayouts (root, then clContent) and
     * four TextViews in a row. Reordering same-typed arguments still compiles but binds the wrong
     * views.
     */
    private FragmentQrisCpmBinding(ConstraintLayout rootView, ApBadge badge, ComponentPaymentMethod balancePaymentMethod, ApButton btnRenew, ConstraintLayout clContent, ImageView ivQr, LinearLayout llDivider, JaldezoSdkCompToolbarQr toolbar, TextView tvMessageTimeout, TextView tvMethodTitle, TextView tvTimeTitle, TextView tvTitleTimeout) {
        this.rootView = rootView;
        this.badge = badge;
        this.balancePaymentMethod = balancePaymentMethod;
        this.btnRenew = btnRenew;
        this.clContent = clContent;
        this.ivQr = ivQr;
        this.llDivider = llDivider;
        this.toolbar = toolbar;
        this.tvMessageTimeout = tvMessageTimeout;
        this.tvMethodTitle = tvMethodTitle;
        this.tvTimeTitle = tvTimeTitle;
        this.tvTitleTimeout = tvTitleTimeout;
    }

    /**
     * Resolves badge, balancePaymentMethod, btn_renew, cl_content, iv_qr, ll_divider, toolbar and
     * the four text ids in that order. Each lookup runs only if the previous one succeeded, so the
     * result is either a complete binding or an exception.
     */
    public static FragmentQrisCpmBinding bind(View view) {
        // Holds the id currently looked up so the error can name the missing view
        int id = R.id.badge;
        ApBadge apBadge = (ApBadge) ViewBindings.findChildViewById(view, id);
        if (apBadge != null) {
            id = R.id.balancePaymentMethod;
            ComponentPaymentMethod componentPaymentMethod = (ComponentPaymentMethod) ViewBindings.findChildViewById(view, id);
            if (componentPaymentMethod != null) {
                id = R.id.btn_renew;
                ApButton apButton = (ApButton) ViewBindings.findChildViewById(view, id);
                if (apButton != null) {
                    id = R.id.cl_content;
                    // The search starts beneath the root, so the root's own id cannot satisfy
                    // cl_content; this must be a separate nested view.
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                    if (constraintLayout != null) {
                        id = R.id.iv_qr;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView != null) {
                            id = R.id.ll_divider;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (linearLayout != null) {
                                id = R.id.toolbar;
                                JaldezoSdkCompToolbarQr jaldezoSdkCompToolbarQr = (JaldezoSdkCompToolbarQr) ViewBindings.findChildViewById(view, id);
                                if (jaldezoSdkCompToolbarQr != null) {
                                    id = R.id.tv_message_timeout;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textView != null) {
                                        id = R.id.tv_method_title;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView2 != null) {
                                            id = R.id.tv_time_title;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (textView3 != null) {
                                                id = R.id.tv_title_timeout;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (textView4 != null) {
                                                    // The four TextView locals map in order to
                                                    // tvMessageTimeout, tvMethodTitle, tvTimeTitle and
                                                    // tvTitleTimeout; the root is cast to
                                                    // ConstraintLayout here and throws
                                                    // ClassCastException if it is another type.
                                                    return new FragmentQrisCpmBinding((ConstraintLayout) view, apBadge, componentPaymentMethod, apButton, constraintLayout, imageView, linearLayout, jaldezoSdkCompToolbarQr, textView, textView2, textView3, textView4);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the lookup that failed. For example, if iv_qr is missing, the first four
        // lookups succeed, the fifth returns null, and the message names the resource for
        // R.id.iv_qr.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
