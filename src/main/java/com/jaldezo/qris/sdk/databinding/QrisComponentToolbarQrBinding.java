/*
 * Wraps qris_component_toolbar_qr in typed references to its ConstraintLayout root, four
 * ImageFilterView children, a LinearLayoutCompat and a TextView. Both inflate overloads build the
 * root and pass it to bind. bind checks six child IDs in a fixed order and throws on the first
 * absent one, so no partly filled instance can exist. The root serves twice: as the value of
 * getRoot and as the toolbarBackground field.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldezo.qris.sdk.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class QrisComponentToolbarQrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView jaldezoLogo;

  @NonNull
  public final ImageFilterView jaldezoPattern;

  @NonNull
  public final ImageFilterView btnBack;

  @NonNull
  public final ImageFilterView iconShareDetailTransactionImg;

  @NonNull
  public final LinearLayoutCompat iconShareDetailTransactionLayout;

  @NonNull
  public final TextView labelToolbarTitle;

  /**
   * Holds the same object as rootView, not a separate child; bind takes it from the root without a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout toolbarBackground;

  private QrisComponentToolbarQrBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView jaldezoLogo, @NonNull ImageFilterView jaldezoPattern,
      @NonNull ImageFilterView btnBack, @NonNull ImageFilterView iconShareDetailTransactionImg,
      @NonNull LinearLayoutCompat iconShareDetailTransactionLayout,
      @NonNull TextView labelToolbarTitle, @NonNull ConstraintLayout toolbarBackground) {
    this.rootView = rootView;
    this.jaldezoLogo = jaldezoLogo;
    this.jaldezoPattern = jaldezoPattern;
    this.btnBack = btnBack;
    this.iconShareDetailTransactionImg = iconShareDetailTransactionImg;
    this.iconShareDetailTransactionLayout = iconShareDetailTransactionLayout;
    this.labelToolbarTitle = labelToolbarTitle;
    this.toolbarBackground = toolbarBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrisComponentToolbarQrBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrisComponentToolbarQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the inflater returns the new root, while a non-null
    // parent still supplies its layout params. If attachToParent is true, parent must not be null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.qris_component_toolbar_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrisComponentToolbarQrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any missing view jump straight to the error path below, with id still
    // holding the ID that failed.
    missingId: {
      id = R.id.jaldezoLogo;
      ImageFilterView jaldezoLogo = ViewBindings.findChildViewById(rootView, id);
      if (jaldezoLogo == null) {
        break missingId;
      }

      id = R.id.jaldezoPattern;
      ImageFilterView jaldezoPattern = ViewBindings.findChildViewById(rootView, id);
      if (jaldezoPattern == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageFilterView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iconShareDetailTransactionImg;
      ImageFilterView iconShareDetailTransactionImg = ViewBindings.findChildViewById(rootView, id);
      if (iconShareDetailTransactionImg == null) {
        break missingId;
      }

      id = R.id.iconShareDetailTransactionLayout;
      LinearLayoutCompat iconShareDetailTransactionLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconShareDetailTransactionLayout == null) {
        break missingId;
      }

      id = R.id.labelToolbarTitle;
      TextView labelToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelToolbarTitle == null) {
        break missingId;
      }

      // toolbarBackground is taken from the root itself, not searched for. A root that is not a
      // ConstraintLayout throws ClassCastException here instead of reaching the missing-view
      // message.
      ConstraintLayout toolbarBackground = (ConstraintLayout) rootView;

      return new QrisComponentToolbarQrBinding((ConstraintLayout) rootView, jaldezoLogo,
          jaldezoPattern, btnBack, iconShareDetailTransactionImg, iconShareDetailTransactionLayout,
          labelToolbarTitle, toolbarBackground);
    }
    // Example: if jaldezoLogo and jaldezoPattern resolve but btnBack does not, id still holds
    // R.id.btnBack. The message then ends with its resource name, of the form package:id/btnBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
