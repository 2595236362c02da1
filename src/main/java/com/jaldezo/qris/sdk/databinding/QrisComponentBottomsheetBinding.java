/*
 * Gives typed access to the views of the qris_component_bottomsheet layout, whose root is a
 * LinearLayout. inflate builds the view tree and hands it to bind. bind looks up each required
 * view by id and either constructs the binding or throws, naming the first view it could not find.
 * Instances come only from bind, so every public field refers to a view that was found.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.internal.shared.component.bottombar.ApBottomBar;
import com.jaldezo.qris.sdk.internal.shared.component.button.ApButton;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for qris_component_bottomsheet, the layout ApBottomSheet binds in onCreateView.
 */
public final class QrisComponentBottomsheetBinding implements ViewBinding {
  /**
   * The layout's root, cast from the view passed to bind; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ApBottomBar bottomBar;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final FrameLayout customViewContainer;

  @NonNull
  public final ApButton horizontalButtonPrimary;

  @NonNull
  public final ApButton horizontalButtonSecondary;

  @NonNull
  public final LinearLayout horizontalDoubleButton;

  @NonNull
  public final ImageView illustration;

  /**
   * The lookup's generic result is cast at assignment, so a view of another class under this id
   * fails with ClassCastException.
   */
  @NonNull
  public final NestedScrollView nscBottomSheetContent;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Typed only as View, so the layout may use any view class for it.
   */
  @NonNull
  public final View topHandle;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final ApButton verticalButtonPrimary;

  @NonNull
  public final ApButton verticalButtonSecondary;

  @NonNull
  public final LinearLayout verticalDoubleButton;

  /**
   * Private: bind is the only path that creates a binding, and it passes only views it found.
   */
  private QrisComponentBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull ApBottomBar bottomBar,
      @NonNull ImageView closeButton,
      @NonNull FrameLayout customViewContainer,
      @NonNull ApButton horizontalButtonPrimary,
      @NonNull ApButton horizontalButtonSecondary,
      @NonNull LinearLayout horizontalDoubleButton,
      @NonNull ImageView illustration,
      @NonNull NestedScrollView nscBottomSheetContent,
      @NonNull TextView subTitle,
      @NonNull TextView title,
      @NonNull View topHandle,
      @NonNull TextView topTitle,
      @NonNull ApButton verticalButtonPrimary,
      @NonNull ApButton verticalButtonSecondary,
      @NonNull LinearLayout verticalDoubleButton) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.closeButton = closeButton;
    this.customViewContainer = customViewContainer;
    this.horizontalButtonPrimary = horizontalButtonPrimary;
    this.horizontalButtonSecondary = horizontalButtonSecondary;
    this.horizontalDoubleButton = horizontalDoubleButton;
    this.illustration = illustration;
    this.nscBottomSheetContent = nscBottomSheetContent;
    this.subTitle = subTitle;
    this.title = title;
    this.topHandle = topHandle;
    this.topTitle = topTitle;
    this.verticalButtonPrimary = verticalButtonPrimary;
    this.verticalButtonSecondary = verticalButtonSecondary;
    this.verticalDoubleButton = verticalDoubleButton;
  }

  /**
   * Returns the same object that was passed to bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout_ attributes on the layout's root are not applied until
   * the caller adds it to one.
   */
  @NonNull
  public static QrisComponentBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrisComponentBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build LayoutParams for the root from that
    // parent; the view is then added only on request, and attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.qris_component_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation reuses bind, so an inflated tree missing an id fails just as a hand-passed view
    // would.
    return bind(root);
  }

  @NonNull
  public static QrisComponentBottomsheetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the error names the first of
      // them here.
      id = R.id.bottomBar;
      ApBottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.custom_view_container;
      FrameLayout customViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (customViewContainer == null) {
        break missingId;
      }

      id = R.id.horizontal_button_primary;
      ApButton horizontalButtonPrimary = ViewBindings.findChildViewById(rootView, id);
      if (horizontalButtonPrimary == null) {
        break missingId;
      }

      id = R.id.horizontal_button_secondary;
      ApButton horizontalButtonSecondary = ViewBindings.findChildViewById(rootView, id);
      if (horizontalButtonSecondary == null) {
        break missingId;
      }

      id = R.id.horizontal_double_button;
      LinearLayout horizontalDoubleButton = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDoubleButton == null) {
        break missingId;
      }

      id = R.id.illustration;
      ImageView illustration = ViewBindings.findChildViewById(rootView, id);
      if (illustration == null) {
        break missingId;
      }

      id = R.id.nsc_bottom_sheet_content;
      NestedScrollView nscBottomSheetContent = ViewBindings.findChildViewById(rootView, id);
      if (nscBottomSheetContent == null) {
        break missingId;
      }

      // Ids keep the layout's own spelling, mixing forms such as subTitle and top_handle, while
      // the fields use camelCase throughout.
      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_handle;
      View topHandle = ViewBindings.findChildViewById(rootView, id);
      if (topHandle == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.vertical_button_primary;
      ApButton verticalButtonPrimary = ViewBindings.findChildViewById(rootView, id);
      if (verticalButtonPrimary == null) {
        break missingId;
      }

      id = R.id.vertical_button_secondary;
      ApButton verticalButtonSecondary = ViewBindings.findChildViewById(rootView, id);
      if (verticalButtonSecondary == null) {
        break missingId;
      }

      id = R.id.vertical_double_button;
      LinearLayout verticalDoubleButton = ViewBindings.findChildViewById(rootView, id);
      if (verticalDoubleButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new QrisComponentBottomsheetBinding((LinearLayout) rootView, bottomBar, closeButton,
          customViewContainer, horizontalButtonPrimary, horizontalButtonSecondary,
          horizontalDoubleButton, illustration, nscBottomSheetContent, subTitle, title, topHandle,
          topTitle, verticalButtonPrimary, verticalButtonSecondary, verticalDoubleButton);
    }
    // getResourceName gives the full package:type/name form, e.g. <package>:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
