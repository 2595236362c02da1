/*
 * Gives typed access to the views of the qris_component_button layout. inflate builds the tree,
 * and bind looks up each child by id, throwing with the name of the first one missing. The label,
 * both icons, the progress bar, both inner layouts and both ShimmerFrameLayout views are all
 * required, so a layout without any of them cannot be bound.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jaldezo.qris.sdk.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for qris_component_button. The root itself carries the id linearLayoutFitDevice, so that
 * field is the root and is not looked up.
 */
public final class QrisComponentButtonBinding implements ViewBinding {
  /**
   * The same object as linearLayoutFitDevice; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelBtn;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final LinearLayout linearLayoutBtn;

  @NonNull
  public final LinearLayout linearLayoutFitDevice;

  @NonNull
  public final ProgressBar progressBarBtn;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final LinearLayout rightLinearLayout;

  /**
   * Both shimmer views must be present under their ids for bind to succeed.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayoutLeft;

  @NonNull
  public final ShimmerFrameLayout shimmerLayoutRight;

  /**
   * Private; only bind builds instances, and it passes the root twice, as rootView and as
   * linearLayoutFitDevice.
   */
  private QrisComponentButtonBinding(@NonNull LinearLayout rootView, @NonNull TextView labelBtn,
      @NonNull ImageView leftIcon, @NonNull LinearLayout linearLayoutBtn,
      @NonNull LinearLayout linearLayoutFitDevice, @NonNull ProgressBar progressBarBtn,
      @NonNull ImageView rightIcon, @NonNull LinearLayout rightLinearLayout,
      @NonNull ShimmerFrameLayout shimmerLayoutLeft,
      @NonNull ShimmerFrameLayout shimmerLayoutRight) {
    this.rootView = rootView;
    this.labelBtn = labelBtn;
    this.leftIcon = leftIcon;
    this.linearLayoutBtn = linearLayoutBtn;
    this.linearLayoutFitDevice = linearLayoutFitDevice;
    this.progressBarBtn = progressBarBtn;
    this.rightIcon = rightIcon;
    this.rightLinearLayout = rightLinearLayout;
    this.shimmerLayoutLeft = shimmerLayoutLeft;
    this.shimmerLayoutRight = shimmerLayoutRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrisComponentButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrisComponentButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and addView runs only on request; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.qris_component_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrisComponentButtonBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Views are checked in this order, and the first missing id is the one reported.
      id = R.id.labelBtn;
      TextView labelBtn = ViewBindings.findChildViewById(rootView, id);
      if (labelBtn == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.linearLayoutBtn;
      LinearLayout linearLayoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBtn == null) {
        break missingId;
      }

      // No lookup and no null check: this is the root itself, so binding.linearLayoutFitDevice ==
      // binding.getRoot().
      LinearLayout linearLayoutFitDevice = (LinearLayout) rootView;

      id = R.id.progressBarBtn;
      ProgressBar progressBarBtn = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBtn == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.rightLinearLayout;
      LinearLayout rightLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLinearLayout == null) {
        break missingId;
      }

      id = R.id.shimmer_layout_left;
      ShimmerFrameLayout shimmerLayoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutLeft == null) {
        break missingId;
      }

      id = R.id.shimmer_layout_right;
      ShimmerFrameLayout shimmerLayoutRight = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutRight == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a LinearLayout.
      return new QrisComponentButtonBinding((LinearLayout) rootView, labelBtn, leftIcon,
          linearLayoutBtn, linearLayoutFitDevice, progressBarBtn, rightIcon, rightLinearLayout,
          shimmerLayoutLeft, shimmerLayoutRight);
    }
    // Resolves the id to package:type/name for the message, e.g. <package>:id/labelBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
