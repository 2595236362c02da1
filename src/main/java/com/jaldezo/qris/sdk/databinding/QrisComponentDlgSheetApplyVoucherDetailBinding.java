/*
 * Connects the qris_component_dlg_sheet_apply_voucher_detail layout to typed fields: a
 * NestedScrollView and three voucher TextViews (title, description, tnc) inside a ConstraintLayout
 * root. The root is also exposed as llParentLayout. inflate builds the view tree and passes it to
 * bind. bind casts the root, then looks up the four children in a fixed order. It returns a
 * complete binding, or it throws and names the first child that is absent.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.jaldezo.qris.sdk.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class QrisComponentDlgSheetApplyVoucherDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind takes it from the root itself and not from a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout llParentLayout;

  @NonNull
  public final NestedScrollView scrollViewVoucherDetail;

  @NonNull
  public final TextView tvVoucherDescription;

  @NonNull
  public final TextView tvVoucherTitle;

  @NonNull
  public final TextView tvVoucherTnc;

  private QrisComponentDlgSheetApplyVoucherDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llParentLayout, @NonNull NestedScrollView scrollViewVoucherDetail,
      @NonNull TextView tvVoucherDescription, @NonNull TextView tvVoucherTitle,
      @NonNull TextView tvVoucherTnc) {
    this.rootView = rootView;
    this.llParentLayout = llParentLayout;
    this.scrollViewVoucherDetail = scrollViewVoucherDetail;
    this.tvVoucherDescription = tvVoucherDescription;
    this.tvVoucherTitle = tvVoucherTitle;
    this.tvVoucherTnc = tvVoucherTnc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrisComponentDlgSheetApplyVoucherDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrisComponentDlgSheetApplyVoucherDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params, and it returns the inflated root
    // itself. The addView step then honours attachToParent, which needs a non-null parent.
    View root = inflater.inflate(R.layout.qris_component_dlg_sheet_apply_voucher_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrisComponentDlgSheetApplyVoucherDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken by a cast and not by ID, because ViewBindings.findChildViewById searches
      // only beneath the view it is given and would never match the root's own ID. A root that is
      // not a ConstraintLayout throws ClassCastException here, before any child is checked.
      ConstraintLayout llParentLayout = (ConstraintLayout) rootView;

      // id is set again before each search. After a break it holds the ID that failed; for
      // example, it holds R.id.tv_voucher_title if the scroll view and description exist but the
      // title does not.
      id = R.id.scrollView_voucher_detail;
      NestedScrollView scrollViewVoucherDetail =
          (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollViewVoucherDetail == null) {
        break missingId;
      }

      id = R.id.tv_voucher_description;
      TextView tvVoucherDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherDescription == null) {
        break missingId;
      }

      id = R.id.tv_voucher_title;
      TextView tvVoucherTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherTitle == null) {
        break missingId;
      }

      id = R.id.tv_voucher_tnc;
      TextView tvVoucherTnc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherTnc == null) {
        break missingId;
      }

      // The root goes in twice, once as rootView for getRoot() and once as llParentLayout.
      return new QrisComponentDlgSheetApplyVoucherDetailBinding((ConstraintLayout) rootView,
          llParentLayout, scrollViewVoucherDetail, tvVoucherDescription, tvVoucherTitle,
          tvVoucherTnc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
