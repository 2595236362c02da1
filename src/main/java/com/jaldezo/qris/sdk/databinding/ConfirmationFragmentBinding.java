/*
 * Gives the confirmation_fragment screen typed access to its ten child views, among them an
 * ApAlert, a ComponentPaymentMethod, an ApBottomBar, a VoucherSelectionComponent, a RecyclerView
 * for detail rows, a header, a PaymentMethodComponent, two title TextViews and a toolbar, under a
 * ConstraintLayout root. inflate creates and optionally attaches the tree, then bind searches each
 * child by id in a fixed order and constructs the binding once all are found.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.internal.shared.component.ApAlert;
import com.jaldezo.qris.sdk.internal.shared.component.JaldezoSdkCompToolbarQr;
import com.jaldezo.qris.sdk.internal.shared.component.ComponentHeaderConfirmation;
import com.jaldezo.qris.sdk.internal.shared.component.ComponentPaymentMethod;
import com.jaldezo.qris.sdk.internal.shared.component.bottombar.ApBottomBar;
import com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.component.VoucherSelectionComponent;
import com.jaldezo.qris.sdk.internal.ui.confirmation.component.PaymentMethodComponent;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConfirmationFragmentBinding implements ViewBinding {
    public final ApAlert alertInfoTip;
    /**
     * balancePaymentMethod and paymentMethod have different classes, ComponentPaymentMethod and
     * PaymentMethodComponent, so the casts in bind differ and swapping their ids in the layout
     * would fail with a ClassCastException.
     */
    public final ComponentPaymentMethod balancePaymentMethod;
    public final ApBottomBar bottomBar;
    public final VoucherSelectionComponent compVoucher;
    /**
     * Looked up by detail_recycler_view; the binding attaches no adapter or layout manager, so
     * callers must set those before rows can appear.
     */
    public final RecyclerView detailRecyclerView;
    public final ComponentHeaderConfirmation header;
    public final PaymentMethodComponent paymentMethod;
    /**
     * Returned by getRoot; it is the inflated view itself, not a child found by id.
     */
    private final ConstraintLayout rootView;
    public final TextView titleDetail;
    public final TextView titlePaymentMethod;
    public final JaldezoSdkCompToolbarQr toolbar;

    public static ConfirmationFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is handed to the inflater with attachToRoot false so the root gets layout
     * parameters for that parent, and attachment, when the flag asks for it, is done afterwards
     * with addView; the flag may only be true with a non-null parent, since addView is called on
     * it.
     */
    public static ConfirmationFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(R.layout.confirmation_fragment, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override 
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ConfirmationFragmentBinding(ConstraintLayout rootView, ApAlert alertInfoTip, ComponentPaymentMethod balancePaymentMethod, ApBottomBar bottomBar, VoucherSelectionComponent compVoucher, RecyclerView detailRecyclerView, ComponentHeaderConfirmation header, PaymentMethodComponent paymentMethod, TextView titleDetail, TextView titlePaymentMethod, JaldezoSdkCompToolbarQr toolbar) {
        this.rootView = rootView;
        this.alertInfoTip = alertInfoTip;
        this.balancePaymentMethod = balancePaymentMethod;
        this.bottomBar = bottomBar;
        this.compVoucher = compVoucher;
        this.detailRecyclerView = detailRecyclerView;
        this.header = header;
        this.paymentMethod = paymentMethod;
        this.titleDetail = titleDetail;
        this.titlePaymentMethod = titlePaymentMethod;
        this.toolbar = toolbar;
    }

    /**
     * Ten lookups run in the order alert_info_tip, balancePaymentMethod, bottomBar, comp_voucher,
     * detail_recycler_view, header, paymentMethod, titleDetail, titlePaymentMethod, toolbar, each
     * guarded by the previous null check. For a layout where only the header is absent, the first
     * five succeed, id is set to R.id.header, the search returns null, and control drops to the
     * throw, so the message names header and the last four ids are never searched.
     */
    public static ConfirmationFragmentBinding bind(View view) {
        int id = R.id.alert_info_tip;
        ApAlert alertInfoTip = (ApAlert) ViewBindings.findChildViewById(view, id);
        if (alertInfoTip != null) {
            id = R.id.balancePaymentMethod;
            ComponentPaymentMethod balancePaymentMethod = (ComponentPaymentMethod) ViewBindings.findChildViewById(view, id);
            if (balancePaymentMethod != null) {
                id = R.id.bottomBar;
                ApBottomBar bottomBar = (ApBottomBar) ViewBindings.findChildViewById(view, id);
                if (bottomBar != null) {
                    id = R.id.comp_voucher;
                    VoucherSelectionComponent compVoucher = (VoucherSelectionComponent) ViewBindings.findChildViewById(view, id);
                    if (compVoucher != null) {
                        id = R.id.detail_recycler_view;
                        RecyclerView detailRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                        if (detailRecyclerView != null) {
                            id = R.id.header;
                            ComponentHeaderConfirmation header = (ComponentHeaderConfirmation) ViewBindings.findChildViewById(view, id);
                            if (header != null) {
                                id = R.id.paymentMethod;
                                PaymentMethodComponent paymentMethod = (PaymentMethodComponent) ViewBindings.findChildViewById(view, id);
                                if (paymentMethod != null) {
                                    id = R.id.titleDetail;
                                    TextView titleDetail = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (titleDetail != null) {
                                        id = R.id.titlePaymentMethod;
                                        TextView titlePaymentMethod = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (titlePaymentMethod != null) {
                                            id = R.id.toolbar;
                                            JaldezoSdkCompToolbarQr toolbar = (JaldezoSdkCompToolbarQr) ViewBindings.findChildViewById(view, id);
                                            if (toolbar != null) {
                                                return new ConfirmationFragmentBinding((ConstraintLayout) view, alertInfoTip, balancePaymentMethod, bottomBar, compVoucher, detailRecyclerView, header, paymentMethod, titleDetail, titlePaymentMethod, toolbar);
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
        // The NullPointerException carries the full resource name from getResourceName, so it
        // identifies the id even when several layouts share short names such as toolbar.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
