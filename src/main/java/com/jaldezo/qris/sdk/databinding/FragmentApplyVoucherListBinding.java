/*
 * Gives typed access to a screen layout whose ConstraintLayout root holds ten looked-up views: a
 * toolbar, a shimmer container, a scroll view, two ApplyVoucherListComponent lists, an empty-state
 * view, two LinearLayouts, an ApCard and an ApBottomBar. inflate inflates the layout without
 * attaching, attaches it by hand when asked, and passes the root to bind. bind finds the ten views
 * by id in a fixed order and builds the binding through the private constructor only if every one
 * is present. The first absent id ends the search with a NullPointerException naming it.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.internal.shared.component.ApCard;
import com.jaldezo.qris.sdk.internal.shared.component.ApEmptyState;
import com.jaldezo.qris.sdk.internal.shared.component.JaldezoSdkCompToolbarQr;
import com.jaldezo.qris.sdk.internal.shared.component.bottombar.ApBottomBar;
import com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.component.ApplyVoucherListComponent;
import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentApplyVoucherListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ApCard acInputPromoCode;

  public final ApBottomBar btnUsePromo;

  public final ApEmptyState emptyStateVoucher;

  /**
   * listEligible and listNotEligible share one component type and are told apart only by id, so
   * exchanging list_eligible and list_not_eligible in the layout would swap these fields without
   * any error from bind.
   */
  public final ApplyVoucherListComponent listEligible;

  public final ApplyVoucherListComponent listNotEligible;

  public final LinearLayout llEmptyView;

  public final LinearLayout llRedeemCode;

  public final ShimmerFrameLayout shimmer;

  public final NestedScrollView svApplyVoucher;

  public final JaldezoSdkCompToolbarQr toolbar;

  /**
   * Passes no parent, so the caller must attach getRoot() itself.
   */
  public static FragmentApplyVoucherListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentApplyVoucherListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false and calling addView afterwards means the returned view
    // is always this layout's own root, never the parent; a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_apply_voucher_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FragmentApplyVoucherListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ApCard acInputPromoCode, @NonNull ApBottomBar btnUsePromo,
      @NonNull ApEmptyState emptyStateVoucher, @NonNull ApplyVoucherListComponent listEligible,
      @NonNull ApplyVoucherListComponent listNotEligible, @NonNull LinearLayout llEmptyView,
      @NonNull LinearLayout llRedeemCode, @NonNull ShimmerFrameLayout shimmer,
      @NonNull NestedScrollView svApplyVoucher, @NonNull JaldezoSdkCompToolbarQr toolbar) {
    this.rootView = rootView;
    this.acInputPromoCode = acInputPromoCode;
    this.btnUsePromo = btnUsePromo;
    this.emptyStateVoucher = emptyStateVoucher;
    this.listEligible = listEligible;
    this.listNotEligible = listNotEligible;
    this.llEmptyView = llEmptyView;
    this.llRedeemCode = llRedeemCode;
    this.shimmer = shimmer;
    this.svApplyVoucher = svApplyVoucher;
    this.toolbar = toolbar;
  }

  public static FragmentApplyVoucherListBinding bind(View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the error.
    int id;
    // Ten lookups run in field order; with acInputPromoCode and toolbar both absent, the block
    // breaks at the first one and the message names only ac_input_promo_code.
    missingId: {
      id = R.id.ac_input_promo_code;
      ApCard acInputPromoCode = (ApCard) ViewBindings.findChildViewById(rootView, id);
      if (acInputPromoCode == null) {
        break missingId;
      }

      id = R.id.btn_use_promo;
      ApBottomBar btnUsePromo = (ApBottomBar) ViewBindings.findChildViewById(rootView, id);
      if (btnUsePromo == null) {
        break missingId;
      }

      id = R.id.empty_state_voucher;
      ApEmptyState emptyStateVoucher = (ApEmptyState) ViewBindings.findChildViewById(rootView, id);
      if (emptyStateVoucher == null) {
        break missingId;
      }

      id = R.id.list_eligible;
      ApplyVoucherListComponent listEligible = (ApplyVoucherListComponent) ViewBindings.findChildViewById(rootView, id);
      if (listEligible == null) {
        break missingId;
      }

      id = R.id.list_not_eligible;
      ApplyVoucherListComponent listNotEligible = (ApplyVoucherListComponent) ViewBindings.findChildViewById(rootView, id);
      if (listNotEligible == null) {
        break missingId;
      }

      id = R.id.ll_empty_view;
      LinearLayout llEmptyView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.ll_redeem_code;
      LinearLayout llRedeemCode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRedeemCode == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.sv_apply_voucher;
      NestedScrollView svApplyVoucher = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (svApplyVoucher == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // A view found under this id but of another type fails the cast with ClassCastException
      // before the null check, so type mismatches are never reported as missing views.
      JaldezoSdkCompToolbarQr toolbar = (JaldezoSdkCompToolbarQr) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, so no field of the binding is ever null.
      return new FragmentApplyVoucherListBinding((ConstraintLayout) rootView, acInputPromoCode,
          btnUsePromo, emptyStateVoucher, listEligible, listNotEligible, llEmptyView, llRedeemCode,
          shimmer, svApplyVoucher, toolbar);
    }
    // After a break, id is the one whose lookup returned null, and getResourceName turns it back
    // into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
