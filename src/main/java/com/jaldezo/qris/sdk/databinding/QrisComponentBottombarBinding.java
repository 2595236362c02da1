/*
 * Inflates or wraps the qris_component_bottombar layout and exposes thirty-five of its child views
 * as typed public fields beside a LinearLayout root. Field names carry suffixes such as Horizontal
 * and SingleAndDetail, yet bind treats every one as required, so the layout must contain all of
 * them at once. Both inflate overloads route into bind, which looks up each id in a fixed
 * alphabetical order. bind calls the private constructor only after every lookup succeeds. The
 * first absent view aborts with a NullPointerException naming its id, so callers get either a
 * complete binding or none.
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
import androidx.cardview.widget.CardView;

import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.internal.shared.component.ApCheckbox;
import com.jaldezo.qris.sdk.internal.shared.component.button.ApButton;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Constructed only through bind. The fields are public for direct reads but final, so they can
 * never be pointed at other views after binding.
 */
public final class QrisComponentBottombarBinding implements ViewBinding {
  /**
   * The same object bind received, narrowed to LinearLayout; getRoot returns it for adding to or
   * removing from a container.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed ImageView. The generic lookup result in bind is cast to the declared type at assignment,
   * so a view of another class under this id fails there with ClassCastException, not later at
   * first use.
   */
  @NonNull
  public final ImageView additionalIconSingleAndDetail;

  @NonNull
  public final LinearLayout additionalSingleAndDetail;

  @NonNull
  public final TextView additionalTextSingleAndDetail;

  /**
   * bottomContent, bottomDescription, bottomDescriptionIcon, description, topCheckbox and
   * topDescription carry no suffix. Each has a Horizontal counterpart below, and all but
   * bottomDescriptionIcon have a SingleAndDetail one too. These are separate views with their own
   * ids, so a change to one is not applied to the others by this class.
   */
  @NonNull
  public final LinearLayout bottomContent;

  @NonNull
  public final LinearLayout bottomContentHorizontal;

  @NonNull
  public final LinearLayout bottomContentSingleAndDetail;

  @NonNull
  public final TextView bottomDescription;

  @NonNull
  public final TextView bottomDescriptionHorizontal;

  @NonNull
  public final ImageView bottomDescriptionIcon;

  @NonNull
  public final ImageView bottomDescriptionIconHorizontal;

  @NonNull
  public final TextView bottomDescriptionSingleAndDetail;

  @NonNull
  public final ImageView bottomIconSingleAndDetail;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView descriptionAboveContentSingleAndDetail;

  @NonNull
  public final TextView descriptionContentSingleAndDetail;

  @NonNull
  public final TextView descriptionHorizontal;

  @NonNull
  public final TextView descriptionSingleAndDetail;

  /**
   * One of three CardViews, with vertical and singleAndDetail. bind requires each of them, so all
   * three must exist in the inflated tree together.
   */
  @NonNull
  public final CardView horizontal;

  @NonNull
  public final LinearLayout horizontalDoubleButton;

  /**
   * Five ApButton fields follow. ApButton is not shown here, so the only rule the binding imposes
   * is that each id resolves to an ApButton or a subclass.
   */
  @NonNull
  public final ApButton labelButtonHorizontalLeft;

  @NonNull
  public final ApButton labelButtonHorizontalRight;

  @NonNull
  public final ApButton labelButtonSingleAndDetailRight;

  @NonNull
  public final ApButton labelButtonVerticalBottom;

  @NonNull
  public final ApButton labelButtonVerticalTop;

  @NonNull
  public final CardView singleAndDetail;

  @NonNull
  public final LinearLayout singleAndDetailDoubleButton;

  @NonNull
  public final TextView titleContentSingleAndDetail;

  /**
   * Three ApCheckbox fields, one without a suffix and two suffixed. The binding keeps them
   * independent, so checked state is not mirrored between them here.
   */
  @NonNull
  public final ApCheckbox topCheckbox;

  @NonNull
  public final ApCheckbox topCheckboxHorizontal;

  @NonNull
  public final ApCheckbox topCheckboxSingleAndDetail;

  /**
   * Typed LinearLayout, so callers can reach these containers' children through the ViewGroup API.
   * Only children that have their own field here are guaranteed to exist.
   */
  @NonNull
  public final LinearLayout topDescription;

  @NonNull
  public final LinearLayout topDescriptionHorizontal;

  @NonNull
  public final LinearLayout topDescriptionSingleAndDetail;

  @NonNull
  public final CardView vertical;

  @NonNull
  public final LinearLayout verticalDoubleButton;

