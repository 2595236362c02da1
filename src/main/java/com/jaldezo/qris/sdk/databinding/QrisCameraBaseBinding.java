/*
 * Wraps the qris_camera_base layout, a FrameLayout root holding a CameraX PreviewView and a
 * CameraFocus view, both of which are required. inflate builds the tree, attaches it only on
 * request, and then calls bind. bind resolves cameraOverlay and then viewFinder, and throws naming
 * whichever one it fails to find first.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QrisCameraBaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CameraFocus cameraOverlay;

  /**
   * Camera frames appear here only after a CameraX Preview use case is given this view's surface
   * provider.
   */
  @NonNull
  public final PreviewView viewFinder;

  private QrisCameraBaseBinding(@NonNull FrameLayout rootView,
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
  public static QrisCameraBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrisCameraBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so root stays the inflated FrameLayout rather than the parent, and attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.qris_camera_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrisCameraBaseBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.cameraOverlay;
      CameraFocus cameraOverlay = (CameraFocus) ViewBindings.findChildViewById(rootView, id);
      if (cameraOverlay == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = (PreviewView) ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout.
      return new QrisCameraBaseBinding((FrameLayout) rootView, cameraOverlay, viewFinder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
