/*
 * Connects the qris_component_radiogroup layout to a binding whose one field, radioGroupLayout, is
 * its LinearLayout root. inflate creates the root and hands it to bind. bind does no child
 * lookups, so its only failures are a null root or a root that is not a LinearLayout.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.qris.sdk.R;
import androidx.viewbinding.ViewBinding;

public final class QrisComponentRadiogroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout radioGroupLayout;

  private QrisComponentRadiogroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout radioGroupLayout) {
    this.rootView = rootView;
    this.radioGroupLayout = radioGroupLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrisComponentRadiogroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrisComponentRadiogroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params and returns the new root. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.qris_component_radiogroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrisComponentRadiogroupBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this explicit check throws NullPointerException
    // with the message "rootView" for a null root. Without it, the null would pass through the
    // casts below and leave a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the field's only view, and a root of any other class throws ClassCastException
    // here.
    LinearLayout radioGroupLayout = (LinearLayout) rootView;

    return new QrisComponentRadiogroupBinding((LinearLayout) rootView, radioGroupLayout);
  }
}