  /**
   * Parameter order matches the alphabetical lookup order in bind. Many parameters share a type,
   * so swapping two same-typed arguments would still compile; keep this list and the call in bind
   * aligned by name.
   */
  private QrisComponentBottombarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView additionalIconSingleAndDetail,
      @NonNull LinearLayout additionalSingleAndDetail,
      @NonNull TextView additionalTextSingleAndDetail, @NonNull LinearLayout bottomContent,
      @NonNull LinearLayout bottomContentHorizontal,
      @NonNull LinearLayout bottomContentSingleAndDetail, @NonNull TextView bottomDescription,
      @NonNull TextView bottomDescriptionHorizontal, @NonNull ImageView bottomDescriptionIcon,
      @NonNull ImageView bottomDescriptionIconHorizontal,
      @NonNull TextView bottomDescriptionSingleAndDetail,
      @NonNull ImageView bottomIconSingleAndDetail, @NonNull TextView description,
      @NonNull TextView descriptionAboveContentSingleAndDetail,
      @NonNull TextView descriptionContentSingleAndDetail, @NonNull TextView descriptionHorizontal,
      @NonNull TextView descriptionSingleAndDetail, @NonNull CardView horizontal,
      @NonNull LinearLayout horizontalDoubleButton, @NonNull ApButton labelButtonHorizontalLeft,
      @NonNull ApButton labelButtonHorizontalRight,
      @NonNull ApButton labelButtonSingleAndDetailRight,
      @NonNull ApButton labelButtonVerticalBottom, @NonNull ApButton labelButtonVerticalTop,
      @NonNull CardView singleAndDetail, @NonNull LinearLayout singleAndDetailDoubleButton,
      @NonNull TextView titleContentSingleAndDetail, @NonNull ApCheckbox topCheckbox,
      @NonNull ApCheckbox topCheckboxHorizontal,
      @NonNull ApCheckbox topCheckboxSingleAndDetail, @NonNull LinearLayout topDescription,
      @NonNull LinearLayout topDescriptionHorizontal,
      @NonNull LinearLayout topDescriptionSingleAndDetail, @NonNull CardView vertical,
      @NonNull LinearLayout verticalDoubleButton) {
    // Stores references only; the guarantee behind every @NonNull field comes from the checks in
    // bind, not from here.
    this.rootView = rootView;
    this.additionalIconSingleAndDetail = additionalIconSingleAndDetail;
    this.additionalSingleAndDetail = additionalSingleAndDetail;
    this.additionalTextSingleAndDetail = additionalTextSingleAndDetail;
    this.bottomContent = bottomContent;
    this.bottomContentHorizontal = bottomContentHorizontal;
    this.bottomContentSingleAndDetail = bottomContentSingleAndDetail;
    this.bottomDescription = bottomDescription;
    this.bottomDescriptionHorizontal = bottomDescriptionHorizontal;
    this.bottomDescriptionIcon = bottomDescriptionIcon;
    this.bottomDescriptionIconHorizontal = bottomDescriptionIconHorizontal;
    this.bottomDescriptionSingleAndDetail = bottomDescriptionSingleAndDetail;
    this.bottomIconSingleAndDetail = bottomIconSingleAndDetail;
    this.description = description;
    this.descriptionAboveContentSingleAndDetail = descriptionAboveContentSingleAndDetail;
    this.descriptionContentSingleAndDetail = descriptionContentSingleAndDetail;
    this.descriptionHorizontal = descriptionHorizontal;
    this.descriptionSingleAndDetail = descriptionSingleAndDetail;
    this.horizontal = horizontal;
    this.horizontalDoubleButton = horizontalDoubleButton;
    this.labelButtonHorizontalLeft = labelButtonHorizontalLeft;
    this.labelButtonHorizontalRight = labelButtonHorizontalRight;
    this.labelButtonSingleAndDetailRight = labelButtonSingleAndDetailRight;
    this.labelButtonVerticalBottom = labelButtonVerticalBottom;
    this.labelButtonVerticalTop = labelButtonVerticalTop;
    this.singleAndDetail = singleAndDetail;
    this.singleAndDetailDoubleButton = singleAndDetailDoubleButton;
    this.titleContentSingleAndDetail = titleContentSingleAndDetail;
    this.topCheckbox = topCheckbox;
    this.topCheckboxHorizontal = topCheckboxHorizontal;
    this.topCheckboxSingleAndDetail = topCheckboxSingleAndDetail;
    this.topDescription = topDescription;
    this.topDescriptionHorizontal = topDescriptionHorizontal;
    this.topDescriptionSingleAndDetail = topDescriptionSingleAndDetail;
    this.vertical = vertical;
    this.verticalDoubleButton = verticalDoubleButton;
  }

  /**
   * Returns the LinearLayout root rather than a plain View, which the ViewBinding interface
   * permits through a covariant return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching. Root-level layout_ attributes get no
   * LayoutParams from a container, and the caller must add getRoot() to its hierarchy.
   */
  @NonNull
  public static QrisComponentBottombarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrisComponentBottombarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach=false keeps the returned view as this layout's own root while still letting the
    // inflater derive LayoutParams from parent. With attach=true, inflate would return parent, and
    // bind would search relative to the container.
    View root = inflater.inflate(R.layout.qris_component_bottombar, parent, false);
    // attachToParent=true with a null parent throws NullPointerException on the next line, so
    // callers must pass a parent whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps an existing tree inflated from this layout. All thirty-five lookups run before anything
   * is built, and rootView is cast to LinearLayout only at construction.
   */
  @NonNull
  public static QrisComponentBottombarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // First of thirty-five checks in alphabetical id order. With several views absent, the
      // message names the alphabetically earliest one; for example,
      // additional_icon_single_and_detail is reported before vertical.
      id = R.id.additional_icon_single_and_detail;
      ImageView additionalIconSingleAndDetail = ViewBindings.findChildViewById(rootView, id);
      if (additionalIconSingleAndDetail == null) {
        break missingId;
      }

      id = R.id.additional_single_and_detail;
      LinearLayout additionalSingleAndDetail = ViewBindings.findChildViewById(rootView, id);
      if (additionalSingleAndDetail == null) {
        break missingId;
      }

      id = R.id.additional_text_single_and_detail;
      TextView additionalTextSingleAndDetail = ViewBindings.findChildViewById(rootView, id);
      if (additionalTextSingleAndDetail == null) {
        break missingId;
      }

      id = R.id.bottom_content;
      LinearLayout bottomContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomContent == null) {
        break missingId;
      }

      id = R.id.bottom_content_horizontal;
      LinearLayout bottomContentHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (bottomContentHorizontal == null) {
        break missingId;
      }

      id = R.id.bottom_content_single_and_detail;
      LinearLayout bottomContentSingleAndDetail = ViewBindings.findChildViewById(rootView, id);
      if (bottomContentSingleAndDetail == null) {
        break missingId;
      }

      id = R.id.bottom_description;
      TextView bottomDescription = ViewBindings.findChildViewById(rootView, id);
      if (bottomDescription == null) {
        break missingId;
      }

      id = R.id.bottom_description_horizontal;
      TextView bottomDescriptionHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (bottomDescriptionHorizontal == null) {
        break missingId;
      }

      id = R.id.bottom_description_icon;
      ImageView bottomDescriptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomDescriptionIcon == null) {
        break missingId;
      }

      id = R.id.bottom_description_icon_horizontal;
      ImageView bottomDescriptionIconHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (bottomDescriptionIconHorizontal == null) {
        break missingId;
      }

      id = R.id.bottom_description_single_and_detail;
      TextView bottomDescriptionSingleAndDetail = ViewBindings.findChildViewById(rootView, id);
      if (bottomDescriptionSingleAndDetail == null) {
        break missingId;
      }

      id = R.id.bottom_icon_single_and_detail;
      ImageView bottomIconSingleAndDetail = ViewBindings.findChildViewById(rootView, id);
      if (bottomIconSingleAndDetail == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_above_content_single_and_detail;
      TextView descriptionAboveContentSingleAndDetail = ViewBindings.findChildViewById(rootView, id);
      if (descriptionAboveContentSingleAndDetail == null) {
        break missingId;
      }

      id = R.id.description_content_single_and_detail;
      TextView descriptionContentSingleAndDetail = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContentSingleAndDetail == null) {
        break missingId;
      }

      id = R.id.description_horizontal;
      TextView descriptionHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (descriptionHorizontal == null) {
        break missingId;
      }

      id = R.id.description_single_and_detail;
      TextView descriptionSingleAndDetail = ViewBindings.findChildViewById(rootView, id);
      if (descriptionSingleAndDetail == null) {
        break missingId;
      }

      // horizontal is used as both an id and a local name. id is reassigned before each lookup, so
      // a break always leaves it holding the id of the step that failed.
      id = R.id.horizontal;
      CardView horizontal = ViewBindings.findChildViewById(rootView, id);
      if (horizontal == null) {
        break missingId;
      }

      id = R.id.horizontal_double_button;
      LinearLayout horizontalDoubleButton = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDoubleButton == null) {
        break missingId;
      }

      id = R.id.label_button_horizontal_left;
      ApButton labelButtonHorizontalLeft = ViewBindings.findChildViewById(rootView, id);
      if (labelButtonHorizontalLeft == null) {
        break missingId;
      }

      id = R.id.label_button_horizontal_right;
      ApButton labelButtonHorizontalRight = ViewBindings.findChildViewById(rootView, id);
      if (labelButtonHorizontalRight == null) {
        break missingId;
      }

      id = R.id.label_button_single_and_detail_right;
      ApButton labelButtonSingleAndDetailRight = ViewBindings.findChildViewById(rootView, id);
      if (labelButtonSingleAndDetailRight == null) {
        break missingId;
      }

      id = R.id.label_button_vertical_bottom;
      ApButton labelButtonVerticalBottom = ViewBindings.findChildViewById(rootView, id);
      if (labelButtonVerticalBottom == null) {
        break missingId;
      }

      id = R.id.label_button_vertical_top;
      ApButton labelButtonVerticalTop = ViewBindings.findChildViewById(rootView, id);
      if (labelButtonVerticalTop == null) {
        break missingId;
      }

      id = R.id.single_and_detail;
      CardView singleAndDetail = ViewBindings.findChildViewById(rootView, id);
      if (singleAndDetail == null) {
        break missingId;
      }

      id = R.id.single_and_detail_double_button;
      LinearLayout singleAndDetailDoubleButton = ViewBindings.findChildViewById(rootView, id);
      if (singleAndDetailDoubleButton == null) {
        break missingId;
      }

      id = R.id.title_content_single_and_detail;
      TextView titleContentSingleAndDetail = ViewBindings.findChildViewById(rootView, id);
      if (titleContentSingleAndDetail == null) {
        break missingId;
      }

      // The three checkbox ids are checked back to back; if topCheckbox alone is missing, the loop
      // never reaches the Horizontal or SingleAndDetail variants.
      id = R.id.top_checkbox;
      ApCheckbox topCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (topCheckbox == null) {
        break missingId;
      }

      id = R.id.top_checkbox_horizontal;
      ApCheckbox topCheckboxHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (topCheckboxHorizontal == null) {
        break missingId;
      }

      id = R.id.top_checkbox_single_and_detail;
      ApCheckbox topCheckboxSingleAndDetail = ViewBindings.findChildViewById(rootView, id);
      if (topCheckboxSingleAndDetail == null) {
        break missingId;
      }

      id = R.id.top_description;
      LinearLayout topDescription = ViewBindings.findChildViewById(rootView, id);
      if (topDescription == null) {
        break missingId;
      }

      id = R.id.top_description_horizontal;
      LinearLayout topDescriptionHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (topDescriptionHorizontal == null) {
        break missingId;
      }

      id = R.id.top_description_single_and_detail;
      LinearLayout topDescriptionSingleAndDetail = ViewBindings.findChildViewById(rootView, id);
      if (topDescriptionSingleAndDetail == null) {
        break missingId;
      }

      id = R.id.vertical;
      CardView vertical = ViewBindings.findChildViewById(rootView, id);
      if (vertical == null) {
        break missingId;
      }

      // Last lookup. If only vertical_double_button is missing, the previous thirty-four checks
      // pass and the exception names vertical_double_button.
      id = R.id.vertical_double_button;
      LinearLayout verticalDoubleButton = ViewBindings.findChildViewById(rootView, id);
      if (verticalDoubleButton == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. A rootView that is not a LinearLayout
      // throws ClassCastException here, even though all children were found.
      return new QrisComponentBottombarBinding((LinearLayout) rootView,
          additionalIconSingleAndDetail, additionalSingleAndDetail, additionalTextSingleAndDetail,
          bottomContent, bottomContentHorizontal, bottomContentSingleAndDetail, bottomDescription,
          bottomDescriptionHorizontal, bottomDescriptionIcon, bottomDescriptionIconHorizontal,
          bottomDescriptionSingleAndDetail, bottomIconSingleAndDetail, description,
          descriptionAboveContentSingleAndDetail, descriptionContentSingleAndDetail,
          descriptionHorizontal, descriptionSingleAndDetail, horizontal, horizontalDoubleButton,
          labelButtonHorizontalLeft, labelButtonHorizontalRight, labelButtonSingleAndDetailRight,
          labelButtonVerticalBottom, labelButtonVerticalTop, singleAndDetail,
          singleAndDetailDoubleButton, titleContentSingleAndDetail, topCheckbox,
          topCheckboxHorizontal, topCheckboxSingleAndDetail, topDescription,
          topDescriptionHorizontal, topDescriptionSingleAndDetail, vertical, verticalDoubleButton);
    }
    // getResourceName turns the int id into a package:type/entry string; for example, a missing
    // top_checkbox gives a name ending in ":id/top_checkbox".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the missing required view. No binding object is built, so a
    // caller that catches it holds no view references from this attempt.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
