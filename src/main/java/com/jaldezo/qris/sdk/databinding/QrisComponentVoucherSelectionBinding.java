/*
 * Wraps qris_component_voucher_selection in typed references to its LinearLayoutCompat root and
 * ten further fields. Nine of them come from ID lookups in bind, which runs in a fixed order and
 * throws on the first absent ID. layoutApplyVoucher is simply the root again. Both inflate
 * overloads end in bind, so every instance, however created, has all its fields set to non-null
 * views.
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

import com.jaldezo.qris.sdk.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class QrisComponentVoucherSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat applyVoucherJaldezo;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView ivVoucher;

  /**
   * The same object as rootView; bind assigns it by casting the root, not by a lookup.
   */
  @NonNull
  public final LinearLayoutCompat layoutApplyVoucher;

  @NonNull
  public final LinearLayoutCompat lcInfo;

  @NonNull
  public final TextView tvCashbackInfo;

  @NonNull
  public final TextView tvInfoVoucherDisabled;

  @NonNull
  public final TextView tvTotalVoucherUsed;

  /**
   * Typed as plain View, so any view class that carries this ID satisfies bind; the same holds for
   * viewDividerTop.
   */
  @NonNull
  public final View viewDividerBottom;

  @NonNull
  public final View viewDividerTop;

  private QrisComponentVoucherSelectionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat applyVoucherJaldezo, @NonNull ImageView imgArrow,
      @NonNull ImageView ivVoucher, @NonNull LinearLayoutCompat layoutApplyVoucher,
      @NonNull LinearLayoutCompat lcInfo, @NonNull TextView tvCashbackInfo,
      @NonNull TextView tvInfoVoucherDisabled, @NonNull TextView tvTotalVoucherUsed,
      @NonNull View viewDividerBottom, @NonNull View viewDividerTop) {
    this.rootView = rootView;
    this.applyVoucherJaldezo = applyVoucherJaldezo;
    this.imgArrow = imgArrow;
    this.ivVoucher = ivVoucher;
    this.layoutApplyVoucher = layoutApplyVoucher;
    this.lcInfo = lcInfo;
    this.tvCashbackInfo = tvCashbackInfo;
    this.tvInfoVoucherDisabled = tvInfoVoucherDisabled;
    this.tvTotalVoucherUsed = tvTotalVoucherUsed;
    this.viewDividerBottom = viewDividerBottom;
    this.viewDividerTop = viewDividerTop;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static QrisComponentVoucherSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrisComponentVoucherSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root view comes back. If attachToParent is true, parent
    // must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.qris_component_voucher_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrisComponentVoucherSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, id is set to the ID being searched. A break therefore leaves it on the
    // failing ID and skips every later lookup.
    missingId: {
      id = R.id.apply_voucher_jaldezo;
      LinearLayoutCompat applyVoucherJaldezo = ViewBindings.findChildViewById(rootView, id);
      if (applyVoucherJaldezo == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.iv_voucher;
      ImageView ivVoucher = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucher == null) {
        break missingId;
      }

      // Taken from the root with a cast rather than searched for. A root of another type throws
      // ClassCastException here, even though the three lookups before it passed.
      LinearLayoutCompat layoutApplyVoucher = (LinearLayoutCompat) rootView;

      id = R.id.lc_info;
      LinearLayoutCompat lcInfo = ViewBindings.findChildViewById(rootView, id);
      if (lcInfo == null) {
        break missingId;
      }

      id = R.id.tv_cashback_info;
      TextView tvCashbackInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCashbackInfo == null) {
        break missingId;
      }

      id = R.id.tv_info_voucher_disabled;
      TextView tvInfoVoucherDisabled = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoVoucherDisabled == null) {
        break missingId;
      }

      id = R.id.tv_total_voucher_used;
      TextView tvTotalVoucherUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalVoucherUsed == null) {
        break missingId;
      }

      id = R.id.view_divider_bottom;
      View viewDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerBottom == null) {
        break missingId;
      }

      id = R.id.view_divider_top;
      View viewDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerTop == null) {
        break missingId;
      }

      // The root is cast a second time here, for the rootView field, so rootView and
      // layoutApplyVoucher refer to the same view.
      return new QrisComponentVoucherSelectionBinding((LinearLayoutCompat) rootView,
          applyVoucherJaldezo, imgArrow, ivVoucher, layoutApplyVoucher, lcInfo, tvCashbackInfo,
          tvInfoVoucherDisabled, tvTotalVoucherUsed, viewDividerBottom, viewDividerTop);
    }
    // Example: if lc_info is absent, the three earlier lookups pass and id holds R.id.lc_info. The
    // message then ends in a name of the form package:id/lc_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
