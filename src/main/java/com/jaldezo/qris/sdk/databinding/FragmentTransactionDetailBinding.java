/*
 * Binds the fragment_transaction_detail layout: inflate builds the view tree from a
 * LayoutInflater, and bind looks up twenty-two children below the root in a fixed order. It stops
 * at the first missing one and throws a NullPointerException that names it. A successful bind
 * passes every found child and the root to the private constructor, so each public field of a
 * returned instance is non-null. getRoot hands back the same root view that bind was given.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.internal.shared.component.ApBadge;
import com.jaldezo.qris.sdk.internal.shared.component.JaldezoSdkCompToolbarQr;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Holds references only; no text, adapter or visibility is set here, so the caller must fill the
 * views after binding.
 */
public final class FragmentTransactionDetailBinding implements ViewBinding {
    /**
     * Cast to LinearLayoutCompat in bind only after all children are found, so a layout whose root
     * has another type throws ClassCastException at that point.
     */
    private final LinearLayoutCompat rootView;
    public final TextView companyInfoAddress;
    public final TextView companyInfoName;
    public final TextView companyInfoNpwp;
    public final FrameLayout flLoading;
    public final ImageView ivLogoHeader;
    public final TextView labelAmount;
    public final TextView labelDate;
    /**
     * labelStatus is an ApBadge, not a TextView, so its cast in bind must match the class the
     * layout declares or bind throws ClassCastException.
     */
    public final ApBadge labelStatus;
    public final TextView labelTitle;
    public final LinearLayout llCompanyInfo;
    public final LinearLayout llHistory;
    public final LinearLayout llTransactionDetail;
    /**
     * This container is a LinearLayoutCompat while llTransactionDetail is a plain LinearLayout;
     * each cast in bind must keep to the type the layout uses.
     */
    public final LinearLayoutCompat llTransactionDetailContainer;
    public final NestedScrollView nsvContent;
    /**
     * The three RecyclerView fields get no adapter or layout manager here; that setup is left to
     * the code that uses the binding.
     */
    public final RecyclerView rvDetailPrice;
    public final RecyclerView rvDetails;
    public final RecyclerView rvPaymentMethod;
    /**
     * toast is a LinearLayoutCompat inside this view tree, not an android.widget.Toast, so it
     * lives and is laid out with the rest of the layout.
     */
    public final LinearLayoutCompat toast;
    public final JaldezoSdkCompToolbarQr toolbar;
    public final TextView tvPaymentMethodLabel;
    public final TextView tvTotalPrice;
    /**
     * Typed as plain View, so its lookup needs no cast and can fail only by being absent.
     */
    public final View viewCompanyInfo;

    /**
     * Private, so instances come only from bind, which passes a non-null value for every argument;
     * the order of the arguments must match the order bind uses in its final call.
     */
    private FragmentTransactionDetailBinding(LinearLayoutCompat rootView, TextView companyInfoAddress, TextView companyInfoName, TextView companyInfoNpwp, FrameLayout flLoading, ImageView ivLogoHeader, TextView labelAmount, TextView labelDate, ApBadge labelStatus, TextView labelTitle, LinearLayout llCompanyInfo, LinearLayout llHistory, LinearLayout llTransactionDetail, LinearLayoutCompat llTransactionDetailContainer, NestedScrollView nsvContent, RecyclerView rvDetailPrice, RecyclerView rvDetails, RecyclerView rvPaymentMethod, LinearLayoutCompat toast, JaldezoSdkCompToolbarQr toolbar, TextView tvPaymentMethodLabel, TextView tvTotalPrice, View viewCompanyInfo) {
        this.rootView = rootView;
        this.companyInfoAddress = companyInfoAddress;
        this.companyInfoName = companyInfoName;
        this.companyInfoNpwp = companyInfoNpwp;
        this.flLoading = flLoading;
        this.ivLogoHeader = ivLogoHeader;
        this.labelAmount = labelAmount;
        this.labelDate = labelDate;
        this.labelStatus = labelStatus;
        this.labelTitle = labelTitle;
        this.llCompanyInfo = llCompanyInfo;
        this.llHistory = llHistory;
        this.llTransactionDetail = llTransactionDetail;
        this.llTransactionDetailContainer = llTransactionDetailContainer;
        this.nsvContent = nsvContent;
        this.rvDetailPrice = rvDetailPrice;
        this.rvDetails = rvDetails;
        this.rvPaymentMethod = rvPaymentMethod;
        this.toast = toast;
        this.toolbar = toolbar;
        this.tvPaymentMethodLabel = tvPaymentMethodLabel;
        this.tvTotalPrice = tvTotalPrice;
        this.viewCompanyInfo = viewCompanyInfo;
    }

