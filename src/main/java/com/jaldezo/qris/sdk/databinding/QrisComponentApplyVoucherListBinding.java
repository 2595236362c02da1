/*
 * Binds the qris_component_apply_voucher_list layout: a ConstraintLayout root with a view-more
 * button, a RecyclerView, a title text and a circular progress indicator. inflate produces the
 * tree without attaching it and adds it to a parent only on request. bind checks the four ids in
 * order and throws a NullPointerException naming the first absent one; otherwise it builds the
 * binding.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.internal.shared.component.button.ApButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QrisComponentApplyVoucherListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ApButton btnViewMore;

  /**
   * Returned exactly as found; rows appear only after a caller sets an adapter and a layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEligibilityTitle;

  /**
   * A Material CircularProgressIndicator whose visibility this class never changes.
   */
  @NonNull
  public final CircularProgressIndicator waitMore;

  private QrisComponentApplyVoucherListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ApButton btnViewMore, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvEligibilityTitle, @NonNull CircularProgressIndicator waitMore) {
    this.rootView = rootView;
    this.btnViewMore = btnViewMore;
    this.recyclerView = recyclerView;
    this.tvEligibilityTitle = tvEligibilityTitle;
    this.waitMore = waitMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrisComponentApplyVoucherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrisComponentApplyVoucherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so root is the inflated ConstraintLayout, and the attach step below decides
    // whether it joins the parent.
    View root = inflater.inflate(R.layout.qris_component_apply_voucher_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrisComponentApplyVoucherListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btn_view_more;
      ApButton btnViewMore = (ApButton) ViewBindings.findChildViewById(rootView, id);
      if (btnViewMore == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_eligibility_title;
      TextView tvEligibilityTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEligibilityTitle == null) {
        break missingId;
      }

      // R.id.waitMore is camel-case, unlike the snake-case ids before it, so the field keeps the
      // same name.
      id = R.id.waitMore;
      CircularProgressIndicator waitMore = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (waitMore == null) {
        break missingId;
      }

      // Throws a ClassCastException if rootView is not a ConstraintLayout.
      return new QrisComponentApplyVoucherListBinding((ConstraintLayout) rootView, btnViewMore,
          recyclerView, tvEligibilityTitle, waitMore);
    }
    // Resolves the name of whichever of the four ids failed, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
