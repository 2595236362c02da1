/*
 * Connects the views of the qris_component_dlg_info_popup layout to typed fields: a
 * MaterialButton, an ImageView and two TextViews under a ConstraintLayout root. Callers can
 * inflate the layout, which passes the new root to bind, or they can pass a root they already
 * inflated straight to bind. Either way, bind must find every required child or it throws, so a
 * binding it returns never holds a null view.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldezo.qris.sdk.R;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class QrisComponentDlgInfoPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final ImageView ivCustomImage;

  @NonNull
  public final TextView lblDescDialogCustom;

  @NonNull
  public final TextView lblTitleDialogCustom;

  private QrisComponentDlgInfoPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnOk, @NonNull ImageView ivCustomImage,
      @NonNull TextView lblDescDialogCustom, @NonNull TextView lblTitleDialogCustom) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivCustomImage = ivCustomImage;
    this.lblDescDialogCustom = lblDescDialogCustom;
    this.lblTitleDialogCustom = lblTitleDialogCustom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrisComponentDlgInfoPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrisComponentDlgInfoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it. attachToRoot false makes
    // the call return the inflated root instead of parent, and the attach is done by hand below.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.qris_component_dlg_info_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrisComponentDlgInfoPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before it searches. After a break, id still names the
    // first view that was not found. For example, if btnOk is found but ivCustomImage is not, the
    // message below carries the resource name of ivCustomImage and the two labels are never
    // searched.
    missingId: {
      id = R.id.btnOk;
      MaterialButton btnOk = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ivCustomImage;
      ImageView ivCustomImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCustomImage == null) {
        break missingId;
      }

      id = R.id.lblDescDialogCustom;
      TextView lblDescDialogCustom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblDescDialogCustom == null) {
        break missingId;
      }

      id = R.id.lblTitleDialogCustom;
      TextView lblTitleDialogCustom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblTitleDialogCustom == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException, but only after all four children were found.
      return new QrisComponentDlgInfoPopupBinding((ConstraintLayout) rootView, btnOk,
          ivCustomImage, lblDescDialogCustom, lblTitleDialogCustom);
    }
    // getResourceName turns the int ID into its full resource name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
