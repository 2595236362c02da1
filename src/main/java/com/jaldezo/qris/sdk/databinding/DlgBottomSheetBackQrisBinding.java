/*
 * Gives typed access to the views of one inflated layout: two MaterialButtons, an ImageView, two
 * TextViews and a plain View, each held in a final field next to the ConstraintLayout root. Both
 * inflate overloads end in bind, which looks up each view by id inside the root and constructs the
 * binding only when every lookup succeeds. Otherwise it throws a NullPointerException naming the
 * first id not found, and because the constructor is private a binding can only come from bind.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldezo.qris.sdk.R;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DlgBottomSheetBackQrisBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton btnPrimary;

  public final MaterialButton btnSecondary;

  public final ImageView imgIcon;

  public final TextView labelDescription;

  public final TextView labelTitle;

  public final View line;

  /**
   * Inflates with no parent, so the root's layout params from the XML are not resolved against any
   * container and the view is never attached; the caller must add getRoot() itself.
   */
  public static DlgBottomSheetBackQrisBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DlgBottomSheetBackQrisBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater always gets false and attaching is done by hand below, so the parent only
    // supplies layout params; when attachToParent is true the parent must not be null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.dlg_bottom_sheet_back_qris, parent, false);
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

  private DlgBottomSheetBackQrisBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnPrimary, @NonNull MaterialButton btnSecondary,
      @NonNull ImageView imgIcon, @NonNull TextView labelDescription,
      @NonNull TextView labelTitle, @NonNull View line) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.imgIcon = imgIcon;
    this.labelDescription = labelDescription;
    this.labelTitle = labelTitle;
    this.line = line;
  }

  public static DlgBottomSheetBackQrisBinding bind(View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the error.
    int id;
    // Every null lookup breaks out of this block to the throw below with id still holding that
    // view's id; the return inside the block runs only when all six views were found.
    missingId: {
      id = R.id.btnPrimary;
      MaterialButton btnPrimary = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.btnSecondary;
      MaterialButton btnSecondary = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.labelDescription;
      TextView labelDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelDescription == null) {
        break missingId;
      }

      id = R.id.labelTitle;
      TextView labelTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with any other root type fails here with
      // ClassCastException rather than with the missing-view error.
      return new DlgBottomSheetBackQrisBinding((ConstraintLayout) rootView, btnPrimary, btnSecondary,
          imgIcon, labelDescription, labelTitle, line);
    }
    // getResourceName turns the int id back into its package-qualified name, so if labelTitle was
    // the first view not found the message ends in id/labelTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
