/*
 * Binds the payment_method_item layout, whose root is a ConstraintLayout, to typed fields for a
 * button, a card container, three labels, a text container and two images. inflate creates the
 * tree without attaching it, adds it to the parent only when asked, and passes it to bind. bind
 * looks up all eight children by id and either builds the binding or throws a NullPointerException
 * naming the first absent id.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.internal.shared.component.button.ApButton;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are fixed after construction; the public final fields are set only through bind.
 */
public final class PaymentMethodItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ApButton btnTopUp;

  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final TextView labelInfo;

  @NonNull
  public final TextView labelValue;

  /**
   * The field keeps the exact id R.id.labeltitle, with a lower-case t, unlike labelInfo and
   * labelValue.
   */
  @NonNull
  public final TextView labeltitle;

  @NonNull
  public final LinearLayoutCompat layoutText;

  @NonNull
  public final ImageView logo;

  /**
   * Typed as an ImageView, not a RadioButton, so it has no checked state of its own.
   */
  @NonNull
  public final ImageView radiobutton;

  private PaymentMethodItemBinding(@NonNull ConstraintLayout rootView, @NonNull ApButton btnTopUp,
      @NonNull MaterialCardView container, @NonNull TextView labelInfo,
      @NonNull TextView labelValue, @NonNull TextView labeltitle,
      @NonNull LinearLayoutCompat layoutText, @NonNull ImageView logo,
      @NonNull ImageView radiobutton) {
    this.rootView = rootView;
    this.btnTopUp = btnTopUp;
    this.container = container;
    this.labelInfo = labelInfo;
    this.labelValue = labelValue;
    this.labeltitle = labeltitle;
    this.layoutText = layoutText;
    this.logo = logo;
    this.radiobutton = radiobutton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned View is the item root itself, while a non-null parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.payment_method_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups run in field order starting with btn_top_up, so when several ids are absent the
      // exception names the earliest one.
      id = R.id.btn_top_up;
      ApButton btnTopUp = (ApButton) ViewBindings.findChildViewById(rootView, id);
      if (btnTopUp == null) {
        break missingId;
      }

      id = R.id.container;
      MaterialCardView container = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.labelInfo;
      TextView labelInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelInfo == null) {
        break missingId;
      }

      id = R.id.labelValue;
      TextView labelValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelValue == null) {
        break missingId;
      }

      id = R.id.labeltitle;
      TextView labeltitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labeltitle == null) {
        break missingId;
      }

      id = R.id.layoutText;
      LinearLayoutCompat layoutText = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.radiobutton;
      ImageView radiobutton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (radiobutton == null) {
        break missingId;
      }

      // Throws a ClassCastException if rootView is not a ConstraintLayout, even when all eight
      // children were found.
      return new PaymentMethodItemBinding((ConstraintLayout) rootView, btnTopUp, container,
          labelInfo, labelValue, labeltitle, layoutText, logo, radiobutton);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
