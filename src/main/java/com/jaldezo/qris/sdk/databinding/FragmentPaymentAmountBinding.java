/*
 * Binds a layout made of a root ConstraintLayout and twelve child views, among them a number pad,
 * a continue button, a header, a tip area and a toolbar, each held in a final field. inflate
 * builds the tree from a fixed layout resource and hands it to bind, and bind can also be called
 * directly on a tree inflated elsewhere. bind resolves all twelve ids before the private
 * constructor runs. A binding therefore exists only when every child was found; otherwise bind
 * throws naming the first missing id.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.internal.shared.component.JaldezoSdkCompToolbarQr;
import com.jaldezo.qris.sdk.internal.shared.component.ComponentHeaderConfirmation;
import com.jaldezo.qris.sdk.internal.shared.component.PaymentAmountKeyboardNumberView;
import com.jaldezo.qris.sdk.internal.shared.component.button.ApButton;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentPaymentAmountBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
     */
    private final ConstraintLayout rootView;
    public final LinearLayoutCompat botComponent;
    /**
     * breakGray and labelAmountLine are typed as plain View, so bind accepts a widget of any class
     * under those two ids.
     */
    public final View breakGray;
    public final ApButton btnContinue;
    public final ComponentHeaderConfirmation header;
    public final TextView labelAmount;
    public final View labelAmountLine;
    public final TextView lblRpTip;
    public final TextView lblTip;
    public final TextView lblTipTitle;
    public final PaymentAmountKeyboardNumberView padView;
    public final LinearLayout tipArea;
    public final JaldezoSdkCompToolbarQr toolbar;

    /**
     * Passes no parent, so the root gets no parent layout params and must be attached by the
     * caller.
     */
    public static FragmentPaymentAmountBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent only supplies layout params at inflation; attaching is done separately with
     * addView, so viewGroup must be non-null when attachToParent is true.
     */
    public static FragmentPaymentAmountBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_payment_amount, viewGroup, false);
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
     * Arguments are positional. There are two View parameters (breakGray, then labelAmountLine)
     * and a run of three TextViews (lblRpTip, lblTip, lblTipTitle), so swapping neighbours of the
     * same type still compiles but binds the wrong views.
     */
    private FragmentPaymentAmountBinding(ConstraintLayout rootView, LinearLayoutCompat botComponent, View breakGray, ApButton btnContinue, ComponentHeaderConfirmation header, TextView labelAmount, View labelAmountLine, TextView lblRpTip, TextView lblTip, TextView lblTipTitle, PaymentAmountKeyboardNumberView padView, LinearLayout tipArea, JaldezoSdkCompToolbarQr toolbar) {
        this.rootView = rootView;
        this.botComponent = botComponent;
        this.breakGray = breakGray;
        this.btnContinue = btnContinue;
        this.header = header;
        this.labelAmount = labelAmount;
        this.labelAmountLine = labelAmountLine;
        this.lblRpTip = lblRpTip;
        this.lblTip = lblTip;
        this.lblTipTitle = lblTipTitle;
        this.padView = padView;
        this.tipArea = tipArea;
        this.toolbar = toolbar;
    }

    /**
     * Resolves the twelve ids in declaration order, with each lookup guarded by the previous one,
     * so the method either returns a fully populated binding or throws; it never returns a partial
     * one.
     */
    public static FragmentPaymentAmountBinding bind(View view) {
        // Holds the id currently looked up so the error can name the missing view
        int id = R.id.botComponent;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
        if (linearLayoutCompat != null) {
            id = R.id.breakGray;
            // Local view2 is the breakGray child, not the root; the root stays in the parameter
            // view and is cast only at construction.
            View view2 = ViewBindings.findChildViewById(view, id);
            if (view2 != null) {
                id = R.id.btnContinue;
                ApButton apButton = (ApButton) ViewBindings.findChildViewById(view, id);
                if (apButton != null) {
                    id = R.id.header;
                    ComponentHeaderConfirmation componentHeaderConfirmation = (ComponentHeaderConfirmation) ViewBindings.findChildViewById(view, id);
                    if (componentHeaderConfirmation != null) {
                        id = R.id.labelAmount;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView != null) {
                            id = R.id.labelAmountLine;
                            View view3 = ViewBindings.findChildViewById(view, id);
                            if (view3 != null) {
                                id = R.id.lbl_rp_tip;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView2 != null) {
                                    id = R.id.lbl_tip;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textView3 != null) {
                                        id = R.id.lbl_tip_title;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView4 != null) {
                                            id = R.id.padView;
                                            // The number pad is cast to its own component class,
                                            // so a view of a different class under padView fails
                                            // with ClassCastException instead of reaching the
                                            // throw below.
                                            PaymentAmountKeyboardNumberView paymentAmountKeyboardNumberView = (PaymentAmountKeyboardNumberView) ViewBindings.findChildViewById(view, id);
                                            if (paymentAmountKeyboardNumberView != null) {
                                                id = R.id.tipArea;
                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                if (linearLayout != null) {
                                                    id = R.id.toolbar;
                                                    JaldezoSdkCompToolbarQr jaldezoSdkCompToolbarQr = (JaldezoSdkCompToolbarQr) ViewBindings.findChildViewById(view, id);
                                                    if (jaldezoSdkCompToolbarQr != null) {
                                                        // Reached only after all twelve lookups returned
                                                        // non-null; the local-to-field mapping depends
                                                        // entirely on this argument order.
                                                        return new FragmentPaymentAmountBinding((ConstraintLayout) view, linearLayoutCompat, view2, apButton, componentHeaderConfirmation, textView, view3, textView2, textView3, textView4, paymentAmountKeyboardNumberView, linearLayout, jaldezoSdkCompToolbarQr);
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
        }
        // id is the last id tried. For example, if tipArea is missing, the first ten lookups
        // succeed, the eleventh returns null, and the message names the resource for R.id.tipArea.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
