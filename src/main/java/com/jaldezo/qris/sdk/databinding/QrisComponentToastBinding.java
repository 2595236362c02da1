/*
 * Wraps the qris_component_toast layout in typed references to its LinearLayout root and seven
 * required children. Callers use one of the two inflate overloads, which both end in bind, or pass
 * an already inflated root straight to bind. bind finds every child by ID and fails before any
 * object is built if one is absent, so a constructed instance always holds all eight views.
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
import com.jaldezo.qris.sdk.internal.shared.component.button.ApButton;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class QrisComponentToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ConstraintLayout rightIcon;

  @NonNull
  public final ApButton rightIconBtnToast;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toastLayout;

  @NonNull
  public final LinearLayout wordingLayout;

  private QrisComponentToastBinding(@NonNull LinearLayout rootView, @NonNull TextView description,
      @NonNull ImageView leftIcon, @NonNull ConstraintLayout rightIcon,
      @NonNull ApButton rightIconBtnToast, @NonNull TextView title,
      @NonNull LinearLayout toastLayout, @NonNull LinearLayout wordingLayout) {
    this.rootView = rootView;
    this.description = description;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.rightIconBtnToast = rightIconBtnToast;
    this.title = title;
    this.toastLayout = toastLayout;
    this.wordingLayout = wordingLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrisComponentToastBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrisComponentToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the inflater returns the new root rather than the
    // parent. Attaching, when asked for, is done by hand on the next line. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.qris_component_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrisComponentToastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID it is about to search in id. On the first null, the break leaves id
    // naming that view, and later IDs are never searched.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ConstraintLayout rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.rightIconBtnToast;
      ApButton rightIconBtnToast = ViewBindings.findChildViewById(rootView, id);
      if (rightIconBtnToast == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toastLayout;
      LinearLayout toastLayout = ViewBindings.findChildViewById(rootView, id);
      if (toastLayout == null) {
        break missingId;
      }

      id = R.id.wordingLayout;
      LinearLayout wordingLayout = ViewBindings.findChildViewById(rootView, id);
      if (wordingLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all children were already found.
      return new QrisComponentToastBinding((LinearLayout) rootView, description, leftIcon,
          rightIcon, rightIconBtnToast, title, toastLayout, wordingLayout);
    }
    // Turns the numeric ID into its resource name. If leftIcon is missing, for example, the
    // message ends in a name of the form package:id/leftIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
