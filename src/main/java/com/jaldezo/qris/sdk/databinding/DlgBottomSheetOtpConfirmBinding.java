/*
 * Gives typed access to the views of one inflated layout with a ConstraintLayout root: a
 * LinearLayoutCompat, an ImageView, a plain View and five TextViews, each in a final field.
 * inflate inflates the layout detached, attaches it by hand if asked, then hands the root to bind.
 * bind looks up the eight views in declaration order and builds the binding only if all are found,
 * otherwise throwing a NullPointerException that names the first missing id; the private
 * constructor just stores what bind found.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldezo.qris.sdk.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DlgBottomSheetOtpConfirmBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayoutCompat btnSendWhatsapp;

  public final ImageView imgIcon;

  public final TextView labelTopTitle;

  public final View line;

  public final TextView tvNotConnectedYet;

  public final TextView tvOtpCodeWillBeSent;

  public final TextView tvPhoneNumber;

  public final TextView tvSendSms;

  /**
   * Same as the three-argument form with no parent and no attach, leaving the caller to put
   * getRoot() into a container.
   */
  public static DlgBottomSheetOtpConfirmBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DlgBottomSheetOtpConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent set to true with a null parent throws at addView, so callers that attach must
    // pass a parent.
    View root = inflater.inflate(R.layout.dlg_bottom_sheet_otp_confirm, parent, false);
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

  private DlgBottomSheetOtpConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat btnSendWhatsapp, @NonNull ImageView imgIcon,
      @NonNull TextView labelTopTitle, @NonNull View line, @NonNull TextView tvNotConnectedYet,
      @NonNull TextView tvOtpCodeWillBeSent, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvSendSms) {
    this.rootView = rootView;
    this.btnSendWhatsapp = btnSendWhatsapp;
    this.imgIcon = imgIcon;
    this.labelTopTitle = labelTopTitle;
    this.line = line;
    this.tvNotConnectedYet = tvNotConnectedYet;
    this.tvOtpCodeWillBeSent = tvOtpCodeWillBeSent;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvSendSms = tvSendSms;
  }

  public static DlgBottomSheetOtpConfirmBinding bind(View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the error.
    int id;
    // The lookups run in a fixed order, so if both tvPhoneNumber and tvSendSms are absent, id
    // holds tvPhoneNumber's id when the block breaks and only that name is reported.
    missingId: {
      id = R.id.btnSendWhatsapp;
      // The cast assumes the layout declares this id on a LinearLayoutCompat; a different widget
      // type under this id fails with ClassCastException, not with the missing-view error.
      LinearLayoutCompat btnSendWhatsapp = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (btnSendWhatsapp == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.labelTopTitle;
      TextView labelTopTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTopTitle == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvNotConnectedYet;
      TextView tvNotConnectedYet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotConnectedYet == null) {
        break missingId;
      }

      id = R.id.tvOtpCodeWillBeSent;
      TextView tvOtpCodeWillBeSent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOtpCodeWillBeSent == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvSendSms;
      TextView tvSendSms = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSendSms == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null, which keeps every @NonNull field
      // of the binding filled.
      return new DlgBottomSheetOtpConfirmBinding((ConstraintLayout) rootView, btnSendWhatsapp,
          imgIcon, labelTopTitle, line, tvNotConnectedYet, tvOtpCodeWillBeSent, tvPhoneNumber,
          tvSendSms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
