/*
 * Connects the qris_component_radiobutton layout to typed fields: a RadioButton and a label
 * TextView inside a LinearLayout root. The root is also exposed as radioButtonLayout. inflate
 * builds the tree and passes it to bind. bind finds the two children by ID and returns a full
 * binding, or throws and names the missing child.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.qris.sdk.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class QrisComponentRadiobuttonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView radioButtonLabel;

  /**
   * This is the root view itself, so it and getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout radioButtonLayout;

  private QrisComponentRadiobuttonBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton radioButton, @NonNull TextView radioButtonLabel,
      @NonNull LinearLayout radioButtonLayout) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.radioButtonLabel = radioButtonLabel;
    this.radioButtonLayout = radioButtonLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrisComponentRadiobuttonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrisComponentRadiobuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lets the inflater build layout params, and the inflated root is returned.
    // Attaching is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.qris_component_radiobutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrisComponentRadiobuttonBinding bind(@NonNull View rootView) {
    int id;
missingId:
    {
      // The radio button is searched before the label. A break leaves id on the one that failed,
      // so the message names R.id.radio_button if that button is absent, whatever state the label
      // is in.
      id = R.id.radio_button;
      RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.radioButtonLabel;
      TextView radioButtonLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (radioButtonLabel == null) {
        break missingId;
      }

      // The root is cast instead of looked up, because findChildViewById searches only beneath the
      // root. This cast comes after the child checks, so a missing child throws
      // NullPointerException before a root of the wrong class throws ClassCastException.
      LinearLayout radioButtonLayout = (LinearLayout) rootView;

      return new QrisComponentRadiobuttonBinding((LinearLayout) rootView, radioButton,
          radioButtonLabel, radioButtonLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
