/*
 * Wraps qris_placeholder_voucher in a typed reference to its LinearLayout root and its single
 * required ImageView, iv_voucher. Both inflate overloads end in bind, which throws if that view is
 * absent, so an instance always holds both views.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.qris.sdk.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class QrisPlaceholderVoucherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVoucher;

  private QrisPlaceholderVoucherBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivVoucher) {
    this.rootView = rootView;
    this.ivVoucher = ivVoucher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrisPlaceholderVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrisPlaceholderVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the root is returned. Attaching happens below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.qris_placeholder_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrisPlaceholderVoucherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_voucher;
      ImageView ivVoucher = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucher == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException.
      return new QrisPlaceholderVoucherBinding((LinearLayout) rootView, ivVoucher);
    }
    // Reached only when iv_voucher is missing, so the message always ends in its resource name, of
    // the form package:id/iv_voucher.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
