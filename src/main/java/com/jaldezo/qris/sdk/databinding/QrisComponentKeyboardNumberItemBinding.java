/*
 * Connects the qris_component_keyboard_number_item layout to typed fields: a MaterialCardView, an
 * icon ImageView and a title TextView under a ConstraintLayout root. inflate builds the tree and
 * hands it to bind. bind finds the three children in order, and it returns a binding with every
 * field set or throws, naming the missing view.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldezo.qris.sdk.R;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class QrisComponentKeyboardNumberItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardPad;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView labelPadTitle;

  private QrisComponentKeyboardNumberItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardPad, @NonNull ImageView imgIcon,
      @NonNull TextView labelPadTitle) {
    this.rootView = rootView;
    this.cardPad = cardPad;
    this.imgIcon = imgIcon;
    this.labelPadTitle = labelPadTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrisComponentKeyboardNumberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrisComponentKeyboardNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to create layout params, and the inflated root is returned. Attaching
    // happens on the next line, and only when asked, so parent cannot be null in that case.
    View root = inflater.inflate(R.layout.qris_component_keyboard_number_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrisComponentKeyboardNumberItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break leaves it on the failing view. For example, if
    // cardPad and imgIcon are found but labelPadTitle is not, the message names labelPadTitle.
    missingId: {
      id = R.id.cardPad;
      MaterialCardView cardPad = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardPad == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.labelPadTitle;
      TextView labelPadTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelPadTitle == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root of the wrong class throws
      // ClassCastException at this point.
      return new QrisComponentKeyboardNumberItemBinding((ConstraintLayout) rootView, cardPad,
          imgIcon, labelPadTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
