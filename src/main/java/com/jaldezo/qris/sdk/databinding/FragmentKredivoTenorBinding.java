/*
 * Inflates a fixed layout resource and exposes its root ConstraintLayout plus twenty child views
 * as final fields. Callers get an instance from inflate, which builds the view tree and passes it
 * to bind, or from bind directly on a tree that is already inflated. bind resolves every child by
 * id before anything is constructed, so an instance exists only when all twenty lookups succeeded;
 * otherwise it throws and names the first id it could not find. The fields are set once in the
 * private constructor and never reassigned, so they stay tied to the one tree given to bind.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.internal.shared.component.JaldezoSdkCompToolbarQr;
import com.jaldezo.qris.sdk.internal.shared.component.bottombar.ApBottomBar;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentKredivoTenorBinding implements ViewBinding {
    /**
     * The same object that bind received, cast to ConstraintLayout; getRoot hands it back so the
     * caller can place it in a hierarchy.
     */
    private final ConstraintLayout rootView;
    public final ApBottomBar bottomBar;
    public final ConstraintLayout clLoanDetail;
    public final ImageView imageView2;
    public final RecyclerView rvTenor;
    public final ScrollView scrollView2;
    public final TextView textView10;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView8;
    public final JaldezoSdkCompToolbarQr toolbar;
    public final TextView tvAdminAmount;
    public final TextView tvAdminLabel;
    public final TextView tvInterestAmount;
    public final TextView tvInterestLabel;
    public final TextView tvLoanAmount;
    public final TextView tvLoanFee;
    public final TextView tvLoanFeeLabel;
    public final TextView tvLoanTotal;
    public final View view2;

    /**
     * Passes no parent, so the root gets no parent layout params and stays unattached; the caller
     * must add getRoot() to a hierarchy itself.
     */
    public static FragmentKredivoTenorBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is only used to build layout params, because attachToRoot is always false on the
     * inflate call.
     */
    public static FragmentKredivoTenorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_kredivo_tenor, viewGroup, false);
        // The view is added by hand when requested, so viewGroup must be non-null whenever
        // attachToParent is true.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // Every inflated tree goes through bind, so a layout that lacks a required id fails here
        // rather than at first use.
        return bind(inflate);
    }

    @Override // com.seldara.secretconfig.rh4
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so bind is the only way to get an instance. Arguments are positional and must
     * follow field order, because bind's local names do not match the fields: for example, local
     * textView5 becomes field textView8 and local textView8 becomes tvInterestAmount.
     */
    private FragmentKredivoTenorBinding(ConstraintLayout rootView, ApBottomBar bottomBar, ConstraintLayout clLoanDetail, ImageView imageView2, RecyclerView rvTenor, ScrollView scrollView2, TextView textView10, TextView textView2, TextView textView3, TextView textView4, TextView textView8, JaldezoSdkCompToolbarQr toolbar, TextView tvAdminAmount, TextView tvAdminLabel, TextView tvInterestAmount, TextView tvInterestLabel, TextView tvLoanAmount, TextView tvLoanFee, TextView tvLoanFeeLabel, TextView tvLoanTotal, View view2) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.clLoanDetail = clLoanDetail;
        this.imageView2 = imageView2;
        this.rvTenor = rvTenor;
        this.scrollView2 = scrollView2;
        this.textView10 = textView10;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView8 = textView8;
        this.toolbar = toolbar;
        this.tvAdminAmount = tvAdminAmount;
        this.tvAdminLabel = tvAdminLabel;
        this.tvInterestAmount = tvInterestAmount;
        this.tvInterestLabel = tvInterestLabel;
        this.tvLoanAmount = tvLoanAmount;
        this.tvLoanFee = tvLoanFee;
        this.tvLoanFeeLabel = tvLoanFeeLabel;
        this.tvLoanTotal = tvLoanTotal;
        this.view2 = view2;
    }

    /**
     * Looks up each required child in a fixed order, with each step nested inside the previous
     * null check, so the first missing view skips all later lookups and falls through to the
     * throw. On success the passed view itself becomes rootView through a cast to
     * ConstraintLayout, which throws ClassCastException if the top view is another type.
     */
    public static FragmentKredivoTenorBinding bind(View view) {
        // Holds the id currently looked up so the error can name the missing view
        int id = R.id.bottomBar;
        // findChildViewById searches beneath view, so the root's own id can never satisfy a
        // lookup; a found view of the wrong class fails the cast with ClassCastException rather
        // than returning null.
        ApBottomBar apBottomBar = (ApBottomBar) ViewBindings.findChildViewById(view, id);
        if (apBottomBar != null) {
            id = R.id.cl_loan_detail;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (constraintLayout != null) {
                id = R.id.imageView2;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = R.id.rv_tenor;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                    if (recyclerView != null) {
                        id = R.id.scrollView2;
                        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, id);
                        if (scrollView != null) {
                            id = R.id.textView10;
                            // Local textView feeds field textView10. From here on, local names are
                            // shifted against field names; for example, local textView10, found
                            // under tv_loan_amount, becomes field tvLoanAmount.
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView != null) {
                                id = R.id.textView2;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView2 != null) {
                                    id = R.id.textView3;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textView3 != null) {
                                        id = R.id.textView4;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView4 != null) {
                                            id = R.id.textView8;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (textView5 != null) {
                                                id = R.id.toolbar;
                                                // Looked up by the shared toolbar id; this only
                                                // works if that id is unique within this layout's
                                                // tree, because the first match found is the one
                                                // used.
                                                JaldezoSdkCompToolbarQr jaldezoSdkCompToolbarQr = (JaldezoSdkCompToolbarQr) ViewBindings.findChildViewById(view, id);
                                                if (jaldezoSdkCompToolbarQr != null) {
                                                    id = R.id.tv_admin_amount;
                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (textView6 != null) {
                                                        id = R.id.tv_admin_label;
                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (textView7 != null) {
                                                            id = R.id.tv_interest_amount;
                                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (textView8 != null) {
                                                                id = R.id.tv_interest_label;
                                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (textView9 != null) {
                                                                    id = R.id.tv_loan_amount;
                                                                    TextView textView10 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                    if (textView10 != null) {
                                                                        id = R.id.tv_loan_fee;
                                                                        TextView textView11 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                        if (textView11 != null) {
                                                                            id = R.id.tv_loan_fee_label;
                                                                            TextView textView12 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                            if (textView12 != null) {
                                                                                id = R.id.tv_loan_total;
                                                                                TextView textView13 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                if (textView13 != null) {
                                                                                    id = R.id.view2;
                                                                                    // Typed as plain View, so a widget of any class with
                                                                                    // this id passes the check.
                                                                                    View view2 = ViewBindings.findChildViewById(view, id);
                                                                                    if (view2 != null) {
                                                                                        // Reached only when all twenty lookups returned
                                                                                        // non-null; the argument order here is the only
                                                                                        // thing that maps each local variable to its field.
                                                                                        return new FragmentKredivoTenorBinding((ConstraintLayout) view, apBottomBar, constraintLayout, imageView, recyclerView, scrollView, textView, textView2, textView3, textView4, textView5, jaldezoSdkCompToolbarQr, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, view2);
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
        // id still holds the lookup that returned null. For example, if tv_loan_fee is absent,
        // lookups one to sixteen succeed, the seventeenth fails, and the message names the
        // resource for R.id.tv_loan_fee.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
