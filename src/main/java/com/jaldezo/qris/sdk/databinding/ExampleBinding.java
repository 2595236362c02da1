/*
 * Wraps a layout that has no child views to bind, so the binding holds only its ConstraintLayout
 * root. inflate inflates it detached, adds it to the parent if asked, and passes it to bind.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldezo.qris.sdk.R;
import androidx.viewbinding.ViewBinding;

/**
 * Placement : res/layout/example.xml
 */
public final class ExampleBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public static ExampleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ExampleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.example, parent, false);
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

  private ExampleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  public static ExampleBinding bind(View rootView) {
    // With no ids to look up, the only checks are this explicit null test and the ConstraintLayout
    // cast below, which throws ClassCastException for any other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ExampleBinding((ConstraintLayout) rootView);
  }
}
