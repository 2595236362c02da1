/*
 * Connects the qris_component_empty_state layout to typed fields. The LinearLayout root is exposed
 * both as rootView and as apEmptyState. The other fields are a title and a description, two
 * illustration ImageViews, a ShimmerFrameLayout, text and empty-state containers, and primary and
 * secondary ApButton pairs in a horizontal container and in a vertical one. inflate creates the
 * tree and hands it to bind. bind resolves thirteen children by ID in a fixed order and stops at
 * the first one it cannot find. A binding is returned only when all fifteen fields are filled, so
 * callers never need to check a view for null.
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

import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.internal.shared.component.button.ApButton;
import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class QrisComponentEmptyStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same LinearLayout as rootView, because bind casts the root for it instead of looking
   * it up.
   */
  @NonNull
  public final LinearLayout apEmptyState;

  @NonNull
  public final TextView description;

  /**
   * Not the root: this LinearLayout is a separate child found under R.id.empty_state.
   */
  @NonNull
  public final LinearLayout emptyState;

  /**
   * Both button pairs are required, horizontal and vertical. bind throws if any of the four
   * buttons or their two containers is missing from the layout.
   */
  @NonNull
  public final ApButton horizontalButtonPrimary;

  @NonNull
  public final ApButton horizontalButtonSecondary;

  @NonNull
  public final LinearLayout horizontalDoubleButton;

  @NonNull
  public final ImageView illustrationEmpty;

  @NonNull
  public final ImageView illustrationShimmer;

  /**
   * Is looked up as a ShimmerFrameLayout, so a view under this ID of any other class throws
   * ClassCastException during bind.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final LinearLayout textEmpty;

  @NonNull
  public final TextView titleEmpty;

  @NonNull
  public final ApButton verticalButtonPrimary;

  @NonNull
  public final ApButton verticalButtonSecondary;

  @NonNull
  public final LinearLayout verticalDoubleButton;

  private QrisComponentEmptyStateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout apEmptyState, @NonNull TextView description,
      @NonNull LinearLayout emptyState, @NonNull ApButton horizontalButtonPrimary,
      @NonNull ApButton horizontalButtonSecondary, @NonNull LinearLayout horizontalDoubleButton,
      @NonNull ImageView illustrationEmpty, @NonNull ImageView illustrationShimmer,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull LinearLayout textEmpty,
      @NonNull TextView titleEmpty, @NonNull ApButton verticalButtonPrimary,
      @NonNull ApButton verticalButtonSecondary, @NonNull LinearLayout verticalDoubleButton) {
    this.rootView = rootView;
    this.apEmptyState = apEmptyState;
    this.description = description;
    this.emptyState = emptyState;
    this.horizontalButtonPrimary = horizontalButtonPrimary;
    this.horizontalButtonSecondary = horizontalButtonSecondary;
    this.horizontalDoubleButton = horizontalDoubleButton;
    this.illustrationEmpty = illustrationEmpty;
    this.illustrationShimmer = illustrationShimmer;
    this.shimmerLayout = shimmerLayout;
    this.textEmpty = textEmpty;
    this.titleEmpty = titleEmpty;
    this.verticalButtonPrimary = verticalButtonPrimary;
    this.verticalButtonSecondary = verticalButtonSecondary;
    this.verticalDoubleButton = verticalDoubleButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrisComponentEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrisComponentEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only so the inflater can build layout params. The inflated root is returned,
    // not parent, and attaching to parent is left to the addView step, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.qris_component_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrisComponentEmptyStateBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the code after the labelled block can report
    // which view was missing.
    int id;
    // Every failed lookup breaks out of this block, and views after the failure are never
    // searched. For example, if description and empty_state are found but
    // horizontal_button_primary is not, id is left at R.id.horizontal_button_primary and the
    // exception names it.
    missingId: {
      // The root is cast directly because findChildViewById looks only among descendants and
      // cannot return the root. A root that is not a LinearLayout throws ClassCastException before
      // any child lookup.
      LinearLayout apEmptyState = (LinearLayout) rootView;

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.empty_state;
      LinearLayout emptyState = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.horizontal_button_primary;
      ApButton horizontalButtonPrimary = (ApButton) ViewBindings.findChildViewById(rootView, id);
      if (horizontalButtonPrimary == null) {
        break missingId;
      }

      id = R.id.horizontal_button_secondary;
      ApButton horizontalButtonSecondary = (ApButton) ViewBindings.findChildViewById(rootView, id);
      if (horizontalButtonSecondary == null) {
        break missingId;
      }

      id = R.id.horizontal_double_button;
      LinearLayout horizontalDoubleButton =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (horizontalDoubleButton == null) {
        break missingId;
      }

      id = R.id.illustration_empty;
      ImageView illustrationEmpty = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (illustrationEmpty == null) {
        break missingId;
      }

      id = R.id.illustrationShimmer;
      ImageView illustrationShimmer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (illustrationShimmer == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout =
          (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.text_empty;
      LinearLayout textEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (textEmpty == null) {
        break missingId;
      }

      id = R.id.title_empty;
      TextView titleEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleEmpty == null) {
        break missingId;
      }

      id = R.id.vertical_button_primary;
      ApButton verticalButtonPrimary = (ApButton) ViewBindings.findChildViewById(rootView, id);
      if (verticalButtonPrimary == null) {
        break missingId;
      }

      id = R.id.vertical_button_secondary;
      ApButton verticalButtonSecondary = (ApButton) ViewBindings.findChildViewById(rootView, id);
      if (verticalButtonSecondary == null) {
        break missingId;
      }

      id = R.id.vertical_double_button;
      LinearLayout verticalDoubleButton =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (verticalDoubleButton == null) {
        break missingId;
      }

      // The root is passed twice: as rootView, which backs getRoot(), and as apEmptyState.
      return new QrisComponentEmptyStateBinding((LinearLayout) rootView, apEmptyState, description,
          emptyState, horizontalButtonPrimary, horizontalButtonSecondary, horizontalDoubleButton,
          illustrationEmpty, illustrationShimmer, shimmerLayout, textEmpty, titleEmpty,
          verticalButtonPrimary, verticalButtonSecondary, verticalDoubleButton);
    }
    // The int ID is turned into its resource name so the NullPointerException message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
