/*
 * Connects the qris_component_qr_scanner_comp_view layout to typed fields: a CameraFocus overlay
 * and a CameraX PreviewView under a FrameLayout root. inflate builds the tree and calls bind. bind
 * looks up the overlay and then the viewfinder, and it either returns a binding with both set or
 * throws and names the first one missing.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;

import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.internal.shared.component.camera.CameraFocus;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class QrisComponentQrScannerCompViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CameraFocus cameraOverlay;

  @NonNull
  public final PreviewView viewFinder;

  private QrisComponentQrScannerCompViewBinding(@NonNull FrameLayout rootView,
      @NonNull CameraFocus cameraOverlay, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.cameraOverlay = cameraOverlay;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrisComponentQrScannerCompViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrisComponentQrScannerCompViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but not for attaching, so it returns the
    // FrameLayout root. Attaching follows only when attachToParent is true, and then parent must
    // be non-null.
    View root = inflater.inflate(R.layout.qris_component_qr_scanner_comp_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrisComponentQrScannerCompViewBinding bind(@NonNull View rootView) {
    int id;
missingId:
    {
      // The overlay is checked before the viewfinder. If both are missing, the exception names
      // R.id.cameraOverlay, because the break leaves id on that first ID.
      id = R.id.cameraOverlay;
      CameraFocus cameraOverlay = (CameraFocus) ViewBindings.findChildViewById(rootView, id);
      if (cameraOverlay == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      // The cast requires the view under R.id.viewFinder to be a PreviewView. Any other class
      // throws ClassCastException.
      PreviewView viewFinder = (PreviewView) ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root type is caught only after both children were found.
      return new QrisComponentQrScannerCompViewBinding((FrameLayout) rootView, cameraOverlay,
          viewFinder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
