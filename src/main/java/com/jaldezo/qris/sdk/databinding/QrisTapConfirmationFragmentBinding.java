/*
 * Wraps qris_tap_confirmation_fragment: a ConstraintLayout root with a MaterialCardView, a
 * ComponentPaymentMethod, a LottieAnimationView, two TextViews and a JaldezoSdkCompToolbarQr. Both
 * inflate overloads end in bind. bind resolves the six children in a fixed order and throws on the
 * first absent one, so a built instance holds no null field.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.internal.shared.component.JaldezoSdkCompToolbarQr;
import com.jaldezo.qris.sdk.internal.shared.component.ComponentPaymentMethod;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class QrisTapConfirmationFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView backgroundImage;

  @NonNull
  public final ComponentPaymentMethod balancePaymentMethod;

  @NonNull
  public final LottieAnimationView illustration;

  @NonNull
  public final TextView illustrationLabel;

  @NonNull
  public final TextView titlePaymentMethod;

  @NonNull
  public final JaldezoSdkCompToolbarQr toolbar;

  private QrisTapConfirmationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView backgroundImage,
      @NonNull ComponentPaymentMethod balancePaymentMethod,
      @NonNull LottieAnimationView illustration, @NonNull TextView illustrationLabel,
      @NonNull TextView titlePaymentMethod, @NonNull JaldezoSdkCompToolbarQr toolbar) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.balancePaymentMethod = balancePaymentMethod;
    this.illustration = illustration;
    this.illustrationLabel = illustrationLabel;
    this.titlePaymentMethod = titlePaymentMethod;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrisTapConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrisTapConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the new root is returned. When attaching is requested,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.qris_tap_confirmation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrisTapConfirmationFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it naming the failing view. For example, a
    // missing illustration means background_image and balancePaymentMethod passed and id holds
    // R.id.illustration.
    missingId: {
      id = R.id.background_image;
      MaterialCardView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.balancePaymentMethod;
      // Assigned to a ComponentPaymentMethod variable, so a view of another class under this ID
      // throws ClassCastException here rather than reaching the missing-view message.
      ComponentPaymentMethod balancePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (balancePaymentMethod == null) {
        break missingId;
      }

      id = R.id.illustration;
      LottieAnimationView illustration = ViewBindings.findChildViewById(rootView, id);
      if (illustration == null) {
        break missingId;
      }

      id = R.id.illustrationLabel;
      TextView illustrationLabel = ViewBindings.findChildViewById(rootView, id);
      if (illustrationLabel == null) {
        break missingId;
      }

      id = R.id.titlePaymentMethod;
      TextView titlePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (titlePaymentMethod == null) {
        break missingId;
      }

      // toolbar must be an JaldezoSdkCompToolbarQr under this root; the same ID in other layouts
      // does not matter here.
      id = R.id.toolbar;
      JaldezoSdkCompToolbarQr toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another type throws ClassCastException only
      // after all six children were found.
      return new QrisTapConfirmationFragmentBinding((ConstraintLayout) rootView, backgroundImage,
          balancePaymentMethod, illustration, illustrationLabel, titlePaymentMethod, toolbar);
    }
    // Only the first missing ID in lookup order is reported, as a resource name of the form
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
