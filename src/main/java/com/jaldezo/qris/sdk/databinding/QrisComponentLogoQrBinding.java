/*
 * Connects the qris_component_logo_qr layout to typed fields: a FrameLayout root and the single
 * TextView tvInitial found beneath it. inflate creates the view and defers to bind. bind returns a
 * binding, or throws if tvInitial is absent.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.qris.sdk.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class QrisComponentLogoQrBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvInitial;

  private QrisComponentLogoQrBinding(@NonNull FrameLayout rootView, @NonNull TextView tvInitial) {
    this.rootView = rootView;
    this.tvInitial = tvInitial;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrisComponentLogoQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrisComponentLogoQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the inflater its layout params, while the return value stays the inflated
    // FrameLayout. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.qris_component_logo_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrisComponentLogoQrBinding bind(@NonNull View rootView) {
    int id;
// With one lookup, any break means R.id.tvInitial was not found under the root.
missingId:
    {
      id = R.id.tvInitial;
      TextView tvInitial = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInitial == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new QrisComponentLogoQrBinding((FrameLayout) rootView, tvInitial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
