/*
 * Holds typed references to the views of the payment_amount_keyboard_number_view layout: a
 * ConstraintLayout root, four nested ConstraintLayouts and twelve keypad item views. The
 * two-argument inflate builds the view tree without attaching it, attaches it by hand only when
 * asked, and then passes the root to bind. bind resolves every child by id and creates the binding
 * through the private constructor. If any id is absent, bind throws a NullPointerException naming
 * it, so a caller either gets a binding with every field set or no binding at all. Callers then
 * reach the layout through getRoot and the public final fields.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.internal.shared.component.JaldezoSdkCompKeyboardNumberItemView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Fixed once built: every field is final and is set only by the private constructor, so instances
 * come only from inflate or bind.
 */
public final class PaymentAmountKeyboardNumberViewBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout; it is private and is reached through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four nested containers are required children just like the keys, so bind throws if any of
   * them is absent from the tree.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  /**
   * There is one field per keypad item id. bind looks them up in the order pad0, pad000, pad1
   * through pad9, then padBackspace, and that order decides which id a failure reports.
   */
  @NonNull
  public final JaldezoSdkCompKeyboardNumberItemView pad0;

  @NonNull
  public final JaldezoSdkCompKeyboardNumberItemView pad000;

  @NonNull
  public final JaldezoSdkCompKeyboardNumberItemView pad1;

  @NonNull
  public final JaldezoSdkCompKeyboardNumberItemView pad2;

  @NonNull
  public final JaldezoSdkCompKeyboardNumberItemView pad3;

  @NonNull
  public final JaldezoSdkCompKeyboardNumberItemView pad4;

  @NonNull
  public final JaldezoSdkCompKeyboardNumberItemView pad5;

  @NonNull
  public final JaldezoSdkCompKeyboardNumberItemView pad6;

  @NonNull
  public final JaldezoSdkCompKeyboardNumberItemView pad7;

  @NonNull
  public final JaldezoSdkCompKeyboardNumberItemView pad8;

  @NonNull
  public final JaldezoSdkCompKeyboardNumberItemView pad9;

  @NonNull
  public final JaldezoSdkCompKeyboardNumberItemView padBackspace;

  /**
   * Stores the references as given without checking them, because bind has already rejected any
   * null before it calls this.
   */
  private PaymentAmountKeyboardNumberViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout4,
      @NonNull JaldezoSdkCompKeyboardNumberItemView pad0,
      @NonNull JaldezoSdkCompKeyboardNumberItemView pad000,
      @NonNull JaldezoSdkCompKeyboardNumberItemView pad1,
      @NonNull JaldezoSdkCompKeyboardNumberItemView pad2,
      @NonNull JaldezoSdkCompKeyboardNumberItemView pad3,
      @NonNull JaldezoSdkCompKeyboardNumberItemView pad4,
      @NonNull JaldezoSdkCompKeyboardNumberItemView pad5,
      @NonNull JaldezoSdkCompKeyboardNumberItemView pad6,
      @NonNull JaldezoSdkCompKeyboardNumberItemView pad7,
      @NonNull JaldezoSdkCompKeyboardNumberItemView pad8,
      @NonNull JaldezoSdkCompKeyboardNumberItemView pad9,
      @NonNull JaldezoSdkCompKeyboardNumberItemView padBackspace) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.pad0 = pad0;
    this.pad000 = pad000;
    this.pad1 = pad1;
    this.pad2 = pad2;
    this.pad3 = pad3;
    this.pad4 = pad4;
    this.pad5 = pad5;
    this.pad6 = pad6;
    this.pad7 = pad7;
    this.pad8 = pad8;
    this.pad9 = pad9;
    this.padBackspace = padBackspace;
  }

  /**
   * Returns the root of the inflated tree, which is the view a caller adds to a parent or shows as
   * content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Has no parent, so the root gets no parent layout params and is not attached anywhere.
   */
  @NonNull
  public static PaymentAmountKeyboardNumberViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentAmountKeyboardNumberViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent is given, so the parent only supplies layout params.
    // Attaching on the next line keeps root pointing at the inflated layout; with true, inflate
    // would return the parent instead.
    View root = inflater.inflate(R.layout.payment_amount_keyboard_number_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing child throws only after the view has already been added
    // to the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the expected ids, such as one inflated elsewhere. If
   * rootView is not a ConstraintLayout, the cast at construction throws a ClassCastException.
   */
  @NonNull
  public static PaymentAmountKeyboardNumberViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    // The label shares its name with the String declared after the block, which Java allows
    // because labels and variables use separate namespaces.
    missingId: {
      id = R.id.constraintLayout;
      // Searches inside rootView for the id. If the layout declares this id with a different view
      // type, the cast throws a ClassCastException instead of the missing-id error.
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.pad0;
      JaldezoSdkCompKeyboardNumberItemView pad0 = (JaldezoSdkCompKeyboardNumberItemView) ViewBindings.findChildViewById(rootView, id);
      if (pad0 == null) {
        break missingId;
      }

      id = R.id.pad000;
      JaldezoSdkCompKeyboardNumberItemView pad000 = (JaldezoSdkCompKeyboardNumberItemView) ViewBindings.findChildViewById(rootView, id);
      if (pad000 == null) {
        break missingId;
      }

      id = R.id.pad1;
      JaldezoSdkCompKeyboardNumberItemView pad1 = (JaldezoSdkCompKeyboardNumberItemView) ViewBindings.findChildViewById(rootView, id);
      if (pad1 == null) {
        break missingId;
      }

      id = R.id.pad2;
      JaldezoSdkCompKeyboardNumberItemView pad2 = (JaldezoSdkCompKeyboardNumberItemView) ViewBindings.findChildViewById(rootView, id);
      if (pad2 == null) {
        break missingId;
      }

      id = R.id.pad3;
      JaldezoSdkCompKeyboardNumberItemView pad3 = (JaldezoSdkCompKeyboardNumberItemView) ViewBindings.findChildViewById(rootView, id);
      if (pad3 == null) {
        break missingId;
      }

      id = R.id.pad4;
      JaldezoSdkCompKeyboardNumberItemView pad4 = (JaldezoSdkCompKeyboardNumberItemView) ViewBindings.findChildViewById(rootView, id);
      if (pad4 == null) {
        break missingId;
      }

      id = R.id.pad5;
      JaldezoSdkCompKeyboardNumberItemView pad5 = (JaldezoSdkCompKeyboardNumberItemView) ViewBindings.findChildViewById(rootView, id);
      if (pad5 == null) {
        break missingId;
      }

      id = R.id.pad6;
      JaldezoSdkCompKeyboardNumberItemView pad6 = (JaldezoSdkCompKeyboardNumberItemView) ViewBindings.findChildViewById(rootView, id);
      if (pad6 == null) {
        break missingId;
      }

      id = R.id.pad7;
      JaldezoSdkCompKeyboardNumberItemView pad7 = (JaldezoSdkCompKeyboardNumberItemView) ViewBindings.findChildViewById(rootView, id);
      if (pad7 == null) {
        break missingId;
      }

      id = R.id.pad8;
      JaldezoSdkCompKeyboardNumberItemView pad8 = (JaldezoSdkCompKeyboardNumberItemView) ViewBindings.findChildViewById(rootView, id);
      if (pad8 == null) {
        break missingId;
      }

      id = R.id.pad9;
      JaldezoSdkCompKeyboardNumberItemView pad9 = (JaldezoSdkCompKeyboardNumberItemView) ViewBindings.findChildViewById(rootView, id);
      if (pad9 == null) {
        break missingId;
      }

      id = R.id.padBackspace;
      JaldezoSdkCompKeyboardNumberItemView padBackspace = (JaldezoSdkCompKeyboardNumberItemView) ViewBindings.findChildViewById(rootView, id);
      if (padBackspace == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view.
      return new PaymentAmountKeyboardNumberViewBinding((ConstraintLayout) rootView, constraintLayout,
          constraintLayout2, constraintLayout3, constraintLayout4, pad0, pad000, pad1, pad2, pad3,
          pad4, pad5, pad6, pad7, pad8, pad9, padBackspace);
    }
    // Turns the int id back into its package-qualified resource name, so the message shows a name
    // such as the one for padBackspace rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull promise on the return value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
