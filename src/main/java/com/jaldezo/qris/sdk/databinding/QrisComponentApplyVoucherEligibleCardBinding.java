/*
 * Binds the qris_component_apply_voucher_eligible_card layout to public final fields. Its
 * LinearLayout root holds three CardViews, a selection checkbox, three images, an inner
 * LinearLayout and six text views. inflate creates the tree without attaching it, adds it to a
 * parent only when asked, and passes it to bind. bind resolves all fourteen children in a fixed
 * order and throws a NullPointerException naming the first id it cannot find, so any binding it
 * returns has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Fixed after construction: the constructor is private and is reached only from bind.
 */
public final class QrisComponentApplyVoucherEligibleCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardAp;

  @NonNull
  public final CardView cardContent;

  @NonNull
  public final CardView cardPl;

  /**
   * bind casts this view straight to ApCheckbox, so the layout must declare that type for
   * cb_select_voucher, or a ClassCastException follows.
   */
  @NonNull
  public final ApCheckbox cbSelectVoucher;

  /**
   * imageView and textView keep the layout's generic ids; they are required just like the named
   * views.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgAp;

  @NonNull
  public final ImageView ivLogo;

  /**
   * A LinearLayout nested inside the root LinearLayout, found by id rather than by position.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvAp;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMaxCashbackInfo;

  @NonNull
  public final TextView tvMinTrxInfo;

  @NonNull
  public final TextView tvTitleVoucher;

  /**
   * Assigns each reference unchecked, because bind has already confirmed that every lookup
   * returned a view.
   */
  private QrisComponentApplyVoucherEligibleCardBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardAp, @NonNull CardView cardContent, @NonNull CardView cardPl,
      @NonNull ApCheckbox cbSelectVoucher, @NonNull ImageView imageView, @NonNull ImageView imgAp,
      @NonNull ImageView ivLogo, @NonNull LinearLayout layoutContent, @NonNull TextView textView,
      @NonNull TextView tvAp, @NonNull TextView tvInfo, @NonNull TextView tvMaxCashbackInfo,
      @NonNull TextView tvMinTrxInfo, @NonNull TextView tvTitleVoucher) {
    this.rootView = rootView;
    this.cardAp = cardAp;
    this.cardContent = cardContent;
    this.cardPl = cardPl;
    this.cbSelectVoucher = cbSelectVoucher;
    this.imageView = imageView;
    this.imgAp = imgAp;
    this.ivLogo = ivLogo;
    this.layoutContent = layoutContent;
    this.textView = textView;
    this.tvAp = tvAp;
    this.tvInfo = tvInfo;
    this.tvMaxCashbackInfo = tvMaxCashbackInfo;
    this.tvMinTrxInfo = tvMinTrxInfo;
    this.tvTitleVoucher = tvTitleVoucher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Has no parent, so the root is not attached and gets no parent layout params.
   */
  @NonNull
  public static QrisComponentApplyVoucherEligibleCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrisComponentApplyVoucherEligibleCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the result is the card root itself, even when a parent is supplied for its
    // layout params.
    View root = inflater.inflate(R.layout.qris_component_apply_voucher_eligible_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrisComponentApplyVoucherEligibleCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Field names are camel-case forms of the snake-case ids; for example, R.id.card_ap becomes
      // cardAp. Searching for the field name therefore does not find the id.
      id = R.id.card_ap;
      CardView cardAp = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardAp == null) {
        break missingId;
      }

      id = R.id.card_content;
      CardView cardContent = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.card_pl;
      CardView cardPl = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardPl == null) {
        break missingId;
      }

      id = R.id.cb_select_voucher;
      ApCheckbox cbSelectVoucher = (ApCheckbox) ViewBindings.findChildViewById(rootView, id);
      if (cbSelectVoucher == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_ap;
      ImageView imgAp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAp == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_ap;
      TextView tvAp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAp == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_max_cashback_info;
      TextView tvMaxCashbackInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMaxCashbackInfo == null) {
        break missingId;
      }

      id = R.id.tv_min_trx_info;
      TextView tvMinTrxInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMinTrxInfo == null) {
        break missingId;
      }

      id = R.id.tv_title_voucher;
      TextView tvTitleVoucher = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVoucher == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded; the root must be a LinearLayout or the
      // cast throws.
      return new QrisComponentApplyVoucherEligibleCardBinding((LinearLayout) rootView, cardAp,
          cardContent, cardPl, cbSelectVoucher, imageView, imgAp, ivLogo, layoutContent, textView,
          tvAp, tvInfo, tvMaxCashbackInfo, tvMinTrxInfo, tvTitleVoucher);
    }
    // The name of the failed id is resolved only on this path, so successful binds never touch the
    // resource table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
