/*
 * Wraps qris_scanner_fragment so a scanner screen can reach its camera view, two ApButton
 * controls, image views, label and toolbar as fields. The inflate overloads build the root and
 * hand it to bind; bind also accepts a root inflated elsewhere. Lookups run in a fixed order and
 * stop at the first absent ID, so a constructed instance never holds a null field.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.internal.QrisCameraBase;
import com.jaldezo.qris.sdk.internal.shared.component.JaldezoSdkCompToolbarQr;
import com.jaldezo.qris.sdk.internal.shared.component.button.ApButton;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Typed view references for qris_scanner_fragment. Nine children are required, including the
 * custom QrisCameraBase and JaldezoSdkCompToolbarQr views.
 */
public final class QrisScannerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ApButton btnQrCodeCpm;

  @NonNull
  public final ApButton btnQrCodeTap;

  @NonNull
  public final QrisCameraBase cameraOverlay;

  @NonNull
  public final ImageView layoutFlash;

  @NonNull
  public final ImageView layoutGallery;

  @NonNull
  public final LinearLayout layoutLabelJaldezo;

  @NonNull
  public final TextView lblJaldezo;

  @NonNull
  public final ImageView qrisGuide;

  @NonNull
  public final JaldezoSdkCompToolbarQr toolbar;

  private QrisScannerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ApButton btnQrCodeCpm, @NonNull ApButton btnQrCodeTap,
      @NonNull QrisCameraBase cameraOverlay, @NonNull ImageView layoutFlash,
      @NonNull ImageView layoutGallery, @NonNull LinearLayout layoutLabelJaldezo,
      @NonNull TextView lblJaldezo, @NonNull ImageView qrisGuide,
      @NonNull JaldezoSdkCompToolbarQr toolbar) {
    this.rootView = rootView;
    this.btnQrCodeCpm = btnQrCodeCpm;
    this.btnQrCodeTap = btnQrCodeTap;
    this.cameraOverlay = cameraOverlay;
    this.layoutFlash = layoutFlash;
    this.layoutGallery = layoutGallery;
    this.layoutLabelJaldezo = layoutLabelJaldezo;
    this.lblJaldezo = lblJaldezo;
    this.qrisGuide = qrisGuide;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrisScannerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrisScannerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the new root is returned. Attaching is done by hand
    // below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.qris_scanner_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrisScannerFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each of the nine lookups. If qrisGuide is missing, for example, eight
    // lookups have succeeded and id holds R.id.qrisGuide when the block is left.
    missingId: {
      id = R.id.btnQrCodeCpm;
      ApButton btnQrCodeCpm = ViewBindings.findChildViewById(rootView, id);
      if (btnQrCodeCpm == null) {
        break missingId;
      }

      id = R.id.btnQrCodeTap;
      ApButton btnQrCodeTap = ViewBindings.findChildViewById(rootView, id);
      if (btnQrCodeTap == null) {
        break missingId;
      }

      id = R.id.cameraOverlay;
      // The result is assigned to a QrisCameraBase variable. A view of another class under this ID
      // fails with ClassCastException at this assignment, not with the missing-view message below.
      QrisCameraBase cameraOverlay = ViewBindings.findChildViewById(rootView, id);
      if (cameraOverlay == null) {
        break missingId;
      }

      id = R.id.layoutFlash;
      ImageView layoutFlash = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlash == null) {
        break missingId;
      }

      id = R.id.layoutGallery;
      ImageView layoutGallery = ViewBindings.findChildViewById(rootView, id);
      if (layoutGallery == null) {
        break missingId;
      }

      id = R.id.layoutLabelJaldezo;
      LinearLayout layoutLabelJaldezo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLabelJaldezo == null) {
        break missingId;
      }

      id = R.id.lblJaldezo;
      TextView lblJaldezo = ViewBindings.findChildViewById(rootView, id);
      if (lblJaldezo == null) {
        break missingId;
      }

      id = R.id.qrisGuide;
      ImageView qrisGuide = ViewBindings.findChildViewById(rootView, id);
      if (qrisGuide == null) {
        break missingId;
      }

      // The ID toolbar is also used by qris_tap_confirmation_fragment. Here it is looked up under
      // this rootView and must resolve to an JaldezoSdkCompToolbarQr.
      id = R.id.toolbar;
      JaldezoSdkCompToolbarQr toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or ClassCastException is thrown after all nine
      // children were found.
      return new QrisScannerFragmentBinding((ConstraintLayout) rootView, btnQrCodeCpm, btnQrCodeTap,
          cameraOverlay, layoutFlash, layoutGallery, layoutLabelJaldezo, lblJaldezo, qrisGuide,
          toolbar);
    }
    // The message names only the first missing ID in lookup order, in the form package:id/name,
    // even if later IDs are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
