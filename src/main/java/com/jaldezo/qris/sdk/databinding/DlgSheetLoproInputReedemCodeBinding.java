/*
 * Gives typed access to a layout whose root is a LinearLayout holding two ApButton instances, an
 * EditText and an error TextView. inflate inflates it detached, attaches it by hand when asked,
 * and hands the root to bind, which looks up ids in order and throws a NullPointerException naming
 * the first one not found. Unlike the other fields, llInputRedeemCode is taken from the root
 * itself rather than looked up, so it and getRoot() return the same view.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.internal.shared.component.button.ApButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DlgSheetLoproInputReedemCodeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ApButton btnRedeemDisable;

  public final ApButton btnUseVoucher;

  public final EditText etInputPromoCode;

  public final LinearLayout llInputRedeemCode;

  public final TextView tvErrorMessageRedeemCode;

  public static DlgSheetLoproInputReedemCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies layout params for the root; it must be non-null whenever
   * attachToParent is true because addView is then called on it.
   */
  public static DlgSheetLoproInputReedemCodeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dlg_sheet_lopro_input_reedem_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private DlgSheetLoproInputReedemCodeBinding(@NonNull LinearLayout rootView,
      @NonNull ApButton btnRedeemDisable, @NonNull ApButton btnUseVoucher,
      @NonNull EditText etInputPromoCode, @NonNull LinearLayout llInputRedeemCode,
      @NonNull TextView tvErrorMessageRedeemCode) {
    this.rootView = rootView;
    this.btnRedeemDisable = btnRedeemDisable;
    this.btnUseVoucher = btnUseVoucher;
    this.etInputPromoCode = etInputPromoCode;
    this.llInputRedeemCode = llInputRedeemCode;
    this.tvErrorMessageRedeemCode = tvErrorMessageRedeemCode;
  }

  public static DlgSheetLoproInputReedemCodeBinding bind(View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_redeem_disable;
      ApButton btnRedeemDisable = (ApButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRedeemDisable == null) {
        break missingId;
      }

      id = R.id.btn_use_voucher;
      ApButton btnUseVoucher = (ApButton) ViewBindings.findChildViewById(rootView, id);
      if (btnUseVoucher == null) {
        break missingId;
      }

      id = R.id.et_input_promo_code;
      EditText etInputPromoCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etInputPromoCode == null) {
        break missingId;
      }

      // The root layout itself is the redeem code container.
      LinearLayout llInputRedeemCode = (LinearLayout) rootView;

      // id is set again here after the root assignment, which needs no id, so a missing error text
      // view is reported under its own name rather than under et_input_promo_code.
      id = R.id.tv_error_message_redeem_code;
      TextView tvErrorMessageRedeemCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessageRedeemCode == null) {
        break missingId;
      }

      // rootView is passed twice, as root and as llInputRedeemCode, so both fields refer to one
      // LinearLayout; a root of another type has already failed the earlier cast with
      // ClassCastException.
      return new DlgSheetLoproInputReedemCodeBinding((LinearLayout) rootView, btnRedeemDisable,
          btnUseVoucher, etInputPromoCode, llInputRedeemCode, tvErrorMessageRedeemCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