    /**
     * Each lookup sits inside the previous null check, so up to twenty-two lookups run and the
     * first missing id stops the chain. For example, if labelDate is absent, the six lookups
     * before it succeed, id is set to R.id.labelDate, the seventh returns null and control falls
     * through to the throw.
     */
    public static FragmentTransactionDetailBinding bind(View view) {
        // id holds the last looked-up view id so a missing view can be reported by name
        int id = R.id.companyInfoAddress;
        // findChildViewById searches the children of view and their descendants, not view itself.
        // If view is not a ViewGroup it returns null at once, so this first lookup fails and the
        // error names companyInfoAddress.
        TextView companyInfoAddress = (TextView) ViewBindings.findChildViewById(view, id);
        if (companyInfoAddress != null) {
            id = R.id.companyInfoName;
            TextView companyInfoName = (TextView) ViewBindings.findChildViewById(view, id);
            if (companyInfoName != null) {
                id = R.id.companyInfoNpwp;
                TextView companyInfoNpwp = (TextView) ViewBindings.findChildViewById(view, id);
                if (companyInfoNpwp != null) {
                    id = R.id.fl_loading;
                    FrameLayout flLoading = (FrameLayout) ViewBindings.findChildViewById(view, id);
                    if (flLoading != null) {
                        id = R.id.ivLogoHeader;
                        ImageView ivLogoHeader = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (ivLogoHeader != null) {
                            id = R.id.labelAmount;
                            TextView labelAmount = (TextView) ViewBindings.findChildViewById(view, id);
                            if (labelAmount != null) {
                                id = R.id.labelDate;
                                TextView labelDate = (TextView) ViewBindings.findChildViewById(view, id);
                                if (labelDate != null) {
                                    id = R.id.labelStatus;
                                    // The cast here is to ApBadge; a view of a different class
                                    // under this id throws ClassCastException instead of the
                                    // missing-view error.
                                    ApBadge labelStatus = (ApBadge) ViewBindings.findChildViewById(view, id);
                                    if (labelStatus != null) {
                                        id = R.id.labelTitle;
                                        TextView labelTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (labelTitle != null) {
                                            id = R.id.ll_companyInfo;
                                            LinearLayout llCompanyInfo = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                            if (llCompanyInfo != null) {
                                                id = R.id.ll_history;
                                                LinearLayout llHistory = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                if (llHistory != null) {
                                                    id = R.id.ll_transaction_detail;
                                                    LinearLayout llTransactionDetail = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                    if (llTransactionDetail != null) {
                                                        id = R.id.ll_transaction_detail_container;
                                                        // A LinearLayoutCompat cast here; reusing the
                                                        // LinearLayout cast of the previous lookup is
                                                        // accepted only if the layout's class is a
                                                        // LinearLayout.
                                                        LinearLayoutCompat llTransactionDetailContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
                                                        if (llTransactionDetailContainer != null) {
                                                            id = R.id.nsv_content;
                                                            NestedScrollView nsvContent = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                                                            if (nsvContent != null) {
                                                                id = R.id.rvDetailPrice;
                                                                RecyclerView rvDetailPrice = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                                if (rvDetailPrice != null) {
                                                                    id = R.id.rvDetails;
                                                                    RecyclerView rvDetails = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                                    if (rvDetails != null) {
                                                                        id = R.id.rv_payment_method;
                                                                        RecyclerView rvPaymentMethod = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                                        if (rvPaymentMethod != null) {
                                                                            id = R.id.toast;
                                                                            // The toast view is looked up like any other child,
                                                                            // so a layout without it fails bind even if the
                                                                            // toast is never shown.
                                                                            LinearLayoutCompat toast = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
                                                                            if (toast != null) {
                                                                                id = R.id.toolbar;
                                                                                JaldezoSdkCompToolbarQr toolbar = (JaldezoSdkCompToolbarQr) ViewBindings.findChildViewById(view, id);
                                                                                if (toolbar != null) {
                                                                                    id = R.id.tv_payment_method_label;
                                                                                    TextView tvPaymentMethodLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                    if (tvPaymentMethodLabel != null) {
                                                                                        id = R.id.tvTotalPrice;
                                                                                        TextView tvTotalPrice = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                        if (tvTotalPrice != null) {
                                                                                            id = R.id.viewCompanyInfo;
                                                                                            // No cast is needed because the field is a plain
                                                                                            // View.
                                                                                            View viewCompanyInfo = ViewBindings.findChildViewById(view, id);
                                                                                            if (viewCompanyInfo != null) {
                                                                                                // Reached only when all twenty-two lookups have
                                                                                                // returned non-null; the root cast to
                                                                                                // LinearLayoutCompat is the last check that can
                                                                                                // fail.
                                                                                                return new FragmentTransactionDetailBinding((LinearLayoutCompat) view, companyInfoAddress, companyInfoName, companyInfoNpwp, flLoading, ivLogoHeader, labelAmount, labelDate, labelStatus, labelTitle, llCompanyInfo, llHistory, llTransactionDetail, llTransactionDetailContainer, nsvContent, rvDetailPrice, rvDetails, rvPaymentMethod, toast, toolbar, tvPaymentMethodLabel, tvTotalPrice, viewCompanyInfo);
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
        // getResourceName turns the failing id into its full resource name, so the message names
        // the missing view rather than a raw number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentTransactionDetailBinding inflate(LayoutInflater layoutInflater) {
        // Passes a null parent and false, so the root gets no parent layout params and is left
        // detached for the caller to add.
        return inflate(layoutInflater, null, false);
    }

    public static FragmentTransactionDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params for the root, but attachment is false here, so the
        // inflater returns the new root itself rather than the parent.
        View inflate = layoutInflater.inflate(R.layout.fragment_transaction_detail, viewGroup, false);
        if (attachToParent) {
            // Requires a non-null viewGroup when attachToParent is true; the view is added before
            // bind, so a missing child still throws after the view has joined the parent.
            viewGroup.addView(inflate);
        }
        // The same root goes to bind whether or not it was attached, so the binding's root never
        // depends on the attach flag.
        return bind(inflate);
    }

    /**
     * Returns the exact view bind was given; after inflate with attachToParent true, that view is
     * also a child of the parent passed in.
     */
    @Override // com.seldara.secretconfig.rh4
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }
}
